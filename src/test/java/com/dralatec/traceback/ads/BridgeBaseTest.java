package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Fyber's bridge loads without the hidden tables; its version comes from the agent, its functions from the base.
@RunWith(RobolectricTestRunner.class)
public class BridgeBaseTest {
    private final List<String> reads = new ArrayList<>();

    private FyberBridge bridge(final String version) {
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class},
                (proxy, method, args) -> {
                    reads.add(method.getName());
                    return version;
                });
        return new FyberBridge("fyber", agent);
    }

    @Test
    public void theVersionIsReadOnceEvenWhenTheSdkHasNone() {
        FyberBridge found = bridge("7.2.1");
        assertEquals("7.2.1", found.resolveName());
        assertEquals("7.2.1", found.resolveName());
        FyberBridge missing = bridge(null);
        assertNull(missing.resolveName());
        assertNull(missing.resolveName());
        assertEquals(Arrays.asList("getFirstString", "getFirstString"), reads);
    }

    @Test
    public void unknownFunctionsAreRefusedAndCallbacksReachTheSink() {
        FyberBridge bridge = bridge(null);
        bridge.registerHandlers();
        try {
            bridge.invoke("load", Collections.emptyList(), null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("fyber: load", expected.getMessage());
        }
        final List<Object> delivered = new ArrayList<>();
        bridge.invokeCallback(null, (event, args) -> {
            delivered.add(event);
            delivered.addAll(args);
        }, "onAdShown", "ad", 3);
        bridge.invokeCallback(null, null, "onAdHidden");
        assertEquals(Arrays.asList("onAdShown", "ad", 3), delivered);
    }
}
