package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TokenParser {
    private static long decodeKey;
    private static char[] encodedChars;

    // the tables must be filled before the patterns below are decoded
    static {
        initTables();
    }

    private static final Pattern doubleQuotePattern = Pattern.compile(decodeString((char)0, 16, 109).intern());
    private static final Pattern singleQuotePattern = Pattern.compile(decodeString((char)0, 16, 125).intern());
    private static final Pattern identifierPattern = Pattern.compile(decodeString((char)0, 15, 141).intern());
    private static final Pattern operatorPattern = Pattern.compile(decodeString((char)39901, 7, 156).intern());
    private static final Pattern wordPattern = Pattern.compile(decodeString((char)0, 33, 163).intern());
    private static final Pattern keyPattern = Pattern.compile(decodeString((char)0, 25, 84).intern());
    private static final Pattern escapePattern = Pattern.compile(decodeString((char)0, 3, 196).intern());
    private static final Pattern numberPattern = Pattern.compile(decodeString((char)0, 5, 199).intern());
    private static final List<String> keywords = Arrays.asList(decodeString((char)0, 2, 204).intern(), decodeString((char)0, 4, 206).intern(), decodeString((char)0, 4, 210).intern(), decodeString((char)26722, 6, 214).intern(), decodeString((char)10646, 5, 220).intern(), decodeString((char)13155, 3, 225).intern(), decodeString((char)54273, 5, 228).intern());

    public static List<TraceBackToken> tokenize(String section, String command, String input) {
        List<TraceBackToken> tokens = new ArrayList<>();
        int lineNumber = 0;
        for(int i = 0; i < input.length(); i++) {
            char c = i + 1 < input.length() ? input.charAt(i + 1) : '\u0000';
            char ic = input.charAt(i);
            String s = null;
            int advanceBy = 1;
            Pattern p;
            switch(ic) {
                case 33:
                case 60:
                case 61:
                case 62:
                    if(c == '=') {
                        tokens.add(new TraceBackToken(TraceBackToken.Type.op, input.charAt(i) + decodeString((char)0, 1, 0).intern(), lineNumber));
                        advanceBy = 2;
                        break;
                    }
                    // without a following '=' the character is a single-character operator
                case 37:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 58:
                case 59:
                case 91:
                case 93:
                case 123:
                case 125:
                    tokens.add(new TraceBackToken(TraceBackToken.Type.op, String.valueOf(input.charAt(i)), lineNumber));
                    break;
                case 10:
                    lineNumber++;
                    break;
                case 34: {
                    Matcher m = doubleQuotePattern.matcher(input.substring(i));
                    if(m.find()) {
                        s = input.substring(i).substring(m.start(), m.end());
                    }

                    if(s == null) {
                        TraceLogger.logError(decodeString((char)0, 6, 1).intern() + section, decodeString((char)0, 33, 7).intern() + i + decodeString((char)10263, 4, 40).intern() + command, (Throwable)null);
                        break;
                    }

                    String str = s.substring(1, s.length() - 1);
                    tokens.add(new TraceBackToken(TraceBackToken.Type.str, str, lineNumber));
                    advanceBy = str.length() + 2;
                    break;
                }
                default:
                    if(ic == 39) {
                        p = singleQuotePattern;
                        String m = input.substring(i);
                        Matcher m1 = p.matcher(m);
                        if(m1.find()) {
                            s = m.substring(m1.start(), m1.end());
                        }

                        if(s == null) {
                            TraceLogger.logError(decodeString((char)0, 6, 1).intern() + section, decodeString((char)0, 33, 7).intern() + i + decodeString((char)10263, 4, 40).intern() + command, (Throwable)null);
                            break;
                        }

                        String content = s.substring(1, s.length() - 1);
                        if(content.length() == 1) {
                            // a one-character literal becomes its character code
                            char result = content.charAt(0);
                            tokens.add(new TraceBackToken(TraceBackToken.Type.num, String.valueOf((int) result), lineNumber));
                        } else {
                            tokens.add(new TraceBackToken(TraceBackToken.Type.str, content, lineNumber));
                        }

                        advanceBy = content.length() + 2;
                    } else if(!Character.isWhitespace(input.charAt(i))) {
                        TraceBackToken.Type type = TraceBackToken.Type.kw;
                        p = wordPattern;
                        String match = input.substring(i);
                        Matcher m2 = p.matcher(match);
                        if(m2.find()) {
                            s = match.substring(m2.start(), m2.end());
                        }

                        if(TextUtils.isEmpty(s)) {
                            type = TraceBackToken.Type.mem;
                            String keyInput = input.substring(i);
                            Matcher keyMatcher = keyPattern.matcher(keyInput);
                            s = keyMatcher.find() ? keyInput.substring(keyMatcher.start(), keyMatcher.end()) : null;
                            if(!TextUtils.isEmpty(s)) {
                                if(s.equals(decodeString((char)44745, 4, 44).intern()) || s.equals(decodeString((char)43920, 5, 48).intern())) {
                                    type = TraceBackToken.Type.lit;
                                } else if(keywords.contains(s)) {
                                    type = TraceBackToken.Type.reserved;
                                }
                            }
                        }

                        if(TextUtils.isEmpty(s)) {
                            type = TraceBackToken.Type.id;
                            p = identifierPattern;
                            String match1 = input.substring(i);
                            Matcher match2 = p.matcher(match1);
                            if(match2.find()) {
                                s = match1.substring(match2.start(), match2.end());
                            } else {
                                s = null;
                            }
                        }

                        if(TextUtils.isEmpty(s)) {
                            type = TraceBackToken.Type.num;
                            p = operatorPattern;
                            String numberInput = input.substring(i);
                            Matcher numberMatcher = p.matcher(numberInput);
                            if(numberMatcher.find()) {
                                s = numberInput.substring(numberMatcher.start(), numberMatcher.end());
                            } else {
                                s = null;
                            }
                        }

                        if(TextUtils.isEmpty(s)) {
                            type = TraceBackToken.Type.op;
                            p = numberPattern;
                            String opInput = input.substring(i);
                            Matcher opMatcher = p.matcher(opInput);
                            s = opMatcher.find() ? opInput.substring(opMatcher.start(), opMatcher.end()) : null;
                        }

                        if(TextUtils.isEmpty(s)) {
                            type = TraceBackToken.Type.op;
                            p = escapePattern;
                            String escapeInput = input.substring(i);
                            Matcher escapeMatcher = p.matcher(escapeInput);
                            if(escapeMatcher.find()) {
                                s = escapeInput.substring(escapeMatcher.start(), escapeMatcher.end());
                            } else {
                                s = null;
                            }
                        }

                        if(!TextUtils.isEmpty(s)) {
                            tokens.add(new TraceBackToken(type, s, lineNumber));
                            advanceBy = s.length();
                        } else {
                            TraceLogger.logError(decodeString((char)0, 6, 1).intern() + section, decodeString((char)61187, 18, 53).intern() + input.charAt(i) + decodeString((char)0, 13, 71).intern() + i + decodeString((char)10263, 4, 40).intern() + command, (Throwable)null);
                        }
                    }
            }

            i += advanceBy - 1;
        }

        return tokens;
    }

    private static String decodeString(char counter, int size, int offset) {
        char[] buffer = new char[size];
        int i = 0;

        while(i < size) {
            buffer[i] = (char)(encodedChars[i + offset] ^ decodeKey * (long)i ^ counter);
            ++i;
        }

        return new String(buffer);
    }

    static void initTables() {
        encodedChars = new char[0];
        decodeKey = 8494712663721597867L;
    }

}
