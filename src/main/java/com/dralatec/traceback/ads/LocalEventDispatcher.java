/*
 * Carries in-app events as broadcasts through BroadcastHub: the JSON data travels as a string
 * extra, while extra arguments stay in a static map keyed by random UUIDs and only those keys go
 * into the intent. registerEvent wraps a LocalEvent handler in a receiver that parses the JSON,
 * fetches the arguments by key and calls onEvent. Receivers are counted per action, and
 * storeArgument copies that count when an argument is broadcast, so handlers registered later are
 * not counted for it. The shared maps are updated under the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** A class for broadcasting and receiving intra-app events.
 */
public class LocalEventDispatcher {

    /**
     * Arguments awaiting delivery, keyed by the UUID string sent in the intent extras.
     */
    private static Map<String,Object> pendingValues = new HashMap<String,Object>();
    
    /**
     * Receivers currently registered per action; raised by registerEvent, lowered by
     * unregisterEvent.
     */
    private static Map<String,Integer> receiverCounts = new HashMap<String,Integer>();
    /**
     * Deliveries still expected per stored argument, keyed by action, a separator and the UUID; a
     * missing entry is handled by the receiver like a count of one.
     */
    private static Map<String,Integer> pendingCounts = new HashMap<String,Integer>();
    
    /** Emit the data provided and store the arguments in order to send them
     * when a receiver is invoked.
     * A given argument will be sent to every BroadcastReceiver for this action,
     * and then discarded.
     */
    public static void broadcastEvent(Context context, String action, JSONObject data, Object... args) {
        // data must not be null here; the receiver parses this string form back into a JSONObject.
        Intent intent = new Intent(action).putExtra(StringDecoder.dataExtra, data.toString());
        int i = 0;
        // A null varargs array sends no argument extras; otherwise argument i gets extra
        // argExtraPrefix + i, so two arguments use indexes 0 and 1.
        if ((args != null ? true : false) == true) {
            for (i = 0; i < args.length; i++) {
                intent.putExtra(StringDecoder.argExtraPrefix + i, storeArgument(args[i], action));
            }
        }
        
        BroadcastHub.getInstance(context).sendBroadcast(intent);
    }
    
    /**
     * A new UUID per call means the same object passed twice gets two separate entries; the stored
     * count is null if the action has no registered receiver.
     */
    private static synchronized String storeArgument(Object arg, String action) {
        String key = UUID.randomUUID().toString();
        pendingValues.put(key, arg);
        pendingCounts.put(action + decodeName("").intern() + key, receiverCounts.get(action));
        
        return key;
    }
    
    /**
     * Returns null for a null key and for a key already released or never stored.
     */
    private static synchronized Object fetchArgument(String key) {
        if ((key == null ? false : true) != true) {
            return null;
        }
        return pendingValues.get(key);
    }
    
    private static char keyB;
    
    private static char keyD;
    
    private static int stateB = 1;
    
    private static char keyE;
    
    private static char keyC;
    
    private static int stateA = 0;
    
    /** Registers a BroadcastReceiver for the given action that passes the event's
     * JSON data, along with any stored arguments, to the event handler.  */
    public static void registerEvent(Context context, String action, LocalEvent eventHandler) {

        // this is called for every broadcast with the registered string.

        BroadcastReceiver receiver = new BroadcastReceiver() {
            private static int guard = 1;
            
            private static int lastGuard = 0;
            
            // Source characters that decodeString reads from at the offset each call passes.
            private static char[] decodeTable = new char[]{
            };
            
            private static long decodeSeed = -1851633164483689115L;

            // the intent will deliver the data for onEvent
            @Override
            public final void onReceive(Context receiverContext, Intent intent) {
                // separatorStr is one char long; it joins action and key in pendingCounts lookups
                // and splits the action for error logging.
                String separatorStr = decodeString('\000', 1, 84).intern();
                String logTag = decodeString('\000', 32, 0).intern();
                LogUtils.LogDebug(logTag, decodeString('\000', 15, 32).intern() + intent.getAction() +
                    decodeString('\000', 13, 47).intern() + intent.getExtras());
                // jo stays an empty object when the data extra is absent or fails to parse, so the
                // handler always gets a non-null object; on a parse failure no arguments are
                // collected.
                JSONObject jo = new JSONObject();
                List<String> keys = new ArrayList<String>();
                List<Object> args = new ArrayList<Object>();
            
                try {
                    String extra = intent.getStringExtra(StringDecoder.dataExtra);
                    if (extra != null) {
                        jo = new JSONObject(extra);
                    }
                    int i = 0;
                    // Keys are read from index 0 upward until the first missing extra, so with two
                    // arguments index 2 ends the loop.
                    while(true) {
                        String key = intent.getStringExtra(StringDecoder.argExtraPrefix + i);
                        if (key == null) break;
                        keys.add(key);
                        Object arg = fetchArgument(key);
                        args.add(arg);
                        LogUtils.LogDebug(logTag, decodeString('\uf11a', 13, 60).intern() + arg + decodeString('\000', 11, 73).intern() + key);
                        i++;
                    }
                    // With a count of null or 1 this is the last delivery, so value and count are
                    // removed; otherwise the count drops by one, e.g. 3 becomes 2 and the value
                    // stays for the remaining receivers.
                    synchronized (LocalEventDispatcher.class) {
                        for (String key : keys) {
                            Integer pendingCount = pendingCounts.get(intent.getAction() + separatorStr + key);
                            if (pendingCount==null || pendingCount==1) {
                                pendingValues.remove( key );
                                pendingCounts.remove(action + separatorStr + key);
                            } else {
                                pendingCounts.put(action + separatorStr + key, pendingCount - 1);
                            }
                        }
                    }

                } catch (JSONException e) {
                    LogUtils.LogError(logTag, decodeString('\u5ba6', 39, 85).intern() + action);
                    LogUtils.LogError(logTag, decodeString('\u326f', 8, 124).intern() + e.getLocalizedMessage());
                }
                
                try {

                    // Any Throwable from the handler is caught here, logged with a trace and
                    // through LogUtils, and errors raised by that logging are ignored.
                    eventHandler.onEvent(jo, args.toArray());
            
                } catch (Throwable e) {
                try {

                    String ev = action;
                    if (ev.contains(separatorStr)) {
                        // Because separatorStr is a single char, indexOf + 1 skips exactly the
                        // separator and keeps the rest of the action.
                        ev = ev.substring(ev.indexOf(separatorStr)+1);
                    }
                    
                    LogHelper.logErrorWithTrace(logTag, decodeString('\u3385', 21, 132).intern() + action, decodeString('\000', 6, 153).intern() + ev + decodeString('\000', 1, 159).intern(), e);

                    // also log to the normal logging system
                    LogUtils.LogError(logTag, decodeString('\u3385', 21, 132).intern() + ev);
                    LogUtils.LogError(logTag, decodeString('\000', 8, 160).intern(), e);
                } catch (Exception E) {
                }
                }
            }

            // With guard fixed at 1, step is 120 on every pass, so the even branch builds each
            // char i as decodeTable[x + i] ^ i * decodeSeed ^ d, reading entries x to x + length -
            // 1.
            private static String decodeString(char d, int length, int x) {

                char[] s = new char[length];
                for (int i = 0; i < length; ) {
                    int step = guard + 119;
                    lastGuard = step % 128;
                    if (step % 2 != 0) {
                        s[i] = (char) (decodeTable[x >> i] % (i - decodeSeed) | d);
                        i += 15;
                    } else {
                        s[i] = (char) (decodeTable[x + i] ^ i * decodeSeed ^ d);
                        i++;
                    }
                }
        
                String rv = new String(s);
                lastGuard = (guard + 79) % 128;
                return rv;
            }
        
        };
        
        // The handler keeps this receiver so unregisterEvent can remove the same instance later.
        eventHandler.setBroadcastReceiver(receiver);
        BroadcastHub.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
        
        // A missing entry starts from 0, so the first registration for an action stores 1.
        synchronized (LocalEventDispatcher.class) {
            Integer pendingCount = receiverCounts.get(action);
            if (pendingCount == null) {
                pendingCount = 0;
            }
            receiverCounts.put(action, pendingCount + 1);
        }
    }

    /** Unregister the provided receiver from the given action.
     */
    public static void unregisterEvent(Context context, String action, LocalEvent eventHandler) {
        // Relies on the receiver stored on the handler by registerEvent; the count is lowered only
        // when the action already has an entry.
        BroadcastHub.getInstance(context).unregisterReceiver(eventHandler.getBroadcastReceiver());
        
        synchronized (LocalEventDispatcher.class) {
            Integer pendingCount = receiverCounts.get(action);
            if (pendingCount != null) {
                receiverCounts.put(action, pendingCount - 1);
            }
        }
    }

    
    /**
     * Takes data two chars at a time through XteaBlock.decryptBlock with the four key chars set by
     * initKeys, so data needs an even length; the first resulting char gives how many chars
     * follow, e.g. 3 yields chars 1 to 3.
     */
    private static String decodeName(String data) {
        char[] cryptedString = (char[]) ((data != null ? true : false) == true ? data.toCharArray() : data);
        
        char[] decrypted = new char[cryptedString.length];
        
        char[] c = new char[2];
        for (int i = 0; i < cryptedString.length; i += 2) {
        
            stateA = (stateB + 21) % 128;
            c[0] = cryptedString[i];
            c[1] = cryptedString[i + 1];
            XteaBlock.decryptBlock(c, keyD, keyB, keyC, keyE);
        
        decrypted[i] = c[0];
        decrypted[i + 1] = c[1];
        }
        // the first decrypted char holds the length of the string that follows it
        char length = decrypted[0];
        String decryptedStr = new String(decrypted, 1, length);
        
        stateA = (stateB + 41) % 128;
        return decryptedStr;
    }
    
    /**
     * The static initializer calls this when the class loads, so the keys are set before
     * decodeName runs.
     */
    static void initKeys() {
        keyE = '\ubc15';
        keyB = '\u6ca2';
        keyC = '\uf526';
        keyD = '\ud06b';
    }
    static {
        stateB = (stateA + 53) % 128;
        initKeys();
    }
    
}
