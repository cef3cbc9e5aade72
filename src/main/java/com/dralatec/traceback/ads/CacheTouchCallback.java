/*
 * When the key-value store delivers a stored value, it parses the value as JSON, sets one field to
 * the time given at construction, removes another field and writes the result back under the same
 * key through the cache's dataStore. A null value or invalid JSON leaves the store untouched. The
 * two field names come from unscramble. stepCounter and counter are shared static state that every
 * call advances.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class CacheTouchCallback
    implements KeyValueStore.StringCallback
{

    CacheTouchCallback(CacheManager cache, long time, String key)
    {
        this.cache = cache;
        this.time = time;
        this.key = key;
    }

    @Override
    public final void onValue(String s)
    {
        stepCounter = (counter + 1) % 128;
        if(s != null)
            try
            {
                JSONObject jsonobject = new JSONObject(s);
                // put runs before remove, both on the parsed object, and toString then serializes
                // the updated version.
                jsonobject.put(unscramble("").intern(), time);
                jsonobject.remove(unscramble("").intern());
                cache.dataStore.putValueAsync(key, jsonobject.toString());
                return;
            }
            catch(JSONException e)
            {
                // a malformed stored value is left unchanged
            }
        stepCounter = (counter + 87) % 128;
    }

    private static String unscramble(String s)
    {
        char ac[] = null;
        int i = stepCounter + 97;
        counter = i % 128;
        if(i % 2 == 0)
        {
            int unused = ((Object[]) null).length;
        }
        if(s != null)
        {
            int j = stepCounter + 41;
            counter = j % 128;
            ac = s.toCharArray();
            if(j % 2 == 0)
                ((CacheTouchCallback) null).superHashCode();
        }
        char c = ac[0];
        char ac2[] = new char[ac.length - 1];
        int k = 1;
        while(k < ac.length)
        {
            int n = stepCounter + 41;
            counter = n % 128;
            if(n % 2 == 0)
            {
                ac2[k % 0] = (char)(int)(ac[k] & k / c ^ xorKey);
                k += 15;
                continue;
            }
            // Output char k-1 is input char k XOR (k × first char) XOR the low 16 bits of xorKey;
            // the first input char only serves as the key, which makes the output one char
            // shorter.
            ac2[k - 1] = (char)(int)(ac[k] ^ k * c ^ xorKey);
            k++;
        }
        return new String(ac2);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    private final long time;
    private final String key;
    private final CacheManager cache;
    private static long xorKey = 5867410110308214964L;
    private static int counter = 1;
    private static int stepCounter;

}
