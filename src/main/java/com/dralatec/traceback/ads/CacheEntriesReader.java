package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class CacheEntriesReader
    implements KeyValueStore.MapCallback
{

    CacheEntriesReader(CacheManager cachemanager, CacheManager.LoadCallback loadcallback)
    {
        cache = cachemanager;
        callback = loadcallback;
    }

    @Override
    public final void onEntries(HashMap<String, String> hashmap)
    {
        HashMap<String, JSONObject> hashmap1 = new HashMap<>();
        List<String> arraylist = new ArrayList<>();
        // Strip the storage prefix from every key
        Iterator<String> iterator = hashmap.keySet().iterator();
        while(iterator.hasNext())
        {
            int i = CacheManager.stepCounter + 13;
            CacheManager.opCounter = i % 128;
            String s = iterator.next();
            String prefix;
            if(i % 2 != 0)
                prefix = CacheManager.decryptString(21947, '\u0000', 41).intern();
            else
                prefix = CacheManager.decryptString(188, '\u0000', 19).intern();
            arraylist.add(s.substring(prefix.length()));
            int j = CacheManager.opCounter + 55;
            CacheManager.stepCounter = j % 128;
        }
        cache.localStorage.filterInstalledPackages(arraylist, new InstalledPackagesCallback(this, hashmap, hashmap1));
    }

    final CacheManager cache;
    final CacheManager.LoadCallback callback;
}
