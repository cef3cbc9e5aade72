package com.dralatec.traceback.ads;

import java.util.List;

// An object a script calls methods on: the method's name, its evaluated arguments, the handler's sink and the scope.
public interface Invocable {
    Object callMethod(String method, List<Object> args, MessageSink sink, VariableScope scope);
}
