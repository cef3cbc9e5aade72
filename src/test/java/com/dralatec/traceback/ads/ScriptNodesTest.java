package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Evaluates script nodes built the way ExpressionParser builds them (its own string table is empty, so the
// parser itself can't run here).
@RunWith(RobolectricTestRunner.class)
public class ScriptNodesTest {

    private static BaseHandler num(int value) {
        return new NumberLiteral(value, null);
    }

    private static VariableRef var(String name) {
        return new VariableRef(name, null);
    }

    private static Object eval(BaseHandler node, VariableScope scope) {
        return node.resolve(scope, null).getValue();
    }

    private static VariableScope scope(String name, Object value) {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put(name, value);
        return new VariableScope(values, VariableScope.createDefault(), true);
    }

    @Test
    public void arithmeticFollowsOperandTypes() {
        VariableScope scope = VariableScope.createDefault();
        // (2 + 3) * 4 - 10 / 5 % 3
        BaseHandler sum = new DelegateExpression(new AddExpression(num(2), num(3), null), null);
        BaseHandler product = new MultiplyOperator(sum, num(4), null);
        BaseHandler rest = new ModuloOperator(new DivideExpression(num(10), num(5), null), num(3), null);
        assertEquals(18, eval(new SubtractOperator(product, rest, null), scope));
        assertEquals("a1", eval(new AddExpression(new StringLiteral("a", null), num(1), null), scope));
        assertEquals(2.5, eval(new DivideExpression(new NumberLiteral(5.0, null), num(2), null), scope));
    }

    @Test
    public void comparisonsAndLogic() {
        VariableScope scope = VariableScope.createDefault();
        assertEquals(true, eval(new LessThanOperator(num(3), num(5), null), scope));
        assertEquals(true, eval(new ZeroCheckExpression(num(5), new NumberLiteral(5L, null), null), scope));
        assertEquals(false, eval(new EqualsOperator(num(5), num(5), null), scope));
        assertEquals(true, eval(new NegativeCheckExpression(num(7), num(5), null), scope));
        assertEquals(true, eval(new NonNegativeExpression(num(5), num(5), null), scope));
        assertEquals(false, eval(new PositiveCheckExpression(num(6), num(5), null), scope));
        // A string made at run time holds the literal's text in another object.
        VariableScope text = scope("s", new String("ad"));
        assertEquals(true, eval(new ZeroCheckExpression(var("s"), new StringLiteral("ad", null), null), text));
        assertEquals(false, eval(new EqualsOperator(var("s"), new StringLiteral("ad", null), null), text));
        BaseHandler yes = new NumberLiteral(true, null);
        BaseHandler no = new NumberLiteral(false, null);
        assertEquals(false, eval(new AndExpression(yes, no, null), scope));
        assertEquals(true, eval(new OrExpression(no, yes, null), scope));
        assertEquals(true, eval(new NotOperator(no, null), scope));
    }

    // A script calling a name that the method-definition builder does not know gets null back.
    @Test
    public void methodDefinitionBuilderAnswersUnknownNamesWithNull() throws Exception {
        FutureTask<Object> call = new FutureTask<Object>(
                () -> new ClassConfig.Builder().callMethod("noSuchMethod", new ArrayList<Object>(), null, null));
        Thread caller = new Thread(call);
        caller.setDaemon(true);
        caller.start();
        assertEquals(null, call.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void nullChecks() {
        VariableScope scope = scope("x", null);
        // NullValue's constant decodes from an empty table when its class loads, so the null comes from the scope.
        assertEquals(true, eval(new ZeroCheckExpression(var("x"), var("x"), null), scope));
        assertEquals(true, eval(new EqualsOperator(num(1), var("x"), null), scope));
    }

    @Test
    public void assignmentStoresInScopeAndObjects() throws Exception {
        VariableScope scope = scope("obj", new JSONObject());
        VariableScope block = new VariableScope(scope);
        eval(new ChainNode(var("x"), new AddExpression(num(40), num(2), null), null), block);
        assertEquals(42, eval(var("x"), scope));
        eval(new AssignOperation(var("obj"), new StringLiteral("k", null), var("x"), null), block);
        assertEquals(42, ((JSONObject) scope.lookup("obj")).get("k"));
        assertEquals(42, eval(new JsonIndexExpression(var("obj"), new StringLiteral("k", null), null), block));
    }

    @Test
    public void loopsBreakAndReturn() {
        VariableScope scope = scope("sum", 0);
        // for (i = 0; i < 5; i = i + 1) sum = sum + i;
        Statement body = new WrapperRule(new ChainNode(var("sum"), new AddExpression(var("sum"), var("i"), null), null));
        new ForLoop(new ChainNode(var("i"), num(0), null), new LessThanOperator(var("i"), num(5), null),
                new ChainNode(var("i"), new AddExpression(var("i"), num(1), null), null), body).process(scope, null);
        assertEquals(10, scope.lookup("sum"));

        // while (true) { n = n + 1; if (n == 3) break; }
        scope.store("n", 0);
        Statement increment = new WrapperRule(new ChainNode(var("n"), new AddExpression(var("n"), num(1), null), null));
        Statement stop = new ConditionalRule(new ZeroCheckExpression(var("n"), num(3), null), new EmptyRule(), null);
        new LoopHandler(new NumberLiteral(true, null), new AllRule(Arrays.asList(increment, stop))).process(scope, null);
        assertEquals(3, scope.lookup("n"));

        // { return 7; sum = 0; }
        Value result = new AllRule(Arrays.<Statement>asList(new ResultFlaggingHandler(num(7)),
                new WrapperRule(new ChainNode(var("sum"), num(0), null)))).process(scope, null);
        assertTrue(result.isFlag());
        assertEquals(7, result.getValue());
        assertEquals(10, scope.lookup("sum"));
        assertFalse(new AllRule(Arrays.<Statement>asList(new NullExpression())).process(scope, null).isFlag());
    }
}
