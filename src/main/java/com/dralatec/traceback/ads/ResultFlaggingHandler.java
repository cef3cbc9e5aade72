/*
 * Wraps another handler and marks its result. process runs the inherited WrapperRule processing,
 * then sets the flag on the Value it returns. toString puts a decoded label before the inherited
 * text, or gives only a label when there is no inner handler.
 */
package com.dralatec.traceback.ads;

public final class ResultFlaggingHandler extends WrapperRule {

    
    private static int flowSeed = 1;
    private static int flowCursor = 0;
    private static long decodeKey = 7963825939053087716L;

    public ResultFlaggingHandler(BaseHandler inner) {
        super(inner);
    }

    @Override
    public Value process(VariableScope context, ConnectorAdsHandler connector) {
        int entryStep = (flowSeed + 97) % 128;
        flowCursor = entryStep;
        Value redirectedValue = super.process(context, connector);
        // The same Value object is changed and returned, so the flag is seen by anything holding
        // that value.
        redirectedValue.setFlag(true);
        int exitStep = (flowSeed + 17) % 128;
        flowCursor = exitStep;
        return redirectedValue;
    }

    @Override
    public String toString() {
        int entryStep = (flowSeed + 91) % 128;
        flowCursor = entryStep;
        // With an inner handler the label is followed by the inherited text. Otherwise a label
        // alone is returned.
        if (getInner() != null) {
            return decode3("").intern() + super.toString();
        }
        String text = decode3("").intern();
        int exitStep = (flowCursor + 19) % 128;
        flowSeed = exitStep;
        if (exitStep % 2 == 0) {
            int invalidMath = 3 / 0;
        }
        return text;
    }

    // Decodes an obfuscated string constant; the first char is the key.
    private static String decode3(String raw) {
        int entryStep = (flowCursor + 47) % 128;
        flowSeed = entryStep;
        char[] data = null;
        if (raw != null) {
            int convertStep = (flowSeed + 29) % 128;
            flowCursor = convertStep;
            data = raw.toCharArray();
        }
        // Same scheme as LoopHandler's decode, but with this class's decodeKey. The first char is
        // the key, and the output is one char shorter than the input.
        char key = data[0];
        char[] res = new char[data.length - 1];
        int index = 1;
        while (index < data.length) {
            res[index - 1] = (char) (data[index] ^ (index * key) ^ decodeKey);
            index++;
        }
        return new String(res);
    }
}
