/*
 * The constructor scans each module's declared methods once. It records every public method whose
 * parameters are all VariableScope, ConnectorAdsHandler or List, keyed by the method name,
 * together with the module that owns it. invoke then looks up the name and fills each parameter by
 * its type.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Routes a script function to the public method of that name in one of the helper modules; any other name goes to
// the handler's network bridge. A module method takes, in any order, the scope, the handler and the argument list.
public final class BridgeFunctionRouter {
    /**
     * Registration follows this order, so when two modules share a method name, the later module's
     * method replaces the earlier one.
     */
    private static final AgentHelperBase[] MODULES = {new DefaultConnectorModule(), new AgentAccess(), new CurrentJsonProvider(),
            new ErrorReporter(), new FieldDefProvider(), new MethodDefProvider(), new HookDispatcher(), new ReflectionMethodHandler()};

    private final Map<String, Method> functions = new HashMap<String, Method>();
    private final Map<String, Object> owners = new HashMap<String, Object>();

    public BridgeFunctionRouter() {
        for (AgentHelperBase module : MODULES) {
            for (Method method : module.getClass().getDeclaredMethods()) {
                // A public method with no parameters also qualifies, because the loop finds no
                // wrong type.
                if (Modifier.isPublic(method.getModifiers()) && takesRouterArgs(method)) {
                    functions.put(method.getName(), method);
                    owners.put(method.getName(), module);
                }
            }
        }
    }

    private static boolean takesRouterArgs(Method method) {
        for (Class<?> type : method.getParameterTypes()) {
            if (type != VariableScope.class && type != ConnectorAdsHandler.class && type != List.class) {
                return false;
            }
        }
        return true;
    }

    public Object invoke(ConnectorAdsHandler handler, String name, List<Object> args, VariableScope scope) {
        Method method = functions.get(name);
        if (method == null) {
            // Names not found in the map go to the web-view wrapper, with the handler's ad
            // listener as the sink.
            return handler.getWebViewWrapper().invoke(name, args, handler.getAdListener());
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Example: a method declared (List, VariableScope) receives {args, scope}. Every List
            // parameter receives the same whole argument list.
            values[i] = types[i] == VariableScope.class ? scope : types[i] == ConnectorAdsHandler.class ? handler : args;
        }
        try {
            return method.invoke(owners.get(name), values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A RuntimeException thrown by the target comes out as it is; a checked cause is
            // wrapped in IllegalStateException, so callers never see InvocationTargetException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
