/*
 * Takes the package names from PackageInfoHelper, turns each one's cached JSON string into a
 * JSONObject whose time fields are recomputed from that package's first-install time, and puts the
 * result into the map shared with CacheEntriesReader. Every processed package's cache key is then
 * removed from the data store asynchronously, followed by any key CacheManager.findExpiredKeys
 * reports for the entries. Only after both loops does the parent's callback receive the filled
 * map. Key names and log text come from decryptString, which builds them from static tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class InstalledPackagesCallback
    implements PackageInfoHelper.PackageNamesCallback
{

    /**
     * entries maps cache keys to stored JSON strings and is only read here, while allEntries is
     * the map that is filled and later passed to onLoaded.
     */
    InstalledPackagesCallback(CacheEntriesReader parent, HashMap<String, String> hashmap, Map<String, JSONObject> map)
    {
        this.parent = parent;
        entries = hashmap;
        allEntries = map;
    }

    @Override
    public final void onResult(List<String> list)
    {
        Iterator<String> iterator = list.iterator();
        counter = (stepCounter + 103) % 128;
        while(iterator.hasNext())
        {
            String s = iterator.next();
            // The string is looked up by CacheManager.keyFor(s), the same key that is removed from
            // the data store below.
            String s1 = entries.get(CacheManager.keyFor(s));
            long l = parent.cache.localStorage.getFirstInstallTime(s);
            try
            {
                JSONObject jsonobject = new JSONObject(s1);
                // A first-install time of zero or less counts as unknown, so the current time
                // becomes the base. Example: base 5000, stored value 2000 and ttlMillis 500 give
                // 5000 - (2000 - 500) = 3500.
                if(l <= 0L)
                {
                    jsonobject.put(decryptString((short)0, 1988475280, (byte)-120, -30, 1783239713).intern(), System.currentTimeMillis() - (jsonobject.getLong(decryptString((short)0, 1988475271, (byte)26, -30, 1783239698).intern()) - CacheManager.ttlMillis));
                } else
                {
                    int i = stepCounter + 79;
                    counter = i % 128;
                    if(i % 2 != 0)
                    {
                        jsonobject.put(decryptString((short)0, 1988475257, (byte)-128, -30, 1783239713).intern(), l - (jsonobject.getLong(decryptString((short)0, 1988475271, (byte)26, -30, 1783239698).intern()) - CacheManager.ttlMillis));
                    } else
                    {
                        jsonobject.put(decryptString((short)0, 1988475257, (byte)71, 124, 1783239713).intern(), l | jsonobject.getLong(decryptString((short)1, 1988475271, (byte)59, 53, 1783239698).intern()) - CacheManager.ttlMillis);
                    }
                }
                // The first-install time is read again through getLocalStorage() and stored as-is,
                // even when it is zero or negative.
                jsonobject.put(decryptString((short)0, 1988475295, (byte)-82, -30, 1783239702).intern(), parent.cache.getLocalStorage().getFirstInstallTime(s));
                allEntries.put(s, jsonobject);
            }
            catch(JSONException jsonexception)
            {
                // On a parse or put failure the package is left out of allEntries, but its cache
                // key is still removed below.
                LogUtils.LogError(decryptString((short)0, 1988475298, (byte)-41, -30, 1783239680).intern(), decryptString((short)0, 1988475322, (byte)7, -30, 1783239666).intern() + jsonexception.getLocalizedMessage());
            }
            // Removal happens for every listed package, whether or not its entry parsed.
            parent.cache.dataStore.removeAsync(CacheManager.keyFor(s));
        }
        // This second pass removes only store keys. The entries map itself is not changed here.
        Iterator<String> iterator1 = CacheManager.findExpiredKeys(entries).iterator();
        while(iterator1.hasNext())
        {
            int i = stepCounter + 67;
            counter = i % 128;
            String s = iterator1.next();
            parent.cache.dataStore.removeAsync(s);
            if(i % 2 == 0)
                ((InstalledPackagesCallback) null).superHashCode();
        }
        // allEntries may already hold entries put there by the parent before this callback ran.
        parent.callback.onLoaded(allEntries);
    }

    // Decodes a string from the byte or short table
    private static String decryptString(short adjust, int start, byte mask, int count, int first)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // A length of -1 means the real length is read from the table at baseIndex + start, and
        // reading then starts one slot further on.
        int length = count + shift;
        int skip = 0;
        boolean fromTable = false;
        if(length == -1)
        {
            int n = counter + 69;
            stepCounter = n % 128;
            fromTable = n % 2 == 0;
        }
        if(fromTable)
        {
            int n = stepCounter + 77;
            counter = n % 128;
            if(n % 2 == 0)
            {
                int unused = ((Object[]) null).length;
            }
            if(byteTable == null)
                length = (short)(shortTable[baseIndex + start] + shift);
            else
                length = (byte)(byteTable[baseIndex + start] + shift);
        }
        if(length > 0)
        {
            int n = stepCounter + 117;
            counter = n % 128;
            int position;
            if(n % 2 == 0)
                position = (start >>> length) - 5 >> baseIndex;
            else
                position = start + length - 2 + baseIndex;
            if(fromTable)
                skip = 1;
            position += skip;
            // The first char comes from first + charOffset. Each later char adds (table value +
            // adjust) XOR mask to the previous char while the table position moves backward.
            char c = (char)(first + charOffset);
            stringbuilder.append(c);
            for(int index = 1; index < length; index++)
            {
                short step;
                if(byteTable != null)
                    step = (byte)(byteTable[position] + adjust);
                else
                    step = (short)(shortTable[position] + adjust);
                position--;
                c += step ^ mask;
                stringbuilder.append(c);
            }
        }
        // When the length is zero or less, the result is the empty string.
        return stringbuilder.toString();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * byteTable is non-null, so every table read in decryptString uses it and never shortTable.
     */
    private CacheEntriesReader parent;
    private HashMap<String, String> entries;
    private Map<String, JSONObject> allEntries;
    private static byte byteTable[] = {};
    private static short shortTable[];
    private static int baseIndex = -1988475257;
    private static int charOffset = -1783239597;
    private static int shift = 29;
    /**
     * counter and stepCounter are static, so every instance shares them and both methods update
     * them.
     */
    private static int counter = 1;
    private static int stepCounter;

}
