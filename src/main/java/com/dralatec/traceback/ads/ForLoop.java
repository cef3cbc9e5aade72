/*
 * Runs a for loop: init runs once, condition is resolved before every pass, body is processed, and
 * update runs after each pass that finished normally. A body result that reports isFlagged ends
 * the loop, and one that reports isFlag is handed straight back to the caller. equals and hashCode
 * compare all four parts with null-aware checks.
 */
package com.dralatec.traceback.ads;

public final class ForLoop extends Statement {

    private BaseHandler init, condition, update;
    private Statement body;

    public ForLoop(BaseHandler init, BaseHandler condition, BaseHandler update, Statement body) {
        super();
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final Value process(VariableScope scope, ConnectorAdsHandler usingHandler) {
        // init and update are optional and skipped when null, but condition is resolved with no
        // null check, so it must be set.
        if (init != null) {
            init.resolve(scope, usingHandler);
        }

        // The condition is resolved again through toBoolean before every pass, so if it is false
        // at the start the body runs zero times.
        while (condition.resolve(scope, usingHandler).toBoolean()) {
            Value lastResult = body.process(scope, usingHandler);

            // isFlagged is tested before isFlag, so a result that reports both ends the loop here
            // instead of being returned.
            if (lastResult.isFlagged()) {
                break;
            }

            // The same Value the body produced is returned at once, and update is skipped for this
            // pass.
            if (lastResult.isFlag()) {
                return lastResult;
            }

            // Update runs only after a pass that neither broke out nor returned.
            if (update != null) {
                update.resolve(scope, usingHandler);
            }
        }
        // Both a false condition and a break end with a plain Value holding null.
        return new Value(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeText("").intern());
        // init and update add nothing to the text when they are null.
        if (init != null) {
            sb.append(init);
        }
        sb.append(decodeText("").intern());
        sb.append(condition);
        sb.append(decodeText("").intern());
        if (update != null) {
            sb.append(update);
        }
        sb.append(decodeText("").intern());
        sb.append(body);

        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForLoop forLoop = (ForLoop) o;

        // Two loops whose init is null on both sides count as equal for that part; the same holds
        // for the other three parts.
        if (init != null ? !init.equals(forLoop.init) : forLoop.init != null) return false;
        if (condition != null ? !condition.equals(forLoop.condition) : forLoop.condition != null) return false;
        if (update != null ? !update.equals(forLoop.update) : forLoop.update != null) return false;
        if (body != null ? !body.equals(forLoop.body) : forLoop.body != null) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The four parts are combined with the usual 31 multiplier, using 0 for a null part, which
        // keeps the hash consistent with equals.
        int result = (init != null ? init.hashCode() : 0);
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (update != null ? update.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    private static long textKey = 2850504767982345096L;

    private static String decodeText(String source) {
        char[] chars = (source != null ? source.toCharArray() : null);
        char[] decoded = KeySchedule.transform(textKey, chars);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = ((char) ((int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * textKey)));
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
