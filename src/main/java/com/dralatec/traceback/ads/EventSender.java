/*
 * Builds a JSON object from three values, with its key strings and the event name produced at run
 * time from packed int arrays by decodeName, and passes it to the given EventManager's postEvent;
 * a JSONException while building the object is logged through LogUtils instead of being thrown.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a helper class for sending standard event data.
 */
public final class EventSender {
    public static void reportEvent(String impl, double trends, String name, EventManager detectorConfig) {
        JSONObject metaInfo = new JSONObject();
        try {
            metaInfo.put(decodeName(new int[]{}, 4).intern(), impl);
            metaInfo.put(decodeName(new int[]{}, 5).intern(), trends);
            metaInfo.put(decodeName(new int[]{}, 4).intern(), name);
            
            detectorConfig.postEvent(decodeName(new int[]{}, 13).intern(), metaInfo);
        } catch (JSONException e) {
            LogUtils.LogError(decodeName(new int[]{}, 22).intern(), decodeName(new int[]{}, 23).intern(), e);
        }
    }
    private static int counterA = 0;
    private static int counterB = 1;
    
    /**
     * Reads data two ints at a time: each int gives its high and low 16 bits as chars, the
     * four-char block is run through BlockCipher.crypt and written back at index 2i, so ints 0 and
     * 1 fill chars 0 to 3.
     */
    private static String decodeName(int[] data, int length) {
        // each int holds two chars; blocks of four chars are deciphered in place
        char[] subData = new char[4];
        char[] decoded = new char[data.length << 1];
        // Each call works on a clone, so any change crypt makes to the key array stays out of
        // decodeKey for later calls.
        int[] keyCopy = decodeKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            subData[0] = (char) (data[i] >> 16);
            subData[1] = (char) data[i];
            subData[2] = (char) (data[i + 1] >> 16);
            subData[3] = (char) data[i + 1];
            
            BlockCipher.crypt(subData, keyCopy, false);
        
            decoded[i << 1] = subData[0];
            decoded[(i << 1) + 1] = subData[1];
            decoded[(i << 1) + 2] = subData[2];
            decoded[(i << 1) + 3] = subData[3];
            counterB = (counterA + 7) % 128;
        }
        // Only the first length chars become the string, dropping any remainder of the last block;
        // length must not exceed twice data.length.
        String decodedString = new String(decoded, 0, length);
        
        counterA = (counterB + 63) % 128;
        
        return decodedString;
    }
    
    
    private static int[] decodeKey = new int[]{
    };
}
