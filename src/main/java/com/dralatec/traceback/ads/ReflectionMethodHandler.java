/*
 * Builds an instance of a class by reflection from a positional argument list, and logs the
 * failure and returns null when construction throws.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionMethodHandler extends AgentHelperBase {
    /**
     * Index 0 is the Class, index 1 is an optional list of constructor arguments (empty when
     * missing) and index 2 is an optional list of parameter types. For example, [Foo.class] leads
     * to newMatchingInstance(Foo, []).
     */
    public static Object invokeMethod(ConnectorAdsHandler handler, List<Object> arguments) {
        Class type = argumentAs(arguments, 0, Class.class);
        List<Object> constructorArguments = arguments.size() <= 1 ? new ArrayList() : argumentAs(arguments, 1, List.class);
        List parameterTypes = arguments.size() > 2 ? argumentAs(arguments, 2, List.class) : null;
        try {
            if (parameterTypes != null) {
                // toArray fills a Class[] of the list's size; an element that is not a Class
                // throws ArrayStoreException, which the catch below logs.
                Class[] parameterTypeArray = new Class[parameterTypes.size()];
                parameterTypes.toArray(parameterTypeArray);
                return ReflectUtils.newInstanceByTypes(type, constructorArguments, parameterTypeArray);
            }
            return ReflectUtils.newMatchingInstance(type, constructorArguments);
        } catch (Exception e) {
            String tag = handler.getLogTag();
            // The message joins a decoded label, the class name, another label and the argument
            // list, and the types part is appended only when parameter types were given.
            StringBuilder message = new StringBuilder().append(decodeLabel("").intern()).append(type.getName()).append(decodeLabel("").intern()).append(constructorArguments);
            String typesText;
            if (parameterTypes != null) {
                typesText = new StringBuilder().append(decodeLabel("").intern()).append(parameterTypes).toString();
            } else {
                typesText = "";
            }
            TraceLogger.logError(tag, message.append(typesText).toString(), e);
            return null;
        }
    }

    // The first character is the key; the rest is XOR-decoded with it and cipherKey
    private static String decodeLabel(String str) {
        // Character 0 is the key, and each later character i is XORed with i * key and cipherKey,
        // keeping the low 16 bits, so the output is one character shorter than the input.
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
