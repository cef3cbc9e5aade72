/*
 * Evaluates the target and then every argument before picking a path, so argument expressions run
 * even when the target is an Invocable. Reflection failures never escape: they are logged with the
 * call's text and become a Value holding null.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A method call on a value: an Invocable takes it through callMethod, any other object by reflection. The leading
// arguments, when given, are the method's parameter types (classes or class names).
public final class MethodInvoker extends FunctionCall {
    private BaseHandler target;
    private BaseHandler[] types;

    public MethodInvoker(BaseHandler target, String name, List<BaseHandler> types, List<BaseHandler> args, ScrambledPair sp) {
        super(name, args, sp);
        this.target = target;
        // A null list stays null and means no parameter types were given; an empty list gives an
        // empty array and still takes the by-types path.
        this.types = types == null ? null : types.toArray(new BaseHandler[types.size()]);
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler ch) {
        Object object = target.resolve(scope, ch).getValue();
        List<Object> arguments = evaluateArgs(scope, ch);
        if (object instanceof Invocable) {
            return new Value(((Invocable) object).callMethod(getName(), arguments, ch.getAdListener(), scope));
        }
        try {
            Method method;
            if (types == null) {
                method = ReflectUtils.findMethod(object, getName(), arguments);
            } else {
                List<Class> classes = new ArrayList<Class>();
                for (BaseHandler type : types) {
                    Object value = type.resolve(scope, ch).getValue();
                    // Each type expression may yield a Class or a class name; any other value
                    // fails the String cast, and the catch below turns that into a null result.
                    classes.add(value instanceof Class ? (Class) value : ReflectUtils.loadClass((String) value, true));
                }
                method = ReflectUtils.getMethodByTypes(object, getName(), classes);
            }
            method.setAccessible(true);
            // setAccessible lets non-public methods be called, and a static method gets a null
            // receiver.
            return new Value(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : object, arguments.toArray()));
        } catch (Exception e) {
            TraceLogger.logError(ch.getLogTag(), this + describe(), e);
            return new Value(null);
        }
    }

    @Override
    public final String toString() {
        return target + "." + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        MethodInvoker other = (MethodInvoker) o;
        // Arrays.equals treats two null type arrays as equal, which matches hashCode below giving
        // 0 for a null array.
        return target.equals(other.target) && Arrays.equals(types, other.types);
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31 + target.hashCode()) * 31 + Arrays.hashCode(types);
    }
}
