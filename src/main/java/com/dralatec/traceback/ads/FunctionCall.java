package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends BaseHandler {
    // Counters that drive the opaque branch conditions.
    private static int counter = 1;
    private static char step = '\u0003';
    private static int seed;
    private static char[] alphaNumeric = {};
    private String name;
    private BaseHandler[] args;

    public FunctionCall(String name, List<BaseHandler> args, ScrambledPair sp) {
        super(sp);
        this.name = StringInterner.intern(name);
        this.args = new BaseHandler[args.size()];
        args.toArray(this.args);
    }

    final String getName() {
        int tick = counter + 35;
        seed = tick % 128;
        String name;
        if ((tick % 2 != 0 ? 1 : 0) != 1) {
            name = this.name;
        } else {
            name = this.name;
            try {
                int zero = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    final BaseHandler[] getArgs() {
        int tick = seed + 87;
        counter = tick % 128;
        BaseHandler[] handlers;
        if ((tick % 2 == 0 ? 55 : 99) != 55) {
            handlers = args;
        } else {
            handlers = args;
            try {
                int zero = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitTick = seed + 17;
        counter = exitTick % 128;
        return handlers;
    }

    @Override
    public Value handle(VariableScope scope, ConnectorAdsHandler ch) {
        List<Object> arguments = evaluateArgs(scope, ch);
        if (name.equals(decode(3, (byte) 10, "").intern())) {
            LogUtils.LogError(new StringBuilder().append(decode(4, (byte) 13, "").intern())
                    .append(ch.getLogTag()).toString(), new StringBuilder().append(arguments.get(0)).toString(), null);
            Value value = new Value(null);
            int tick = counter + 31;
            seed = tick % 128;
            return value;
        }
        if ((ch.getAdConfig().findOperator(name) != null ? 0 : 1) != 0) {
            return new Value(ch.getAdsProvider().invoke(ch, name, arguments, scope));
        }
        Value value = ch.getAdConfig().findOperator(name).execute(scope, ch, arguments).setFlag(false);
        int tick = counter + 9;
        seed = tick % 128;
        return value;
    }

    final List<Object> evaluateArgs(VariableScope scope, ConnectorAdsHandler ch) {
        List<Object> result = new ArrayList<>();
        BaseHandler[] handlers = args;
        int length = handlers.length;
        int tick = seed + 17;
        counter = tick % 128;
        for (int pos = 0; (pos < length ? 1 : 0) == 1; pos++) {
            int loopTick = seed + 11;
            counter = loopTick % 128;
            result.add(handlers[pos].resolve(scope, ch).getValue());
        }
        return result;
    }

    @Override
    public String toString() {
        int tick = counter + 91;
        seed = tick % 128;
        String s;
        if ((tick % 2 != 0 ? 1 : 0) != 0) {
            s = formatCall(args);
            try {
                ((FunctionCall) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = formatCall(args);
        }
        int exitTick = counter + 111;
        seed = exitTick % 128;
        return s;
    }

    String formatCall(Object[] argument) {
        String s = new StringBuilder().append(name).append(decode(1, (byte) 53, "").intern()).append(join(argument))
                .append(decode(1, (byte) 111, "").intern()).toString();
        int tick = seed + 107;
        counter = tick % 128;
        return s;
    }

    @Override
    public boolean equals(Object t) {
        if ((this == t ? 27 : 51) != 27) {
            int zero = 0;
            if (t != null && getClass() == t.getClass()) {
                FunctionCall obj = (FunctionCall) t;
                if ((!name.equals(obj.name) ? 53 : 34) != 53) {
                    boolean equals = Arrays.equals(args, obj.args);
                    int tick = counter + 19;
                    seed = tick % 128;
                    if ((tick % 2 == 0 ? 1 : zero) != 1) {
                        try {
                            int nullLength = ((Object[]) null).length;
                            return equals;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return equals;
                }
            }
            return false;
        }
        int tick = counter + 3;
        seed = tick % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int tick = counter + 69;
        seed = tick % 128;
        int nameHash;
        if ((name != null ? 92 : 19) != 92) {
            nameHash = 0;
            int nullTick = seed + 53;
            counter = nullTick % 128;
        } else {
            nameHash = name.hashCode();
        }
        return nameHash * 31 + Arrays.hashCode(args);
    }

    // Decodes an obfuscated string literal pair by pair through a character grid.
    private static String decode(int length, byte shift, String s) {
        char[] chars = (char[]) ((s != null ? 1 : 34) != 34 ? s.toCharArray() : s);
        char[] table = alphaNumeric;
        char width = step;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int pos = 0;
            while (pos < length) {
                char first = chars[pos];
                int nextPos = pos + 1;
                char second = chars[nextPos];
                if (first == second) {
                    int sameTick = seed + 105;
                    counter = sameTick % 128;
                    result[pos] = (char) (first - shift);
                    result[nextPos] = (char) (second - shift);
                } else {
                    int firstRow = CharGrid.row(first, width);
                    int firstColumn = CharGrid.column(first, width);
                    int secondRow = CharGrid.row(second, width);
                    int secondColumn = CharGrid.column(second, width);
                    if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                        if (firstRow == secondRow) {
                            int rowTick = seed + 95;
                            counter = rowTick % 128;
                            int firstShifted = CharGrid.wrap(firstColumn, width);
                            int secondShifted = CharGrid.wrap(secondColumn, width);
                            int firstIndex = CharGrid.cell(firstRow, firstShifted, width);
                            int secondIndex = CharGrid.cell(secondRow, secondShifted, width);
                            result[pos] = table[firstIndex];
                            result[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.cell(firstRow, secondColumn, width);
                            int secondIndex = CharGrid.cell(secondRow, firstColumn, width);
                            result[pos] = table[firstIndex];
                            result[nextPos] = table[secondIndex];
                        }
                    } else {
                        int firstShifted = CharGrid.wrap(firstRow, width);
                        int secondShifted = CharGrid.wrap(secondRow, width);
                        int firstIndex = CharGrid.cell(firstShifted, firstColumn, width);
                        int secondIndex = CharGrid.cell(secondShifted, secondColumn, width);
                        result[pos] = table[firstIndex];
                        result[nextPos] = table[secondIndex];
                    }
                }
                pos += 2;
                int loopTick = seed + 23;
                counter = loopTick % 128;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
