package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtils {

    private static int cursor = 1;
    private static int lastCursor;

    private static int decodeKey;

    private static Map<MethodKey, Method> methodCache;

    static {

        initDecodeKey();

        methodCache = new ConcurrentHashMap<MethodKey, Method>();

        int next = cursor + 29;
        lastCursor = next % 128;
    }

    public static Class loadClass(String name, boolean callError) {

        int next = cursor + 3;

        lastCursor = next % 128;
        boolean oddBranch = next % 2 != 0;

        Throwable error;
        try {
            if (!oddBranch) {
                return Class.forName(name);
            }
            Class clazz = Class.forName(name);
            int trap = 59 / 0;
            return clazz;
        } catch (Throwable t) {
            error = t;
        }

        if (callError) {
            TraceLogger.logError(decodeText(8, "", 15, true, 208).intern(), decodeText(4, "", 6, false, 193).intern() + name + decodeText(4, "", 10, true, 198).intern(), error);
            int n = cursor + 87;
            lastCursor = n % 128;

        }

        return null;
    }

    public static Object newInstanceByTypes(Class type, List<Object> parameterList, Class... parameterTypes) throws Exception {
        int n = cursor + 59;
        lastCursor = n % 128;

        Object instance;
        if (n % 2 != 0) {
            final Constructor<?> constructor = type.getConstructor(parameterTypes);
            instance = constructor.newInstance(parameterList.toArray());
            ((ReflectUtils) null).superHashCode();
        } else {
            final Constructor<?> constructor = type.getConstructor(parameterTypes);
            instance = constructor.newInstance(parameterList.toArray());
        }
        return instance;
    }

    public static Object newMatchingInstance(Class type, List<Object> parameterList) throws Exception {
        Constructor<?> constructor = null;

        for (Constructor<?> candidate : type.getConstructors()) {
            int step = cursor + 95;
            lastCursor = step % 128;
            if (candidate.getParameterTypes().length != parameterList.size()) {
                continue;
            }
            if (parametersMatch(candidate.getParameterTypes(), parameterList)) {
                int n = cursor + 71;
                lastCursor = n % 128;
                if (n % 2 != 0) {
                    int trap = 11 / 0;
                }
                int next = lastCursor + 31;
                cursor = next % 128;
                constructor = candidate;
                break;
            }
        }
        return constructor.newInstance(parameterList.toArray());
    }

    public static Method findMethod(Object target, String methodName, List<Object> parameterList) {
        MethodKey cacheKey = new MethodKey(target, methodName, argumentTypes(parameterList));
        Method cachedMethod = methodCache.get(cacheKey);

        if (cachedMethod != null) {
            int next = cursor + 47;
            lastCursor = next % 128;

            boolean matches = parametersMatch(cachedMethod.getParameterTypes(), parameterList);
            if (next % 2 != 0) {
                ((ReflectUtils) null).superHashCode();
            }
            if (matches) {
                return cachedMethod;
            }

            TraceLogger.logError(decodeText(8, "", 15, true, 208).intern(), decodeText(23, "", 28, false, 198).intern() + cacheKey, null);

            int next2 = lastCursor + 81;
            cursor = next2 % 128;
        }

        Method method;
        if (target instanceof Class) {
            method = findMethodIn((Class) target, methodName, parameterList, true);
            if ((method == null ? 0 : 1) == 0) {
                method = findInstanceMethod(Class.class, methodName, parameterList);
            }
        } else {
            method = findInstanceMethod(target, methodName, parameterList);
        }

        if (method != null) {
            methodCache.put(cacheKey, method);
        }

        int next3 = cursor + 69;
        lastCursor = next3 % 128;
        boolean state = next3 % 2 != 0;

        if (state) {
            int length = ((Object[]) null).length;
        }
        return method;
    }

    private static List<Class> argumentTypes(List<Object> parameterList) {
        List<Class> argTypes = new ArrayList<Class>();

        for (Iterator<Object> iterator = parameterList.iterator(); iterator.hasNext(); ) {
            int n = cursor + 25;
            lastCursor = n % 128;

            Object argument = iterator.next();
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            if (argument == null) {
                argTypes.add(Object.class);

                int next = cursor + 25;
                lastCursor = next % 128;
                continue;
            }

            argTypes.add(argument.getClass());
        }
        return argTypes;
    }

    private static Method findInstanceMethod(Object instance, String methodName, List<Object> parameterList) {
        int next = lastCursor + 1;
        cursor = next % 128;

        return findMethodIn(instance.getClass(), methodName, parameterList, false);
    }

    private static Method findMethodIn(Class owner, String methodName, List<Object> parameterList, boolean isStatic) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(methodName)) {
                int next = cursor + 3;
                lastCursor = next % 128;
                if (method.getParameterTypes().length == parameterList.size()) {
                    if ((Modifier.isStatic(method.getModifiers()) == isStatic ? 1 : 0) != 0) {
                        int next2 = lastCursor + 85;
                        cursor = next2 % 128;
                        if ((parametersMatch(method.getParameterTypes(), parameterList) ? 0 : 1) != 1) {
                            return method;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static boolean parametersMatch(Class[] paramTypes, List<Object> values) {
        int i = 0;

        while (true) {
            if (i >= paramTypes.length)
                return true;

            int tmpCursor = (cursor + 33) % 128;
            lastCursor = tmpCursor;
            tmpCursor %= 2;

            Object value = values.get(i);
            boolean isNull = value == null;

            if (isNull) {
                int next = cursor + 71;
                lastCursor = next % 128;

                Class objClass = Object.class;
                int r1 = objClass.isAssignableFrom(paramTypes[i]) ? 28 : 30;
                if (r1 == 30)
                    return false;
            } else {
                int next = cursor + 95;
                lastCursor = next % 128;

                if (next % 2 != 0) {
                    boolean assignable = isAssignable(paramTypes[i], value);
                    int length = ((Object[]) null).length;
                    if (!assignable)
                        return false;
                } else {
                    if (!isAssignable(paramTypes[i], value))
                        return false;
                }
            }
            i++;
        }
    }

    // Accepts boxed values for primitive parameters, including widening conversions.
    private static boolean isAssignable(Class paramType, Object value) {
        int next = cursor + 19;
        lastCursor = next % 128;

        Class valueType = value.getClass();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (paramType.isAssignableFrom(byte.class) && valueType.isAssignableFrom(Byte.class))
            return true;

        if (paramType.isAssignableFrom(short.class) && valueType.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(short.class)) {
            int n = lastCursor + 93;
            cursor = n % 128;
            if (n % 2 == 0) {
                ((ReflectUtils) null).superHashCode();
            }
            if (valueType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(int.class)) {
            int n = cursor + 107;
            lastCursor = n % 128;
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (valueType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(int.class)) {
            int n = cursor + 39;
            lastCursor = n % 128;
            if (valueType.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(int.class) && valueType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class)) {
            int n = cursor + 45;
            lastCursor = n % 128;
            if (n % 2 != 0) {
                int trap = 72 / 0;
            }
            if (valueType.isAssignableFrom(Long.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(long.class) && valueType.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class)) {
            int n = lastCursor + 79;
            cursor = n % 128;
            if (valueType.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(long.class) && valueType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && valueType.isAssignableFrom(Float.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class)) {
            int n = cursor + 35;
            lastCursor = n % 128;
            if (valueType.isAssignableFrom(Long.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class) && valueType.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class)) {
            int n = cursor + 93;
            lastCursor = n % 128;
            if (valueType.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class)) {
            int n = lastCursor + 75;
            cursor = n % 128;
            if (valueType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class)) {
            int n = lastCursor + 87;
            cursor = n % 128;
            if (n % 2 == 0) {
                ((ReflectUtils) null).superHashCode();
            }
            if (valueType.isAssignableFrom(Double.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class) && valueType.isAssignableFrom(Float.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && valueType.isAssignableFrom(Long.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && valueType.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && valueType.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && valueType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(boolean.class) && valueType.isAssignableFrom(Boolean.class)) {
            return true;
        }

        if (paramType == null) {
            return false;
        } else {
            return paramType.isAssignableFrom(valueType);
        }
    }

    public static Method getMethodByTypes(Object target, String methodName, List<Class> types) {
        int next = lastCursor + 29;
        cursor = next % 128;

        Class[] argsClass = new Class[types.size()];

        try {
            for (int i = 0, j = types.size(); i < j; i++) {
                argsClass[i] = types.get(i);
                int step = lastCursor + 57;
                cursor = step % 128;
            }

            boolean isClass = target instanceof Class;
            Method method;

            if (!isClass) {
                return target.getClass().getMethod(methodName, argsClass);
            }
            try {
                method = ((Class) target).getMethod(methodName, argsClass);
            } catch (NoSuchMethodException e) {
                return Class.class.getMethod(methodName, argsClass);
            }

            int step = lastCursor + 113;
            cursor = step % 128;
            if (step % 2 == 0) {
                ((ReflectUtils) null).superHashCode();
            }
            return method;
        } catch (NoSuchMethodException e) {
            TraceLogger.logError(decodeText(8, "", 15, true, 208).intern(), decodeText(3, "", 4, true, 169).intern() + methodName + decodeText(4, "", 19, true, 192).intern() + target, e);
            return null;
        }
    }

    public static Field[] concatFields(Field[] left, Field[] right) {
        Field[] array = null;
        int next = lastCursor + 81;
        cursor = next % 128;
        final boolean evenBranch = next % 2 == 0;

        final int leftLen = left.length;
        int rightLen = right.length;

        if (evenBranch) {
            array = new Field[leftLen << rightLen];
            System.arraycopy(left, 0, array, 1, leftLen);
            System.arraycopy(right, 1, array, leftLen, rightLen);

        } else {
            array = new Field[leftLen + rightLen];
            System.arraycopy(left, 0, array, 0, leftLen);
            System.arraycopy(right, 0, array, leftLen, rightLen);

        }

        return array;
    }

    public static Method[] concatMethods(Method[] left, Method[] right) {
        int next = lastCursor + 109;
        cursor = next % 128;

        int leftLen = left.length;
        int rightLen = right.length;

        Method[] array = new Method[leftLen + rightLen];

        System.arraycopy(left, 0, array, 0, leftLen);
        System.arraycopy(right, 0, array, leftLen, rightLen);

        int n = (lastCursor + 37) % 128;
        cursor = n;
        return array;
    }

    // A missing or empty prefix list allows every class; an empty prefix matches the default package.
    public static boolean isInAllowedPackage(Class type, List<String> allowedPrefixes) {
        if (type == null) {
            return false;
        }

        if (allowedPrefixes != null) {
            int next2 = lastCursor + 117;
            cursor = next2 % 128;

            if (next2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            if (!allowedPrefixes.isEmpty()) {
                for (String prefix : allowedPrefixes) {

                    if (prefix.equals("")) {
                        int next = cursor + 63;
                        lastCursor = next % 128;
                        if (next % 2 != 0) {
                            ((ReflectUtils) null).superHashCode();
                        }
                        if (type.getPackage() == null) {
                            return true;
                        }
                        if (type.getPackage().getName().equals("")) {
                            return true;
                        }
                    }

                    if (prefix.equals("")) {
                        continue;
                    }

                    int next = lastCursor + 73;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }

                    if (type.getName().startsWith(prefix)) {
                        return true;
                    }
                }

                String beenCompare = decodeText(9, "", 10, false, 205).intern();
                if (!ReflectUtils.class.getName().startsWith(beenCompare)) {
                    int next = cursor + 31;
                    lastCursor = next % 128;
                    if (next % 2 != 0) {
                        int trap = 9 / 0;
                    }

                    if (ReflectUtils.class.getPackage() == null && type.getPackage() == null) {
                        return true;
                    }

                    if (ReflectUtils.class.getPackage() != null) {
                        int step = cursor + 125;
                        lastCursor = step % 128;
                        if (step % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (ReflectUtils.class.getPackage().equals(type.getPackage())) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        }

        int next = cursor + 97;
        lastCursor = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    // Decodes an embedded string: shifts each char, rotates by extend and optionally reverses.
    private static String decodeText(int extend, String encoded, int length, boolean isReverse, int key) {

        char[] chars = null;
        if (encoded != null) {

            int next = lastCursor + 63;
            cursor = next % 128;

            chars = encoded.toCharArray();
        }
        char[] tempChars = new char[length];
        int x = 0;
        while (x < length) {
            int next = cursor + 91;
            lastCursor = next % 128;
            if (next % 2 == 0) {
                tempChars[x] = (char) (chars[x] + key);
                tempChars[x] -= decodeKey;
                x++;
                continue;
            }
            tempChars[x] = (char) (chars[x] + key);
            tempChars[x] *= decodeKey;
            x += 8;
        }
        if (extend > 0) {
            char[] temp = new char[length];
            System.arraycopy(tempChars, 0, temp, 0, length);
            int aHalf = length - extend;
            System.arraycopy(temp, 0, tempChars, aHalf, extend);
            System.arraycopy(temp, extend, tempChars, 0, aHalf);
        }

        char[] newChars = null;
        if (isReverse) {
            newChars = new char[length];

            // 做反轉
            for (int i = 0; (i < length ? true : false) == true; i++) {
                int next = lastCursor + 35;
                cursor = next % 128;
                newChars[i] = tempChars[length - i - 1];
            }
        } else {
            newChars = tempChars;
        }

        return new String(newChars);
    }


    static void initDecodeKey() {
        decodeKey = 104;
    }

    // Cache key for resolved methods: owner class, method name and argument types.
    static final class MethodKey {

        private static int cursor = 1;
        private static int lastCursor;
        private static char keyWidth = '\u0006';
        private static char[] keyTable = {};

        private Class owner;
        private String memberName;
        private List<Class> paramTypes;

        public MethodKey(Object target, String methodName, List<Class> types) {
            if (target instanceof Class) {
                owner = (Class) target;
            } else {
                owner = target.getClass();
            }
            memberName = methodName;
            paramTypes = types;
        }

        @Override
        public final boolean equals(Object obj) {

            int n = lastCursor + 23;
            cursor = n % 128;

            if (this == obj) {
                n = (lastCursor + 97) % 128;
                int s = n % 2;
                cursor = n;
                return s != 0;
            }
            if (obj == null) {
                return false;
            }

            if (getClass() != obj.getClass()) {
                return false;
            }

            MethodKey keyObj = (MethodKey) obj;

            final boolean ownerObj = !owner.equals(keyObj.owner);
            if (ownerObj) {
                return false;
            }

            if (!memberName.equals(keyObj.memberName)) {
                return false;
            }

            return paramTypes.equals(keyObj.paramTypes);
        }

        @Override
        public final int hashCode() {

            int n = cursor + 25;
            lastCursor = n % 128;

            int mem_code = memberName.hashCode();
            int param_code = paramTypes.hashCode();
            int objCode = owner.hashCode();

            objCode = (objCode * 31 + mem_code) * 31 + param_code;

            n = (lastCursor + 79) % 128;
            cursor = n;
            if (n % 2 == 0) {
                ((MethodKey) null).superHashCode();
            }
            return objCode;
        }

        @Override
        public final String toString() {

            String text;

            text = decodeText(17, (byte) 126, "").intern();
            text = text + decodeText(13, (byte) 21, "").intern();
            text = text + owner;
            text = text + decodeText(15, (byte) 23, "").intern();
            text = text + memberName;
            text = text + '\'';
            text = text + decodeText(14, (byte) 40, "").intern();
            text = text + paramTypes;
            text = text + '}';

            int next = cursor + 37;
            lastCursor = next % 128;

            return text;
        }

        // Decodes an embedded string pair by pair over a character grid of keyWidth columns.
        private static String decodeText(int extend, byte offset, String str) {

            char[] chars = str != null ? str.toCharArray() : null;

            char[] keys = keyTable;
            char key = keyWidth;
            char[] tmpChar = new char[extend];
            int isOdd = extend % 2;
            int x = 0;

            if ((isOdd != 0 ? true : false) == true) {

                extend = extend - 1;
                tmpChar[extend] = (char) (chars[extend] - offset);

            }

            if ((extend > 1 ? true : false) == true) {
                int n = cursor + 97;
                lastCursor = n % 128;

                for (; x < extend; x += 2) {
                    int step = cursor + 99;
                    lastCursor = step % 128;

                    char left;
                    char right;
                    if (step % 2 != 0) {
                        left = chars[x];
                        right = chars[x >>> 0];
                    } else {
                        left = chars[x];
                        right = chars[x + 1];
                    }

                    if (left == right) {
                        tmpChar[x] = (char) (left - offset);
                        tmpChar[x + 1] = (char) (right - offset);
                        int next = lastCursor + 95;
                        cursor = next % 128;
                        continue;
                    }

                    int leftRow = CharGrid.row(left, key);
                    int leftColumn = CharGrid.column(left, key);
                    int rightRow = CharGrid.row(right, key);
                    int rightColumn = CharGrid.column(right, key);

                    if (leftColumn == rightColumn) {
                        int shiftedLeftRow = CharGrid.wrap(leftRow, key);
                        int shiftedRightRow = CharGrid.wrap(rightRow, key);
                        int leftIndex = CharGrid.cell(shiftedLeftRow, leftColumn, key);
                        int rightIndex = CharGrid.cell(shiftedRightRow, rightColumn, key);
                        tmpChar[x] = keys[leftIndex];
                        tmpChar[x + 1] = keys[rightIndex];
                    } else if (leftRow == rightRow) {
                        int shiftedLeftColumn = CharGrid.wrap(leftColumn, key);
                        int shiftedRightColumn = CharGrid.wrap(rightColumn, key);
                        int leftIndex = CharGrid.cell(leftRow, shiftedLeftColumn, key);
                        int rightIndex = CharGrid.cell(rightRow, shiftedRightColumn, key);
                        tmpChar[x] = keys[leftIndex];
                        tmpChar[x + 1] = keys[rightIndex];
                    } else {
                        int leftIndex = CharGrid.cell(leftRow, rightColumn, key);
                        int rightIndex = CharGrid.cell(rightRow, leftColumn, key);
                        tmpChar[x] = keys[leftIndex];
                        tmpChar[x + 1] = keys[rightIndex];
                    }
                }
            }

            return new String(tmpChar);

        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
