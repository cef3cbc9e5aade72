/*
 * Holds one token produced by TokenParser. Its type decides which of the predicate methods are
 * true. Numbers are split into integers and decimals only by whether the text contains a dot.
 */
package com.dralatec.traceback.ads;

// One token of a script, as TokenParser reads it: its type, its text and the line it stands on.
public final class TraceBackToken {
    /**
     * Token kinds. Only str, num, lit, mem and id are tested directly by the predicates below.
     */
    public enum Type { op, str, num, kw, mem, lit, reserved, id }

    private final Type type;
    private final String text;
    /**
     * Passed in by the parser and returned unchanged; nothing in this class reads it.
     */
    private final int position;

    public TraceBackToken(Type type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public boolean matches(String expected) {
        // String tokens never match, so a string literal whose text equals a keyword or operator
        // is not taken for that keyword or operator.
        return type != Type.str && text.equals(expected);
    }

    public boolean isName() {
        // Both member names and plain identifiers count as names.
        return type == Type.mem || type == Type.id;
    }

    public boolean isString() {
        return type == Type.str;
    }

    public boolean isInteger() {
        // "12" is an integer and "1.5" is a decimal. Any number text without a dot, such as "1e5",
        // also counts as an integer.
        return type == Type.num && text.indexOf('.') < 0;
    }

    public boolean isDecimal() {
        return type == Type.num && text.indexOf('.') >= 0;
    }

    public boolean isBoolean() {
        return type == Type.lit;
    }

    @Override
    public String toString() {
        // Returns only the raw text, without the type or position.
        return text;
    }
}
