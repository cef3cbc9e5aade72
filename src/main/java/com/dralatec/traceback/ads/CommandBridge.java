package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every ad network bridge: it names the network's SDK version, maps the script
 * functions that the network's scripts call, and sends the SDK's wrapped callbacks to a sink.
 */
public abstract class CommandBridge extends AgentHelperBase {
    private final String namespace;
    private final IAgent agent;
    private String name;
    private boolean named;
    private Map<String, FunctionHandler> handlers = Collections.emptyMap();

    /** A script function of a bridge. */
    public interface FunctionHandler {
        Object handle(List<Object> args, MessageSink sink);
    }

    public CommandBridge(String namespace, IAgent agent) {
        this.namespace = namespace;
        this.agent = agent;
    }

    public IAgent getAgent() {
        return agent;
    }

    /** The network SDK's version. */
    public abstract String readSdkVersion();

    /** The SDK's full version, cached once read. */
    public String resolveName() {
        if (!hasName()) {
            setName(readSdkVersion());
        }
        return name;
    }

    protected boolean hasName() {
        return named;
    }

    protected void setName(String value) {
        name = value;
        named = true;
    }

    /** The class that a label of the network's scripts stands for; none by default. */
    Class decodeLabel(String label) {
        return null;
    }

    /** The script functions, by name; subclasses add theirs to super's map. */
    Map<String, FunctionHandler> createHandlerMap() {
        return new HashMap<>();
    }

    public void registerHandlers() {
        handlers = createHandlerMap();
    }

    /** Calls the script function of this name with the arguments. */
    public Object invoke(String function, List<Object> args, MessageSink sink) {
        FunctionHandler handler = handlers.get(function);
        if (handler == null) {
            throw new IllegalArgumentException(namespace + ": " + function);
        }
        return handler.handle(args, sink);
    }

    /** Hands an SDK callback, received by the wrapper {@code source}, to the sink. */
    public void invokeCallback(Holder source, MessageSink sink, String event, Object... args) {
        if (sink != null) {
            sink.deliver(event, new ArrayList<>(Arrays.asList(args)));
        }
    }
}
