/*
 * Runs a while-loop statement in a rule tree. Before each pass the condition handler is resolved
 * against the scope and connector, and while it is true the body statement is processed. The
 * body's Value controls exit: a flagged value stops the loop, and a value with the return flag
 * leaves it and goes back to the caller. A normal finish yields a Value wrapping null. equals and
 * hashCode compare condition and body, and toString joins them with two decoded labels.
 */
package com.dralatec.traceback.ads;

public final class LoopHandler extends Statement {

    
    /**
     * Step counters updated as methods run. No value returned by process, equals or hashCode
     * depends on them.
     */
    private static int flowSeed = 0;
    private static int flowCursor = 1;
    /**
     * XORed into every output char in decode; only its low 16 bits survive the char cast.
     */
    private static long decodeKey = -5917988338269189164L;
    private BaseHandler condition;
    private Statement body;

    public LoopHandler(BaseHandler condition, Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public Value process(VariableScope context, ConnectorAdsHandler connector) {
        // The condition is resolved again before every pass, using the same context the body
        // receives.
        while (condition.resolve(context, connector).toBoolean()) {
            Value pv = body.process(context, connector);
            // A flagged result ends the loop; a result with the return flag is passed on.
            if (pv.isFlagged()) {
                break;
            }
            int loopStep = (flowCursor + 7) % 128;
            flowSeed = loopStep;
            // This is checked only after isFlagged. A value with both marks set therefore breaks
            // the loop and is not returned.
            if (pv.isFlag()) {
                int returnStep = (flowSeed + 17) % 128;
                flowCursor = returnStep;
                return pv;
            }
        }

        // Reached when the condition is false, even before the first pass, or after a flagged body
        // result.
        return new Value(null);
    }

    @Override
    public String toString() {
        String text = decode("").intern() + condition + decode("").intern() + body;
        int step = (flowCursor + 117) % 128;
        flowSeed = step;
        return text;
    }

    @Override
    public boolean equals(Object o) {
        int entryStep = (flowCursor + 5) % 128;
        flowSeed = entryStep;
        if (this == o) {
            int sameStep = (flowSeed + 93) % 128;
            flowCursor = sameStep;
            if (sameStep % 2 == 0) {
                int invalidMath = ((LoopHandler) null).hashCode();
                return true;
            } else {
                return true;
            }
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoopHandler loopHandler = (LoopHandler) o;

        // A null field equals only a null field, in this check and in the body checks below.
        if (condition != null ? !condition.equals(loopHandler.condition) : loopHandler.condition != null) {
            int mismatchStep = (flowSeed + 53) % 128;
            flowCursor = mismatchStep;
            return false;
        }
        if (body != null) {
            return body.equals(loopHandler.body);
        }
        if (loopHandler.body == null) {
            int matchStep = (flowCursor + 91) % 128;
            flowSeed = matchStep;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int entryStep = (flowCursor + 91) % 128;
        flowSeed = entryStep;
        // Gives 31 * conditionHash + bodyHash, with 0 for a null part. Example: hashes 2 and 5
        // give 67.
        int result = (condition != null ? condition.hashCode() : 0) * 31;
        int bodyHash = 0;
        if (body != null) {
            bodyHash = body.hashCode();
            int bodyStep = (flowCursor + 47) % 128;
            flowSeed = bodyStep;
        }
        return result + bodyHash;
    }

    // Decodes an obfuscated string constant; the first char is the key.
    private static String decode(String input) {
        int entryStep = (flowCursor + 3) % 128;
        flowSeed = entryStep;
        char[] chars = null;
        if (input != null) {
            int convertStep = (flowSeed + 39) % 128;
            flowCursor = convertStep;
            chars = input.toCharArray();
        }
        // The first char is this string's key, so the result is one char shorter than the input.
        // Output char i-1 is input[i] XOR (i * key) XOR decodeKey.
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        int loopStep = (flowSeed + 49) % 128;
        flowCursor = loopStep;
        for (int index = 1; index < chars.length; index++) {
            result[index - 1] = (char) (chars[index] ^ (index * key) ^ decodeKey);
        }
        String decoded = new String(result);
        int exitStep = (flowSeed + 3) % 128;
        flowCursor = exitStep;
        if (exitStep % 2 == 0) {
            int invalidMath = 23 / 0;
        }
        return decoded;
    }
}
