/*
 * Defines the abstract handler that turns a VariableScope and a ConnectorAdsHandler into a Value.
 * resolve keeps running handlers until a result no longer wraps another handler. An optional
 * ScrambledPair context feeds getDepth and describe. Private helpers join arguments into text and
 * decode string constants with XteaBlock and four static char keys.
 */
package com.dralatec.traceback.ads;

public abstract class BaseHandler {
    /**
     * May be null; getDepth then gives -1 and describe an empty string.
     */
    private ScrambledPair context;

    public BaseHandler(ScrambledPair context) {
        this.context = context;
    }

    public abstract Value handle(VariableScope scope, ConnectorAdsHandler handler);

    // Keeps handling while the result wraps another handler.
    public final Value resolve(VariableScope scope, ConnectorAdsHandler handler) {
        BaseHandler current = this;

        // Every pass reuses the same scope and handler, and a result whose value is a BaseHandler
        // becomes the next to run. A chain A to B to C makes three handle calls and returns C's
        // result.
        while (true) {
            Value result = current.handle(scope, handler);

            // A null result ends the loop at once.
            if (result == null) {
                return result;
            }
            if (!(result.getValue() instanceof BaseHandler)) {
                return result;
            }
            current = (BaseHandler) result.getValue();
        }
    }

    /**
     * These are passed to XteaBlock.decryptBlock in the order keyD, keyB, keyC, keyA, not in
     * declaration order.
     */
    private static char keyA = 0xCF99;
    private static char keyB = 0xBE3D;
    private static char keyC = 0x5D16;
    private static char keyD = 0x929A;

    /**
     * A decoded separator goes before every element but the first, and String elements are wrapped
     * in decoded text on both sides. Other elements, null included, go through
     * StringBuilder.append(Object). An empty array gives an empty string.
     */
    static String join(Object[] args) {
        StringBuilder builder = new StringBuilder();

        boolean first = true;

        for (Object o : args) {

            if (!first) {
                builder.append(unscramble("\uFCAD\uCB78\uB2EC\u0EA3").intern());
            }

            if (o instanceof String) {
                builder.append(unscramble("\u077D\u531F").intern());
                builder.append(o);
                builder.append(unscramble("\u077D\u531F").intern());
            } else {
                builder.append(o);
            }
            first = false;
        }
        return builder.toString();
    }

    public final int getDepth() {
        return context != null ? context.getIndex() : -1;
    }

    public final String describe() {
        if (context != null) {
            return new StringBuilder().append(unscramble("\uF268\uD1D1\u993E\uCA56\u3314\u326C\uB6CA\u3CAC\u4969\u9DFC\u8FEA\u52AB").intern()).append(context).toString();
        }

        return "";
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String unscramble(String encrypted) {
        char[] enc = (encrypted != null) ? encrypted.toCharArray() : null;
        char[] result = new char[enc.length];
        char[] frag = new char[2];
        // The input needs even length, since each pass reads the chars at i and i + 1. A four-char
        // input takes passes at i = 0 and i = 2.
        for (int i = 0; i < enc.length; i += 2) {
            frag[0] = enc[i];
            frag[1] = enc[i + 1];
            XteaBlock.decryptBlock(frag, keyD, keyB, keyC, keyA);
            result[i] = frag[0];
            result[i + 1] = frag[1];
        }

        // result[0] must not exceed the count of decoded chars after it, or the String constructor
        // throws.
        return new String(result, 1, result[0]);
    }
}
