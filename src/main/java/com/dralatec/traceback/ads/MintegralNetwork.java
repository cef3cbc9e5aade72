/*
 * Supplies Mintegral's AdProvider entry: a display name, the MIntegralSDK class, a credentials key
 * pair, a MintegralClient bound to the caller's IAgent, and a version string. Each string is
 * decrypted on every call by decodeString. It passes the stored text through XteaBlock two chars
 * at a time with four static key chars, then cuts out the text that follows a length prefix. The
 * static stateIndex and stateCounter are shared by all methods, stepped modulo 128 on each call,
 * and their parity chooses between branches.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MintegralNetwork
        implements AdProvider
{
    private static int stateIndex;
    /**
     * One of four 16-bit key words for XteaBlock.decryptBlock. They are passed in the order
     * keyCharA, keyCharD, keyCharC, keyCharB, so declaration order does not match argument
     * position.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static int stateCounter;
    private static char keyCharD;
    
    @Override
    public final String getNetworkName() {
        int next = MintegralNetwork.stateCounter + 117;
        MintegralNetwork.stateIndex = next % 128;
        String s = decodeString("").intern();
        int following = MintegralNetwork.stateIndex + 81;
        MintegralNetwork.stateCounter = following % 128;
        if ((following % 2 != 0 ? 21 : 43) != 43) {
            try {
                ((MintegralNetwork) null).superHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }
    
    @Override
    public final Class getSdkClass() {
        int next = MintegralNetwork.stateCounter + 69;
        MintegralNetwork.stateIndex = next % 128;
        // The class literal needs the SDK at run time; if it cannot be resolved,
        // NoClassDefFoundError is thrown.
        Class<MIntegralSDK> clazz = MIntegralSDK.class;
        int following = MintegralNetwork.stateCounter + 43;
        MintegralNetwork.stateIndex = following % 128;
        if ((following % 2 == 0 ? 42 : 71) != 42) {
            return clazz;
        }
        try {
            ((MintegralNetwork) null).superHashCode();
            return clazz;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final StringKey.PrefixKey getCredentials() {
        // The two halves are decoded independently, and each decodeString call steps the shared
        // counters as well.
        StringKey.PrefixKey prefixKey = new StringKey.PrefixKey(decodeString("").intern(), decodeString("").intern());
        int next = MintegralNetwork.stateCounter + 25;
        MintegralNetwork.stateIndex = next % 128;
        if ((next % 2 == 0 ? 79 : 82) != 82) {
            try {
                int trap = 17 / 0;
                return prefixKey;
            } catch (Throwable e) {
                throw e;
            }
        }
        return prefixKey;
    }
    
    @Override
    public final CommandBridge createAdapter(final IAgent agent) {
        // The decoded identifier and the agent are passed to MintegralClient as given.
        MintegralClient client = new MintegralClient(decodeString("").intern(), agent);
        int next = MintegralNetwork.stateIndex + 111;
        MintegralNetwork.stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return client;
        }
        try {
            ((MintegralNetwork) null).superHashCode();
            return client;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public final String getVersion() {
        int next = MintegralNetwork.stateCounter + 31;
        MintegralNetwork.stateIndex = next % 128;
        String s;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            // Both parity branches decode the same literal, so the version text does not depend on
            // the counter.
            s = decodeString("").intern();
        } else {
            s = decodeString("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int following = MintegralNetwork.stateCounter + 31;
        MintegralNetwork.stateIndex = following % 128;
        return s;
    }
    
    // Decrypts the characters two at a time; the first decrypted char holds the length.
    private static String decodeString(String s) {
        Object source = s;
        // A null input stays null, so the cast succeeds but array.length below throws
        // NullPointerException.
        if ((s != null ? 1 : 0) != 0) {
            int next = MintegralNetwork.stateIndex + 29;
            MintegralNetwork.stateCounter = next % 128;
            if (next % 2 != 0) {
                source = s.toCharArray();
                try {
                    int trap = 82 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = s.toCharArray();
            }
        }
        char[] array = (char[]) source;
        char[] array2 = new char[array.length];
        char[] array3 = new char[2];
        // Input is consumed in two-char blocks; an odd-length input makes array[i + 1] throw on
        // the last pass.
        for (int i = 0; (i < array.length ? 0 : 1) != 1; i += 2) {
            array3[0] = array[i];
            int second = i + 1;
            array3[1] = array[second];
            // Each block is decrypted through the two-slot buffer array3, and its chars are copied
            // to the same positions in array2 before the next block reuses the buffer.
            XteaBlock.decryptBlock(array3, MintegralNetwork.keyCharA, MintegralNetwork.keyCharD, MintegralNetwork.keyCharC, MintegralNetwork.keyCharB);
            array2[i] = array3[0];
            array2[second] = array3[1];
        }
        char length = array2[0];
        // For example, a six-char input whose first decrypted char is 5 yields the chars at
        // indices 1 to 5. A prefix larger than length - 1 makes the String constructor throw.
        String s2 = new String(array2, 1, length);
        int next = MintegralNetwork.stateCounter + 1;
        MintegralNetwork.stateIndex = next % 128;
        return s2;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
    
    static {
        // stateIndex starts at 1 and stateCounter keeps its default of 0, so the first step sees a
        // known parity.
        MintegralNetwork.stateIndex = 1;
        MintegralNetwork.keyCharA = '\uda23';
        MintegralNetwork.keyCharB = '\uc4b3';
        MintegralNetwork.keyCharC = '\uf6f0';
        MintegralNetwork.keyCharD = '\u2afb';
    }
}
