package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionMethodHandler extends AgentHelperBase {
    public static Object invokeMethod(ConnectorAdsHandler handler, List<Object> list) {
        Class cls = argumentAs(list, 0, Class.class);
        List<Object> list2 = list.size() <= 1 ? new ArrayList() : argumentAs(list, 1, List.class);
        List list3 = list.size() > 2 ? argumentAs(list, 2, List.class) : null;
        try {
            if (list3 != null) {
                Class[] clsArr = new Class[list3.size()];
                list3.toArray(clsArr);
                return ReflectUtils.newInstanceByTypes(cls, list2, clsArr);
            }
            return ReflectUtils.newMatchingInstance(cls, list2);
        } catch (Exception e) {
            String tag = handler.getLogTag();
            StringBuilder append = new StringBuilder().append(decodeLabel("").intern()).append(cls.getName()).append(decodeLabel("").intern()).append(list2);
            String str;
            if (list3 != null) {
                str = new StringBuilder().append(decodeLabel("").intern()).append(list3).toString();
            } else {
                str = "";
            }
            TraceLogger.logError(tag, append.append(str).toString(), e);
            return null;
        }
    }

    // The first character is the key; the rest is XOR-decoded with it and cipherKey
    private static String decodeLabel(String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char xorKey = charArray[0];
        char[] buffer = new char[charArray.length - 1];
        for (int i = 1; i < charArray.length; i++) {
            buffer[i - 1] = (char) (charArray[i] ^ i * xorKey ^ cipherKey);
        }
        return new String(buffer);
    }

    /* Internal state */
    private static long cipherKey = 123242284307333880L;
}
