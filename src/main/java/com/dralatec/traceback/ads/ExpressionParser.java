/*
 * Parses a list of TraceBackToken values by recursive descent into a tree of Statement and
 * BaseHandler nodes. parseTop reads one block of statements, and parseTypeNode reads each
 * statement and descends for expressions through parseExpression, parseBinary, parseAdditive,
 * parseMultiplicative, parseSuffixes and parsePrimary, which use the literal, list, map and call
 * helpers. Every method moves one shared instance cursor, tokenPosition, through nextToken and
 * peekToken, and steps it back when a token read for lookahead belongs to a caller. Most new nodes
 * are looked up in one of two static maps and replaced by an earlier equal node, so equal subtrees
 * are one object across all parser instances. Mismatches go through expectToken and fail, which
 * logs and throws, ending the parse.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parser that turns script tokens into statement and expression nodes, sharing equal nodes through static caches.
 */
public final class ExpressionParser {

    // --- Static fields ---

    // Counters threaded through the methods; the branches taken on the other parity are never reached.
    static int stateCounter;
    /**
     * Used in each character decodeString produces; set by initCharTable, so it has to be assigned
     * before the first decode, which the static block arranges.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, each call reading a run of length entries from its
     * offset; filled once by initCharTable.
     */
    private static char[] charTable;
    /**
     * Interning map for expression nodes: a node is both its own key and value, so get with a
     * freshly built node returns an earlier equal instance, matched through the node types' equals
     * and hashCode. It is static, so every ExpressionParser shares it, and nothing in this class
     * removes entries.
     */
    private static Map<BaseHandler, BaseHandler> valueCache;
    /**
     * The same interning scheme for statement nodes; the cast in parseArgList relies on an AllRule
     * only ever being equal to another AllRule.
     */
    private static Map<Statement, Statement> typeCache;
    static int stateIndex;

    static {
        stateIndex = 1;
        // Runs before the maps are built and before any method can call decodeString, which reads
        // charTable and decodeKey.
        initCharTable();
        valueCache = new HashMap<>();
        typeCache = new HashMap<>();
        stateIndex = (stateCounter + 87) % 128;
    }

    // --- Instance fields ---

    private int tokenPosition = 0;
    /**
     * Only used in the tag that fail logs errors under.
     */
    private String sourceName;
    /**
     * Used in that log tag and paired with a token or depth in ScrambledPair.create for node
     * positions; parseConditional is the one place that pairs the method name instead.
     */
    private String className;

    // --- Public constructor / entry points ---

    public ExpressionParser(String sourceName, String className) {
        // The parser keeps no tokens; each parse call receives the list, so an instance can parse
        // several lists one after another but not two at once, since both would move the same
        // tokenPosition.
        this.sourceName = sourceName;
        this.className = className;
    }

    /**
     * Entry point: rewinds the cursor, requires the block-opening text as the first token, and
     * returns the block parseArgList reads up to its closing text. Tokens after that closing token
     * are left unread and not checked.
     */
    public final AllRule parseTop(List<TraceBackToken> tokenList) {
        stateIndex = (stateCounter + 19) % 128;
        // Resetting here makes the instance reusable; every other method assumes the cursor points
        // at its next unread token.
        this.tokenPosition = 0;
        String expected = decodeString('\ue029', 1, 0).intern();
        String message = decodeString('\u1a07', 42, 1).intern();
        expectToken(nextToken(tokenList), expected, null, message);
        AllRule block = parseArgList(tokenList);
        int i = stateIndex + 21;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int crash = 39 / 0;
        }
        return block;
    }

    // --- Internal helpers ---

    private Statement parseTypeNode(List<TraceBackToken> tokenList) {
        // Parses one statement. The first token is consumed and compared with nine fixed texts, by
        // hash first and then by equals, so a different text that shares a hash never selects a
        // statement form; anything unmatched keeps kind at -1 and reaches the default case, which
        // treats the statement as an expression.
        String text = nextToken(tokenList).getText();
        int kind = -1;
        switch (text.hashCode()) {
            case -934396624:
                if (text.equals(decodeString('\0', 6, 54).intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (text.equals(decodeString('\ucc99', 8, 65).intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (text.equals(decodeString('\0', 1, 43).intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (text.equals(decodeString('\ue029', 1, 0).intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (text.equals(decodeString('\ud59d', 2, 44).intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (text.equals(decodeString('\ud951', 3, 46).intern())) {
                    stateIndex = (stateCounter + 107) % 128;
                    kind = 2;
                }
                break;
            case 115131:
                if (text.equals(decodeString('\ua061', 3, 73).intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (text.equals(decodeString('\u6a1b', 5, 60).intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (text.equals(decodeString('\0', 5, 49).intern())) {
                    int i = stateIndex + 93;
                    stateCounter = i % 128;
                    kind = i % 2 != 0 ? 2 : 3;
                }
                break;
            default:
                break;
        }
        // kind selects the statement form; each statement built is interned through typeCache, so
        // a caller may receive an instance built during an earlier parse.
        switch (kind) {
            case 0: {
                // The matched text is the same one that ends expression statements in the default
                // case, so a lone terminator gives a WrapperRule with no expression; it was
                // already consumed as the first token, so nothing more is read.
                Statement rule = new WrapperRule(null);
                Statement cached = typeCache.get(rule);
                if (cached != null) {
                    rule = cached;
                } else {
                    int i = stateIndex + 41;
                    stateCounter = i % 128;
                    typeCache.put(rule, rule);
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                return rule;
            }
            case 1: {
                // Conditional: the opening and closing texts that also surround call arguments in
                // parsePrimary enclose a condition expression, and one statement follows as the
                // branch. The closing check passes the condition as context so an error message
                // shows what was parsed.
                String expected = decodeString('\0', 1, 107).intern();
                String message = decodeString('\u8e85', 40, 108).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                BaseHandler condition = parseExpression(tokenList);
                expected = decodeString('\0', 1, 148).intern();
                message = decodeString('\0', 44, 149).intern();
                expectToken(nextToken(tokenList), expected, condition, message);
                Statement thenBranch = parseTypeNode(tokenList);
                Statement elseBranch = null;
                // An alternative branch is optional: it is taken only when tokens remain and the
                // next one matches the alternative text. Because the branch statement is parsed
                // first, a nested conditional makes this check before the outer one, so an
                // alternative attaches to the innermost conditional.
                if (this.tokenPosition < tokenList.size()) {
                    stateCounter = (stateIndex + 71) % 128;
                    if (peekToken(tokenList).matches(decodeString('\0', 4, 193).intern())) {
                        int i = stateCounter + 83;
                        stateIndex = i % 128;
                        this.tokenPosition = i % 2 == 0 ? this.tokenPosition - 1 : this.tokenPosition + 1;
                        elseBranch = parseTypeNode(tokenList);
                    }
                }
                Statement rule = new ConditionalRule(condition, thenBranch, elseBranch);
                Statement cached = typeCache.get(rule);
                if (cached == null) {
                    typeCache.put(rule, rule);
                } else {
                    rule = cached;
                }
                return rule;
            }
            case 2: {
                // Three-part loop header: parseOptional reads an optional initial expression up to
                // the statement terminator, the condition is required and must be followed by the
                // terminator, and parseOptional reads an optional update up to the closing text,
                // consuming it, before the body statement. With empty initial and update parts
                // both are null in the ForLoop.
                String expected = decodeString('\0', 1, 107).intern();
                String message = decodeString('\0', 41, 197).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                BaseHandler init = parseOptional(tokenList, decodeString('\0', 1, 43).intern());
                BaseHandler condition = parseExpression(tokenList);
                expected = decodeString('\0', 1, 43).intern();
                message = decodeString('\0', 33, 238).intern();
                expectToken(nextToken(tokenList), expected, condition, message);
                BaseHandler update = parseOptional(tokenList, decodeString('\0', 1, 148).intern());
                ForLoop loop = new ForLoop(init, condition, update, parseTypeNode(tokenList));
                Statement cached = typeCache.get(loop);
                if (cached == null) {
                    typeCache.put(loop, loop);
                    cached = loop;
                }
                return cached;
            }
            case 3: {
                // Condition-only loop: opening text, required condition, closing text, then one
                // body statement; unlike the conditional, the closing check passes no context.
                String expected = decodeString('\0', 1, 107).intern();
                String message = decodeString('\uf9d8', 43, 307).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                BaseHandler condition = parseExpression(tokenList);
                expected = decodeString('\0', 1, 148).intern();
                message = decodeString('\0', 47, 350).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                LoopHandler loop = new LoopHandler(condition, parseTypeNode(tokenList));
                Statement cached = typeCache.get(loop);
                if (cached == null) {
                    typeCache.put(loop, loop);
                    cached = loop;
                }
                return cached;
            }
            case 4: {
                // ResultFlaggingHandler takes an optional expression: if the next token is already
                // the statement terminator the handler holds null, otherwise an expression is
                // parsed. The peek does not consume, which is why the terminator check below still
                // finds the token.
                Statement rule;
                if (peekToken(tokenList).matches(decodeString('\0', 1, 43).intern())) {
                    rule = new ResultFlaggingHandler(null);
                    Statement cached = typeCache.get(rule);
                    if (cached == null) {
                        typeCache.put(rule, rule);
                    } else {
                        rule = cached;
                    }
                } else {
                    rule = new ResultFlaggingHandler(parseExpression(tokenList));
                    Statement cached = typeCache.get(rule);
                    if (cached == null) {
                        int i = stateCounter + 57;
                        stateIndex = i % 128;
                        typeCache.put(rule, rule);
                        if (i % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        rule = cached;
                    }
                }
                String expected = decodeString('\0', 1, 43).intern();
                String message = decodeString('\u27e0', 36, 652).intern();
                expectToken(nextToken(tokenList), expected, rule, message);
                return rule;
            }
            case 5: {
                // EmptyRule here and NullExpression in the next case take no operands; their text
                // must be followed directly by the statement terminator.
                String expected = decodeString('\0', 1, 43).intern();
                String message = decodeString('\uf5d5', 35, 688).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                Statement rule = new EmptyRule();
                Statement cached = typeCache.get(rule);
                if (cached == null) {
                    typeCache.put(rule, rule);
                } else {
                    rule = cached;
                }
                return rule;
            }
            case 6: {
                String expected = decodeString('\0', 1, 43).intern();
                String message = decodeString('\0', 38, 723).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                Statement rule = new NullExpression();
                Statement cached = typeCache.get(rule);
                if (cached != null) {
                    rule = cached;
                } else {
                    typeCache.put(rule, rule);
                }
                return rule;
            }
            case 7:
                // A nested block: its opening text was the first token read, so parseArgList
                // starts at the block's first statement.
                return parseArgList(tokenList);
            case 8: {
                // Two-block form: a block, a fixed text, an opening text, a name token of type
                // TraceBackToken.Type.mem, a closing text and a second block. The name becomes the
                // VariableRef handed to TryCatchHandler alongside the two blocks.
                String expected = decodeString('\ue029', 1, 0).intern();
                String message = decodeString('\ue56e', 44, 397).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                AllRule tryBlock = parseArgList(tokenList);
                expected = decodeString('\u3f05', 5, 441).intern();
                message = decodeString('\u506f', 53, 446).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                expected = decodeString('\0', 1, 107).intern();
                message = decodeString('\ub4d9', 41, 499).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                TraceBackToken nameToken = nextToken(tokenList);
                TraceBackToken.Type nameKind = TraceBackToken.Type.mem;
                String kindMessage = decodeString('\0', 27, 540).intern();
                // The type check comes before the VariableRef is built; on a mismatch fail reports
                // the expected and actual types with the first block as context and throws, so no
                // node is built from a wrong token.
                if (!nameToken.getType().equals(nameKind)) {
                    int i = stateIndex + 37;
                    stateCounter = i % 128;
                    fail(formatMessage(nameKind.toString(), nameToken.getType().toString(), tryBlock, kindMessage), null);
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }
                // The position comes from the name token itself rather than from the surrounding
                // statement.
                VariableRef variable = new VariableRef(nameToken.getText(),
                        ScrambledPair.create(this.className, nameToken.getPosition()));
                BaseHandler cachedValue = valueCache.get(variable);
                if (cachedValue == null) {
                    int i = stateIndex + 45;
                    stateCounter = i % 128;
                    valueCache.put(variable, variable);
                    if (i % 2 != 0) {
                        int crash = 41 / 0;
                    }
                    cachedValue = variable;
                }
                // The cast relies on valueCache returning, for a VariableRef key, a node equal to
                // it, which only holds while VariableRef equality never matches another node type.
                VariableRef catchVariable = (VariableRef) cachedValue;
                expected = decodeString('\0', 1, 148).intern();
                message = decodeString('\0', 39, 567).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                expected = decodeString('\ue029', 1, 0).intern();
                message = decodeString('\ubad6', 46, 606).intern();
                expectToken(nextToken(tokenList), expected, null, message);
                AllRule catchBlock = parseArgList(tokenList);
                TryCatchHandler rule = new TryCatchHandler(tryBlock, catchBlock, catchVariable);
                Statement cached = typeCache.get(rule);
                if (cached == null) {
                    typeCache.put(rule, rule);
                    cached = rule;
                }
                return cached;
            }
            default: {
                // Not a statement text: the cursor steps back so the first token starts an
                // expression, which must end with the statement terminator; WrapperRule then turns
                // the expression into a statement.
                this.tokenPosition--;
                BaseHandler expression = parseExpression(tokenList);
                String expected = decodeString('\0', 1, 43).intern();
                String message = decodeString('\0', 31, 76).intern();
                expectToken(nextToken(tokenList), expected, expression, message);
                Statement rule = new WrapperRule(expression);
                Statement cached = typeCache.get(rule);
                if (cached == null) {
                    typeCache.put(rule, rule);
                } else {
                    rule = cached;
                }
                return rule;
            }
        }
    }

    /**
     * Reads an optional expression ended by terminator and consumes the terminator either way.
     * With the terminator next it returns null without parsing; otherwise the expression must be
     * followed by the terminator, and the error message names it.
     */
    private BaseHandler parseOptional(List<TraceBackToken> tokenList, String terminator) {
        int i = stateCounter + 53;
        stateIndex = i % 128;
        boolean absent = peekToken(tokenList).matches(terminator);
        if (i % 2 == 0) {
            int crash = 21 / 0;
        }
        if (absent) {
            nextToken(tokenList);
            return null;
        }
        BaseHandler expression = parseExpression(tokenList);
        String message = new StringBuilder().append(decodeString('\0', 36, 271).intern()).append(terminator).toString();
        expectToken(nextToken(tokenList), terminator, expression, message);
        stateCounter = (stateIndex + 79) % 128;
        return expression;
    }

    /**
     * Reads statements into a block until the next unread token is the block-closing text. The
     * opening text must already be consumed, as parseTop, the nested-block case and the two-block
     * form in parseTypeNode do; a block that closes at once gives an AllRule over an empty list.
     */
    private AllRule parseArgList(List<TraceBackToken> tokenList) {
        List<Statement> statements = new ArrayList<>();
        TraceBackToken next = peekToken(tokenList);
        while (!next.matches(decodeString('\u3222', 1, 761).intern())) {
            statements.add(parseTypeNode(tokenList));
            next = peekToken(tokenList);
            stateCounter = (stateIndex + 91) % 128;
        }
        // The loop only peeked at the closing token, so the cursor is advanced here to consume it;
        // without this the caller would meet the closing text as its next statement.
        this.tokenPosition++;
        Statement block = new AllRule(statements);
        Statement cached = typeCache.get(block);
        if (cached != null) {
            block = cached;
        } else {
            typeCache.put(block, block);
            stateCounter = (stateIndex + 35) % 128;
        }
        // The cast covers a cache hit, since typeCache is typed by Statement and returns the value
        // stored with an equal key.
        return (AllRule) block;
    }

    /**
     * Lowest level: a comparison from parseBinary, then an optional connective that builds
     * AndExpression or OrExpression. The right side is a full recursive parseExpression, so chains
     * group to the right with no precedence between the two: for x c1 y c2 z, where c1 selects
     * AndExpression and c2 OrExpression, the result is AndExpression(x, OrExpression(y, z)).
     */
    public final BaseHandler parseExpression(List<TraceBackToken> tokenList) {
        BaseHandler left = parseBinary(tokenList);
        boolean hasMore;
        if (this.tokenPosition < tokenList.size()) {
            int i = stateIndex + 119;
            stateCounter = i % 128;
            hasMore = i % 2 == 0;
            stateCounter = (stateIndex + 121) % 128;
        } else {
            stateIndex = (stateCounter + 21) % 128;
            hasMore = false;
        }
        if (!hasMore) {
            return left;
        }
        // The node position is derived from the left operand's depth, not from the connective
        // token.
        ScrambledPair position = ScrambledPair.create(this.className, left.getDepth());
        String text = nextToken(tokenList).getText();
        int kind = -1;
        int hashCode = text.hashCode();
        if (hashCode != 1216) {
            if (hashCode == 3968 && text.equals(decodeString('\ube51', 2, 764).intern())) {
                kind = 1;
            }
        } else if (text.equals(decodeString('\0', 2, 762).intern())) {
            stateIndex = (stateCounter + 75) % 128;
            kind = 0;
        }
        if (kind == 0) {
            AndExpression node = new AndExpression(left, parseExpression(tokenList), position);
            BaseHandler cached = valueCache.get(node);
            if (cached == null) {
                valueCache.put(node, node);
                cached = node;
            }
            return cached;
        } else if (kind == 1) {
            OrExpression node = new OrExpression(left, parseExpression(tokenList), position);
            BaseHandler cached = valueCache.get(node);
            if (cached == null) {
                valueCache.put(node, node);
                cached = node;
            }
            return cached;
        } else {
            // The token read was no connective; it is pushed back for the caller, such as a
            // terminator check, and the comparison alone is returned.
            this.tokenPosition--;
            return left;
        }
    }

    /**
     * Comparison level: an additive expression, then one token which, if it is one of six
     * comparison texts, builds the matching node with a right operand from a recursive
     * parseBinary. Comparisons nest to the right, so x op1 y op2 z becomes op1(x, op2(y, z)). At
     * the end of input no token is read and the left operand is returned.
     */
    private BaseHandler parseBinary(List<TraceBackToken> tokenList) {
        stateIndex = (stateCounter + 13) % 128;
        BaseHandler left = parseAdditive(tokenList);
        if (this.tokenPosition < tokenList.size()) {
            // The position is built before the operator is read, from left.getDepth(), and is
            // shared with whichever node is created below.
            ScrambledPair position = ScrambledPair.create(this.className, left.getDepth());
            String text = nextToken(tokenList).getText();
            int kind = -1;
            switch (text.hashCode()) {
                case 60:
                    if (text.equals(decodeString('\0', 1, 770).intern())) {
                        kind = 2;
                    }
                    break;
                case 62:
                    if (text.equals(decodeString('\0', 1, 771).intern())) {
                        stateIndex = (stateCounter + 45) % 128;
                        stateCounter = (stateIndex + 115) % 128;
                        kind = 3;
                    }
                    break;
                case 1084:
                    if (text.equals(decodeString('\u0961', 2, 768).intern())) {
                        stateCounter = (stateIndex + 51) % 128;
                        kind = 1;
                    }
                    break;
                case 1921:
                    if (text.equals(decodeString('\u80d0', 2, 772).intern())) {
                        kind = 4;
                    }
                    break;
                case 1952:
                    if (text.equals(decodeString('\0', 2, 766).intern())) {
                        stateIndex = (stateCounter + 71) % 128;
                        kind = 0;
                    }
                    break;
                case 1983:
                    if (text.equals(decodeString('\0', 2, 774).intern())) {
                        kind = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (kind) {
                case 0: {
                    ZeroCheckExpression node = new ZeroCheckExpression(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        int i = stateCounter + 79;
                        stateIndex = i % 128;
                        valueCache.put(node, node);
                        if (i % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        cached = node;
                    }
                    return cached;
                }
                case 1: {
                    EqualsOperator node = new EqualsOperator(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 2: {
                    LessThanOperator node = new LessThanOperator(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 3: {
                    NegativeCheckExpression node = new NegativeCheckExpression(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        stateIndex = (stateCounter + 89) % 128;
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 4: {
                    PositiveCheckExpression node = new PositiveCheckExpression(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 5: {
                    NonNegativeExpression node = new NonNegativeExpression(left, parseBinary(tokenList), position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        stateCounter = (stateIndex + 13) % 128;
                        valueCache.put(node, node);
                        cached = node;
                    }
                    int i = stateIndex + 49;
                    stateCounter = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return cached;
                }
                default:
                    // Not a comparison: un-read the token so lower levels, such as
                    // parseExpression, can inspect it.
                    this.tokenPosition--;
                    return left;
            }
        }
        int i = stateIndex + 95;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return left;
    }

    /**
     * Left-associative level for AddExpression and SubtractOperator: the loop folds each new
     * parseMultiplicative operand into left. For x minus y minus z, the first pass builds
     * SubtractOperator(x, y) and the second SubtractOperator of that result and z. The loop ends
     * by pushing back the first non-additive token, or when tokens run out.
     */
    private BaseHandler parseAdditive(List<TraceBackToken> tokenList) {
        stateCounter = (stateIndex + 47) % 128;
        BaseHandler left = parseMultiplicative(tokenList);
        while (this.tokenPosition < tokenList.size()) {
            ScrambledPair position = ScrambledPair.create(this.className, left.getDepth());
            String text = nextToken(tokenList).getText();
            // kind starts at 0, the AddExpression case, and is set to -1 whenever the text fails
            // its equals check, so a text that only shares a hash is not taken as an operator.
            int kind = 0;
            int hashCode = text.hashCode();
            if (hashCode != 43) {
                if (hashCode == 45 && text.equals(decodeString('\ud4ff', 1, 777).intern())) {
                    stateIndex = (stateCounter + 15) % 128;
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (!text.equals(decodeString('\0', 1, 776).intern())) {
                kind = -1;
            }
            if (kind == 0) {
                AddExpression node = new AddExpression(left, parseMultiplicative(tokenList), position);
                BaseHandler cached = valueCache.get(node);
                if (cached == null) {
                    valueCache.put(node, node);
                    cached = node;
                }
                left = cached;
            } else if (kind == 1) {
                SubtractOperator node = new SubtractOperator(left, parseMultiplicative(tokenList), position);
                BaseHandler cached = valueCache.get(node);
                if (cached == null) {
                    stateCounter = (stateIndex + 23) % 128;
                    valueCache.put(node, node);
                    cached = node;
                }
                stateIndex = (stateCounter + 57) % 128;
                left = cached;
            } else {
                this.tokenPosition--;
                return left;
            }
        }
        return left;
    }

    /**
     * Same left-folding loop one level tighter, building MultiplyOperator, DivideExpression and
     * ModuloOperator from parseSuffixes operands, so x plus y times z becomes AddExpression(x,
     * MultiplyOperator(y, z)).
     */
    private BaseHandler parseMultiplicative(List<TraceBackToken> tokenList) {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        BaseHandler left = parseSuffixes(tokenList);
        if (i % 2 != 0) {
            int crash = 70 / 0;
        }
        while (this.tokenPosition < tokenList.size()) {
            stateIndex = (stateCounter + 31) % 128;
            // Each pass takes a fresh position from the current left operand, so in a chain each
            // node's position reflects the tree folded so far.
            ScrambledPair position = ScrambledPair.create(this.className, left.getDepth());
            String text = nextToken(tokenList).getText();
            int kind = -1;
            switch (text.hashCode()) {
                case 37:
                    if (text.equals(decodeString('\u5f12', 1, 780).intern())) {
                        kind = 2;
                    }
                    break;
                case 42:
                    if (text.equals(decodeString('\uc0c0', 1, 778).intern())) {
                        kind = 0;
                    }
                    break;
                case 47:
                    if (text.equals(decodeString('\u0254', 1, 779).intern())) {
                        int j = stateCounter + 91;
                        stateIndex = j % 128;
                        kind = j % 2 != 0 ? 1 : 0;
                    }
                    break;
                default:
                    break;
            }
            if (kind == 0) {
                MultiplyOperator node = new MultiplyOperator(left, parseSuffixes(tokenList), position);
                BaseHandler cached = valueCache.get(node);
                if (cached == null) {
                    int j = stateCounter + 69;
                    stateIndex = j % 128;
                    valueCache.put(node, node);
                    if (j % 2 == 0) {
                        int crash = 99 / 0;
                    }
                    cached = node;
                }
                left = cached;
            } else if (kind == 1) {
                DivideExpression node = new DivideExpression(left, parseSuffixes(tokenList), position);
                BaseHandler cached = valueCache.get(node);
                if (cached == null) {
                    stateIndex = (stateCounter + 47) % 128;
                    valueCache.put(node, node);
                    cached = node;
                }
                left = cached;
            } else if (kind == 2) {
                ModuloOperator node = new ModuloOperator(left, parseSuffixes(tokenList), position);
                BaseHandler cached = valueCache.get(node);
                if (cached == null) {
                    valueCache.put(node, node);
                    cached = node;
                }
                left = cached;
            } else {
                this.tokenPosition--;
                return left;
            }
        }
        return left;
    }

    /**
     * Applies postfix forms to a primary expression in order, each one to the result of the
     * previous: one suffix text leads to parseConditional, which reads a method call, and the text
     * that also opens a list literal in parsePrimary leads to parseMemberCall, which reads an
     * index or an indexed assignment. Any other token is pushed back and the chain so far is
     * returned.
     */
    private BaseHandler parseSuffixes(List<TraceBackToken> tokenList) {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        BaseHandler target = parsePrimary(tokenList);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        while (true) {
            boolean hasMore = false;
            if (this.tokenPosition < tokenList.size()) {
                int j = stateIndex + 43;
                stateCounter = j % 128;
                hasMore = j % 2 == 0;
            }
            if (!hasMore) {
                return target;
            }
            String text = nextToken(tokenList).getText();
            int kind = -1;
            int hashCode = text.hashCode();
            if (hashCode != 46) {
                if (hashCode == 91 && text.equals(decodeString('\u41d9', 1, 782).intern())) {
                    stateIndex = (stateCounter + 77) % 128;
                    stateIndex = (stateCounter + 59) % 128;
                    kind = 1;
                }
            } else if (text.equals(decodeString('\0', 1, 781).intern())) {
                stateIndex = (stateCounter + 123) % 128;
                kind = 0;
            }
            if (kind == 0) {
                target = parseConditional(target, tokenList);
            } else if (kind == 1) {
                target = parseMemberCall(target, tokenList);
            } else {
                this.tokenPosition--;
                return target;
            }
        }
    }

    /**
     * Parses the tightest forms: names, literals, tokens of type kw, two reserved words and
     * operator-led forms. The whole body sits in one try, so any exception, including the
     * RuntimeException fail throws for the errors below, is caught and reported again through fail
     * with a general message and the first exception as cause.
     */
    final BaseHandler parsePrimary(List<TraceBackToken> tokenList) {
        try {
            TraceBackToken token = nextToken(tokenList);
            ScrambledPair position = ScrambledPair.create(this.className, token.getPosition());
            int kind = -1;
            // A name needs one token of lookahead: the following token decides between an
            // assignment to the name as ChainNode, a FunctionCall, or a plain VariableRef, in
            // which case the lookahead is un-read.
            if (token.isName()) {
                String name = token.getText();
                String following = nextToken(tokenList).getText();
                int hashCode = following.hashCode();
                if (hashCode == 40) {
                    if (following.equals(decodeString('\0', 1, 107).intern())) {
                        kind = 1;
                    }
                } else if (hashCode == 61 && following.equals(decodeString('\0', 1, 783).intern())) {
                    stateIndex = (stateCounter + 115) % 128;
                    kind = 0;
                }
                if (kind == 0) {
                    VariableRef variable = new VariableRef(name, position);
                    BaseHandler cachedVariable = valueCache.get(variable);
                    if (cachedVariable == null) {
                        valueCache.put(variable, variable);
                        cachedVariable = variable;
                    }
                    VariableRef target = (VariableRef) cachedVariable;
                    // The assigned value is a full parseExpression, so an assignment takes
                    // everything to its right: a name, the assignment text and x plus y assigns
                    // the whole sum.
                    BaseHandler value = parseExpression(tokenList);
                    ChainNode assignment = new ChainNode(target, value, position);
                    BaseHandler cached = valueCache.get(assignment);
                    if (cached == null) {
                        valueCache.put(assignment, assignment);
                        cached = assignment;
                    }
                    return cached;
                }
                if (kind == 1) {
                    // Arguments are expressions between separators, closed by the same text that
                    // closes a conditional's condition; parseListOf consumes the closing token.
                    List<BaseHandler> arguments = parseListOf(tokenList, decodeString('\0', 1, 148).intern());
                    FunctionCall call = new FunctionCall(name, arguments, position);
                    BaseHandler cached = valueCache.get(call);
                    if (cached == null) {
                        valueCache.put(call, call);
                        cached = call;
                    }
                    return cached;
                }
                this.tokenPosition--;
                BaseHandler variable = new VariableRef(name, position);
                BaseHandler cached = valueCache.get(variable);
                if (cached == null) {
                    valueCache.put(variable, variable);
                } else {
                    variable = cached;
                }
                return variable;
            }
            boolean literal;
            // String, integer, decimal and boolean tokens go to parseLiteral, which picks the node
            // by the same type checks.
            if (token.isString() || token.isInteger()) {
                literal = true;
            } else {
                int i = stateCounter + 95;
                stateIndex = i % 128;
                boolean decimal = token.isDecimal();
                if (i % 2 == 0) {
                    int crash = 8 / 0;
                }
                literal = decimal || token.isBoolean();
            }
            if (literal) {
                int i = stateIndex + 117;
                stateCounter = i % 128;
                BaseHandler value = parseLiteral(token);
                if (i % 2 != 0) {
                    int crash = 60 / 0;
                }
                return value;
            }
            // Tokens of type kw become TextHandler nodes holding their text.
            if (token.getType() == TraceBackToken.Type.kw) {
                BaseHandler identifier = new TextHandler(token.getText(), position);
                BaseHandler cached = valueCache.get(identifier);
                if (cached == null) {
                    int i = stateIndex + 39;
                    stateCounter = i % 128;
                    valueCache.put(identifier, identifier);
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    identifier = cached;
                }
                return identifier;
            }
            // Only two reserved words are recognised: one yields the shared NullValue instance;
            // the other must be followed by the suffix text that leads to parseConditional, and
            // becomes a VariableRef named by that same word on which a method call is parsed
            // directly. Any other reserved word returns null.
            if (token.getType() == TraceBackToken.Type.reserved) {
                String word = token.getText();
                int hashCode = word.hashCode();
                if (hashCode != 3392903) {
                    if (hashCode == 109801339 && word.equals(decodeString('\0', 5, 1015).intern())) {
                        kind = 1;
                    }
                } else if (word.equals(decodeString('\u2a0e', 4, 1011).intern())) {
                    kind = 0;
                }
                if (kind == 0) {
                    return NullValue.getInstance();
                }
                if (kind != 1) {
                    return null;
                }
                String expected = decodeString('\0', 1, 781).intern();
                String message = decodeString('\0', 47, 1020).intern();
                expectToken(nextToken(tokenList), expected, token, message);
                String referenceName = decodeString('\0', 5, 1015).intern();
                ScrambledPair referencePosition = ScrambledPair.create(this.className, token.getPosition());
                VariableRef reference = new VariableRef(referenceName, referencePosition);
                BaseHandler cached = valueCache.get(reference);
                if (cached == null) {
                    stateIndex = (stateCounter + 125) % 128;
                    valueCache.put(reference, reference);
                    cached = reference;
                }
                return parseConditional(cached, tokenList);
            }
            // Any other token type that is not an operator is rejected through fail.
            if (token.getType() != TraceBackToken.Type.op) {
                fail(new StringBuilder().append(decodeString('\ua7fd', 17, 825).intern()).append(token).toString(), null);
                return null;
            }
            String symbol = token.getText();
            switch (symbol.hashCode()) {
                case 33:
                    if (symbol.equals(decodeString('\u9724', 1, 784).intern())) {
                        kind = 3;
                    }
                    break;
                case 40:
                    if (symbol.equals(decodeString('\0', 1, 107).intern())) {
                        stateCounter = (stateIndex + 107) % 128;
                        kind = 0;
                    }
                    break;
                case 45:
                    if (symbol.equals(decodeString('\ud4ff', 1, 777).intern())) {
                        kind = 4;
                    }
                    break;
                case 91:
                    if (symbol.equals(decodeString('\u41d9', 1, 782).intern())) {
                        int i = stateCounter + 97;
                        stateIndex = i % 128;
                        kind = i % 2 != 0 ? 1 : 0;
                    }
                    break;
                case 123:
                    if (symbol.equals(decodeString('\ue029', 1, 0).intern())) {
                        kind = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (kind) {
                // Grouping: the inner expression is wrapped in DelegateExpression and must be
                // followed by the same closing text used after call arguments.
                case 0: {
                    BaseHandler inner = parseExpression(tokenList);
                    BaseHandler group = new DelegateExpression(inner, position);
                    BaseHandler cached = valueCache.get(group);
                    if (cached != null) {
                        group = cached;
                    } else {
                        valueCache.put(group, group);
                        stateCounter = (stateIndex + 57) % 128;
                    }
                    String expected = decodeString('\0', 1, 148).intern();
                    String message = decodeString('\0', 19, 785).intern();
                    expectToken(nextToken(tokenList), expected, group, message);
                    int i = stateIndex + 111;
                    stateCounter = i % 128;
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return group;
                }
                case 1: {
                    // List literal: elements up to the closing text that parseMemberCall also
                    // requires after an index.
                    List<BaseHandler> items = parseListOf(tokenList, decodeString('\0', 1, 804).intern());
                    ListNode node = new ListNode(items, position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    int i = stateCounter + 1;
                    stateIndex = i % 128;
                    if (i % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return cached;
                }
                case 2: {
                    // Object literal: parseMap reads string-keyed entries up to the block-closing
                    // text.
                    Map<String, BaseHandler> entries = parseMap(tokenList);
                    ObjectLiteral node = new ObjectLiteral(entries, position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 3: {
                    // Negation applies to parseSuffixes, so it covers the operand's whole suffix
                    // chain but binds more tightly than any binary operator.
                    BaseHandler operand = parseSuffixes(tokenList);
                    NotOperator node = new NotOperator(operand, position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                case 4: {
                    // Unary minus is built as SubtractOperator with an interned integer zero on
                    // the left, so minus x becomes zero minus x; like negation, its operand is a
                    // suffix chain.
                    BaseHandler zero = new NumberLiteral(Integer.valueOf(0), position);
                    BaseHandler cachedZero = valueCache.get(zero);
                    if (cachedZero == null) {
                        valueCache.put(zero, zero);
                    } else {
                        zero = cachedZero;
                    }
                    BaseHandler operand = parseSuffixes(tokenList);
                    SubtractOperator node = new SubtractOperator(zero, operand, position);
                    BaseHandler cached = valueCache.get(node);
                    if (cached == null) {
                        valueCache.put(node, node);
                        cached = node;
                    }
                    return cached;
                }
                default:
                    fail(new StringBuilder().append(decodeString('\u8576', 20, 805).intern())
                            .append(token.getText()).toString(), null);
                    return null;
            }
        } catch (Exception e) {
            // The first fail call already logged the specific detail; this second entry carries
            // only the general message, with that exception as cause.
            fail(decodeString('\u9721', 16, 842).intern(), e);
            return null;
        }
    }

    /**
     * Builds a literal node from a token already known to be a literal. Integers are parsed as int
     * and retried as long; text neither accepts leaves the labelled block and becomes a
     * StringLiteral with the same text. Decimals become Double and booleans Boolean, both inside
     * NumberLiteral; any other token becomes a StringLiteral.
     */
    private BaseHandler parseLiteral(TraceBackToken token) {
        ScrambledPair position = ScrambledPair.create(this.className, token.getPosition());
        literal:
        {
            if (token.isInteger()) {
                BaseHandler number;
                try {
                    // Example: the text 3000000000 exceeds the int range, so Integer.parseInt
                    // throws and the long branch yields a NumberLiteral holding a Long.
                    number = new NumberLiteral(Integer.valueOf(Integer.parseInt(token.getText())), position);
                    BaseHandler cached = valueCache.get(number);
                    if (cached != null) {
                        number = cached;
                    } else {
                        int i = stateCounter + 69;
                        stateIndex = i % 128;
                        valueCache.put(number, number);
                        if (i % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                } catch (Exception e) {
                    try {
                        // The exception from the int attempt is dropped; only a failure of the
                        // long attempt changes the outcome.
                        BaseHandler longNumber = new NumberLiteral(Long.valueOf(Long.parseLong(token.getText())), position);
                        BaseHandler cached = valueCache.get(longNumber);
                        if (cached == null) {
                            valueCache.put(longNumber, longNumber);
                        } else {
                            longNumber = cached;
                        }
                        return longNumber;
                    } catch (Exception notLong) {
                        // break literal skips the decimal and boolean checks and falls through to
                        // the string literal below.
                        break literal;
                    }
                }
                int i = stateCounter + 109;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return number;
            }
            if (token.isDecimal()) {
                // Double.parseDouble failures are not caught here; they reach parsePrimary's
                // handler.
                NumberLiteral number = new NumberLiteral(Double.valueOf(Double.parseDouble(token.getText())), position);
                BaseHandler cached = valueCache.get(number);
                if (cached == null) {
                    valueCache.put(number, number);
                    cached = number;
                }
                return cached;
            }
            if (token.isBoolean()) {
                // Boolean.parseBoolean gives true only for the text true in any letter case, so
                // any other text on a boolean token gives false.
                NumberLiteral flag = new NumberLiteral(Boolean.valueOf(Boolean.parseBoolean(token.getText())), position);
                BaseHandler cached = valueCache.get(flag);
                if (cached == null) {
                    stateCounter = (stateIndex + 85) % 128;
                    valueCache.put(flag, flag);
                    cached = flag;
                }
                return cached;
            }
        }
        StringLiteral text = new StringLiteral(token.getText(), position);
        BaseHandler cached = valueCache.get(text);
        if (cached == null) {
            valueCache.put(text, text);
            cached = text;
        }
        return cached;
    }

    /**
     * Reads a method call on target after the suffix text: a name token, then either a leading
     * list opened by the text parseBinary maps to LessThanOperator and closed by the one it maps
     * to NegativeCheckExpression, followed by the call opener, or the call opener alone, then the
     * arguments up to the closing text. Without a leading list, MethodInvoker receives null for
     * it, not an empty list.
     */
    private BaseHandler parseConditional(BaseHandler target, List<TraceBackToken> tokenList) {
        int i = stateCounter + 19;
        stateIndex = i % 128;
        TraceBackToken nameToken = nextToken(tokenList);
        boolean isName = nameToken.isName();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A non-name token is reported and fail throws, so methodName is never read from it.
        if (!isName) {
            fail(new StringBuilder().append(decodeString('\0', 28, 858).intern()).append(nameToken).toString(), null);
        }
        String methodName = nameToken.getText();
        TraceBackToken next = nextToken(tokenList);
        List<BaseHandler> leadingArguments = null;
        if (next.matches(decodeString('\0', 1, 770).intern())) {
            // parseListArgs consumes the leading list's closing text; the call opener must follow,
            // and the leading arguments serve as error context.
            leadingArguments = parseListArgs(tokenList);
            String expected = decodeString('\0', 1, 107).intern();
            String message = decodeString('\0', 63, 886).intern();
            expectToken(nextToken(tokenList), expected, leadingArguments, message);
        } else if (!next.matches(decodeString('\0', 1, 107).intern())) {
            fail(new StringBuilder().append(decodeString('\u142f', 27, 949).intern()).append(next).toString(), null);
        }
        List<BaseHandler> arguments = parseListOf(tokenList, decodeString('\0', 1, 148).intern());
        // The position pairs the method name with the position of the token after the name, unlike
        // other nodes, which pair className.
        MethodInvoker call = new MethodInvoker(target, methodName, leadingArguments, arguments,
                ScrambledPair.create(methodName, next.getPosition()));
        BaseHandler cached = valueCache.get(call);
        if (cached == null) {
            int j = stateCounter + 37;
            stateIndex = j % 128;
            valueCache.put(call, call);
            if (j % 2 == 0) {
                int crash = 34 / 0;
            }
            stateIndex = (stateCounter + 67) % 128;
            cached = call;
        }
        return cached;
    }

    /**
     * Index suffix: an index expression, the required closing text, then one more token. If that
     * token is the assignment text, the right side is a full expression and AssignOperation is
     * built on target and index; otherwise the token is pushed back and JsonIndexExpression reads
     * the element. Both positions come from that token after the closing text.
     */
    private BaseHandler parseMemberCall(BaseHandler target, List<TraceBackToken> tokenList) {
        stateCounter = (stateIndex + 111) % 128;
        BaseHandler index = parseExpression(tokenList);
        String expected = decodeString('\0', 1, 804).intern();
        String message = decodeString('\u7036', 35, 976).intern();
        expectToken(nextToken(tokenList), expected, index, message);
        TraceBackToken next = nextToken(tokenList);
        ScrambledPair position = ScrambledPair.create(this.className, next.getPosition());
        if (next.matches(decodeString('\0', 1, 783).intern())) {
            BaseHandler value = parseExpression(tokenList);
            AssignOperation assignment = new AssignOperation(target, index, value, position);
            BaseHandler cached = valueCache.get(assignment);
            if (cached == null) {
                int i = stateCounter + 23;
                stateIndex = i % 128;
                valueCache.put(assignment, assignment);
                if (i % 2 == 0) {
                    int crash = 18 / 0;
                }
                cached = assignment;
            }
            return cached;
        }
        this.tokenPosition--;
        JsonIndexExpression access = new JsonIndexExpression(target, index, position);
        BaseHandler cached = valueCache.get(access);
        if (cached == null) {
            stateCounter = (stateIndex + 1) % 128;
            valueCache.put(access, access);
            cached = access;
        }
        return cached;
    }

    /**
     * Collects entries from parseSequence into a HashMap, so a repeated key keeps the value that
     * comes last, and the order of entries in the source is not kept.
     */
    private Map<String, BaseHandler> parseMap(List<TraceBackToken> tokenList) {
        Map<String, BaseHandler> map = new HashMap<>();
        Iterator<Pair<String, BaseHandler>> iterator = parseSequence(tokenList, decodeString('\u3222', 1, 761).intern(),
                new ItemParser<Pair<String, BaseHandler>>() {
                    @Override
                    public final Pair<String, BaseHandler> parse(List<TraceBackToken> list) {
                        return parseMapEntry(list);
                    }
                }).iterator();
        while (iterator.hasNext()) {
            int i = stateIndex + 17;
            stateCounter = i % 128;
            Pair<String, BaseHandler> entry = iterator.next();
            map.put(entry.first, entry.second);
            if (i % 2 != 0) {
                int crash = 9 / 0;
            }
        }
        stateCounter = (stateIndex + 47) % 128;
        return map;
    }

    /**
     * The key must be a string token and is kept as raw text, not as a node; the key separator
     * text and then a value expression follow.
     */
    private Pair<String, BaseHandler> parseMapEntry(List<TraceBackToken> tokenList) {
        int i = stateIndex + 95;
        stateCounter = i % 128;
        TraceBackToken keyToken = nextToken(tokenList);
        boolean validKey = keyToken.isString();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (!validKey) {
            fail(new StringBuilder().append(decodeString('\0', 24, 1067).intern()).append(keyToken).toString(), null);
            stateCounter = (stateIndex + 97) % 128;
        }
        String key = keyToken.getText();
        String expected = decodeString('\0', 1, 1091).intern();
        String message = decodeString('\u1ec3', 48, 1092).intern();
        expectToken(nextToken(tokenList), expected, key, message);
        // The value is a full expression, so entries can hold nested object or list literals.
        return new Pair<>(key, parseExpression(tokenList));
    }

    /**
     * Leading list for parseConditional, read item by item by LeadingArgumentParser up to the
     * closing text, which parseSequence consumes.
     */
    private List<BaseHandler> parseListArgs(List<TraceBackToken> tokenList) {
        List<BaseHandler> items = parseSequence(tokenList, decodeString('\0', 1, 771).intern(), new LeadingArgumentParser(this));
        stateIndex = (stateCounter + 121) % 128;
        return items;
    }

    /**
     * List of full expressions between separators, ending at terminator, which parseSequence
     * consumes.
     */
    private List<BaseHandler> parseListOf(List<TraceBackToken> tokenList, String terminator) {
        List<BaseHandler> items = parseSequence(tokenList, terminator, new ItemParser<BaseHandler>() {
            @Override
            public final BaseHandler parse(List<TraceBackToken> list) {
                return parseExpression(list);
            }
        });
        stateIndex = (stateCounter + 29) % 128;
        return items;
    }

    /**
     * Generic separated list. It reads one token: if it is terminator, the list is empty;
     * otherwise the cursor steps back onto it, an item is parsed, and items keep being parsed
     * while the token after each one is the separator. For x, separator, y, terminator the result
     * is [x, y] with the terminator consumed; a separator right before the terminator hands the
     * terminator to itemParser as if it began an item.
     */
    private <T> List<T> parseSequence(List<TraceBackToken> tokenList, String terminator, ItemParser<T> itemParser) {
        List<T> items = new ArrayList<>();
        boolean empty = nextToken(tokenList).matches(terminator);
        if (!empty) {
            int i = stateCounter + 35;
            stateIndex = i % 128;
            this.tokenPosition = i % 2 == 0 ? this.tokenPosition / 0 : this.tokenPosition - 1;
            items.add(itemParser.parse(tokenList));
            TraceBackToken separator;
            for (separator = nextToken(tokenList); separator.matches(decodeString('\0', 1, 1140).intern());
                    separator = nextToken(tokenList)) {
                items.add(itemParser.parse(tokenList));
            }
            // The first token after an item that is not the separator must be terminator; the
            // error context is the items parsed so far, and the message names the expected
            // terminator.
            expectToken(separator, terminator, items,
                    new StringBuilder().append(decodeString('\0', 22, 1141).intern()).append(terminator)
                            .append(decodeString('\udd09', 1, 1163).intern()).toString());
        }
        int i = stateCounter + 11;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return items;
    }

    // --- Token / iterator methods ---

    private TraceBackToken nextToken(List<TraceBackToken> list) {
        // Returns the token at the cursor and advances it. Past the end, fail throws inside the
        // try and the catch hands that exception to fail again, so running out of input gives two
        // log entries and an exception whose cause is the first.
        TraceBackToken token;
        try {
            if (this.tokenPosition >= list.size()) {
                fail(decodeString('\uda9b', 24, 1164).intern(), null);
                stateCounter = (stateIndex + 29) % 128;
                return null;
            }
            stateIndex = (stateCounter + 117) % 128;
            token = list.get(this.tokenPosition++);
        } catch (Exception e) {
            fail(decodeString('\0', 34, 1188).intern(), e);
            return null;
        }
        int i = stateIndex + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int crash = 78 / 0;
        }
        return token;
    }

    /**
     * Looks at the token at the cursor without moving it. Unlike nextToken, running out of tokens
     * is not reported: the method returns null, and fail is used only if the list itself throws.
     */
    private TraceBackToken peekToken(List<TraceBackToken> list) {
        boolean hasMore;
        try {
            hasMore = this.tokenPosition < list.size();
        } catch (Exception e) {
            fail(decodeString('\0', 37, 1222).intern(), e);
            return null;
        }
        if (!hasMore) {
            stateCounter = (stateIndex + 85) % 128;
            return null;
        }
        int i = stateIndex + 41;
        stateCounter = i % 128;
        TraceBackToken token;
        try {
            token = list.get(this.tokenPosition);
            if (i % 2 != 0) {
                int crash = 71 / 0;
            }
        } catch (Exception e) {
            fail(decodeString('\0', 37, 1222).intern(), e);
            return null;
        }
        return token;
    }

    // --- Validation / error handling ---

    private void expectToken(TraceBackToken token, String expected, Object context, String message) {
        // The token has normally just been taken with nextToken, so on a mismatch the cursor is
        // already past it. A match returns quietly; a mismatch reports the expected and actual
        // texts, each wrapped in the same quoting text, plus the context's string form and
        // message, and fail throws.
        int i = stateIndex + 49;
        stateCounter = i % 128;
        boolean matches = token.matches(expected);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (matches) {
            stateIndex = (stateCounter + 41) % 128;
            return;
        }
        fail(formatMessage(
                new StringBuilder().append(decodeString('\udd09', 1, 1163).intern()).append(expected)
                        .append(decodeString('\udd09', 1, 1163).intern()).toString(),
                new StringBuilder().append(decodeString('\udd09', 1, 1163).intern()).append(token.getText())
                        .append(decodeString('\udd09', 1, 1163).intern()).toString(),
                context, message), null);
        stateIndex = (stateCounter + 103) % 128;
        stateIndex = (stateCounter + 41) % 128;
    }

    /**
     * Builds the error text: a fixed lead, the expected text, the context's toString when context
     * is non-null, a fixed middle, the actual text, and detail behind a short prefix when detail
     * is non-null. Static, so it reads no parser instance state.
     */
    private static String formatMessage(String expected, String actual, Object context, String detail) {
        int i = stateIndex + 19;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        String contextText;
        if (context != null) {
            contextText = new StringBuilder().append(decodeString('\uda3e', 7, 1259).intern()).append(context).toString();
        } else {
            stateCounter = (stateIndex + 55) % 128;
            contextText = "";
        }
        String result = new StringBuilder().append(decodeString('\u1597', 9, 1266).intern()).append(expected)
                .append(contextText)
                .append(decodeString('\0', 14, 1275).intern()).append(actual)
                .append(detail != null
                        ? new StringBuilder().append(decodeString('\0', 3, 1289).intern()).append(detail).toString()
                        : "")
                .toString();
        stateIndex = (stateCounter + 117) % 128;
        return result;
    }

    /**
     * Logs message and cause through TraceLogger.logError under a tag of sourceName, a separator
     * and className, then throws a RuntimeException. That exception carries a fixed text and the
     * cause but not message, so the detail is only in the log. It never returns normally, so no
     * code after a call to it runs.
     */
    final void fail(String message, Throwable cause) {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString('\0', 7, 1292).intern());
        sb.append(this.sourceName);
        sb.append(decodeString('\u0254', 1, 779).intern());
        sb.append(this.className);
        TraceLogger.logError(sb.toString(), message, cause);
        throw new RuntimeException(decodeString('\uc6c2', 28, 1299).intern(), cause);
    }

    // --- Nested types ---

    interface ItemParser<T> {
        /**
         * Called by parseSequence once per item with the shared token list; an implementation
         * reads one item from the cursor and leaves the cursor after it.
         */
        T parse(List<TraceBackToken> list);
    }

    /**
     * Produces length characters from charTable starting at offset: character i is the entry at
     * offset plus i, XORed with i times decodeKey and with key, then narrowed to char, which keeps
     * the low 16 bits of the long result. Callers intern the result, so repeated decodes of the
     * same text share one String instance. Needs initCharTable to have run first.
     */
    private static String decodeString(char key, int length, int offset) {
        stateCounter = (stateIndex + 53) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int i = stateCounter + 63;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                chars[index] = (char) (int) ((charTable[offset >>> index] ^ (index | decodeKey)) % key);
                index += 31;
                continue;
            }
            chars[index] = (char) (int) (charTable[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }

    /**
     * Fills charTable by reading the literal's bytes as ISO-8859-1 and viewing them as a
     * big-endian char buffer, so each entry comes from two consecutive bytes and 1327 entries need
     * 2654 bytes; get throws BufferUnderflowException when fewer are present. Any throwable passes
     * through rethrow unwrapped, which makes class initialisation fail, and since charTable and
     * decodeKey are assigned only after get, a failure leaves both unset.
     */
    static void initCharTable() {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1327);
            charTable = table;
            decodeKey = 4037488721414090724L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and a checked exception leaves
        // without being declared; the RuntimeException return type only lets callers write throw
        // rethrow(thrown), since the method never returns.
        throw (T) thrown;
    }
}
