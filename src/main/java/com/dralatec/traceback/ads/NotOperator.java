/*
 * Implements logical negation of a single operand handler. handle resolves the operand in the
 * given scope with the connector, converts the resulting Value to a boolean and wraps the inverse
 * in a new Value. toString puts a decoded prefix in front of the operand's text. decodeString
 * turns a five-char constant into that prefix using KeySchedule.transform with the static
 * cipherKey.
 */
package com.dralatec.traceback.ads;

public final class NotOperator extends BaseHandler {

    private static int flowCounter;
    private static long cipherKey = 552166766876615783L;
    private static int flowState = 1;
    private BaseHandler operand;

    public NotOperator(BaseHandler operand, ScrambledPair pair) {
        super(pair);
        this.operand = operand;
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler connector) {
        // The operand is resolved again on every call; nothing is cached between evaluations.
        return new Value(!this.operand.resolve(scope, connector).toBoolean());
    }

    @Override
    public final String toString() {
        // String concatenation renders a null operand as "null" instead of throwing.
        String text = decodeString("\u80a3\ue7f3\uc861\u8082\u4a74").intern() + this.operand;
        int next = flowState + 107;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return text;
        }
        int trap = ((Object[]) null).length;
        return text;
    }

    // The first four decoded chars are a header and are skipped in the result.
    private static String decodeString(String str) {
        char[] chars = str != null ? str.toCharArray() : null;
        // The transformed array, not the input, is modified in place below and becomes the
        // returned text.
        char[] transform = KeySchedule.transform(cipherKey, chars);
        flowState = (flowCounter + 125) % 128;
        // Decoding starts at index 4, because the first four transformed chars serve only as
        // mixing material.
        int i = 4;
        while (i < transform.length) {
            int next = flowCounter + 39;
            flowState = next % 128;
            if (next % 2 == 0) {
                int remainder = i % 4;
                transform[i] = (char) (int) ((transform[i] & transform[i % 3]) * (remainder / cipherKey));
                i += 31;
                continue;
            }
            // Each char is XORed with one of the first four chars and with (i - 4) * cipherKey,
            // keeping only the low 16 bits. At i = 4 the product is 0, so transform[4] is simply
            // XORed with transform[0].
            transform[i] = (char) (int) (transform[i] ^ transform[i % 4] ^ (i - 4) * cipherKey);
            i++;
        }
        // The result holds transform.length - 4 chars, so the transformed array must have at least
        // four entries.
        return new String(transform, 4, transform.length - 4);
    }
}
