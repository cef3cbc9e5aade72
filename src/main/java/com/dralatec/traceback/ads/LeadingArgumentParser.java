package com.dralatec.traceback.ads;

import java.util.List;

final class LeadingArgumentParser implements ExpressionParser.ItemParser<BaseHandler> {
    private static int counterA = 0;
    private static int counterB = 1;
    private static long keySeed = 1732345910492848886L;
    private static char[] keyChars = {};
    private ExpressionParser parser;

    LeadingArgumentParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public final BaseHandler parse(List<TraceBackToken> list) {
        counterB = (counterA + 9) % 128;
        BaseHandler topExpr = this.parser.parsePrimary(list);
        if (topExpr instanceof TextHandler) {
            return topExpr;
        }
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (topExpr instanceof VariableRef) {
            return topExpr;
        }
        this.parser.fail(new StringBuilder(decodeChars('\u0000', 32, 0).intern()).append(topExpr).toString(), null);
        counterB = (counterA + 33) % 128;
        return null;
    }

    private static String decodeChars(char c, int count, int shift) {
        int state = counterA + 49;
        counterB = state % 128;
        char[] result = new char[count];
        int i = 0;
        if (state % 2 == 0) {
            i = 1;
        }
        while ((i < count ? 'J' : '\u000b') != '\u000b') {
            result[i] = (char) ((int) (keyChars[shift + i] ^ (((long) i) * keySeed ^ ((long) c))));
            i++;
        }
        String str = new String(result);
        counterA = (counterB + 77) % 128;
        return str;
    }
}
