package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// AdsManager's constructor stops at AdEventTracker's empty string table, so the manager is allocated without it.
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private HandlerThread connectorThread;
    private AdsManager manager;

    @Before
    public void setUp() throws Exception {
        connectorThread = new HandlerThread("connector");
        connectorThread.start();
        final Handler handler = new Handler(connectorThread.getLooper());
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        manager = (AdsManager) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, AdsManager.class);
        manager.agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class},
                (proxy, method, args) -> {
                    calls.add("agent." + method.getName());
                    return method.getName().equals("getConnectorHandler") ? handler : null;
                });
    }

    @After
    public void tearDown() {
        connectorThread.quit();
    }

    private String where() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main" : Looper.myLooper() == connectorThread.getLooper() ? "connector" : "other";
    }

    private Connector connector(final String name) {
        return (Connector) Proxy.newProxyInstance(Connector.class.getClassLoader(), new Class<?>[] {Connector.class},
                (proxy, method, args) -> {
                    calls.add(name + "." + method.getName() + "@" + where());
                    return null;
                });
    }

    @Test
    public void completionRunsTheCallbackOnMainAfterTheConnectorThreadDrains() {
        AdsManager.loadConnectors(manager, RuntimeEnvironment.getApplication(), new ArrayList<String>(), () -> calls.add("callback@" + where()));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectorThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("agent.getConnectorHandler", "callback@main"), calls);
    }

    @Test
    public void shutdownStopsEachLoadedConnectorOnTheConnectorThread() throws Exception {
        Field loaded = AdsManager.class.getDeclaredField("loadedAds");
        loaded.setAccessible(true);
        loaded.set(manager, new ArrayList<>(List.of(connector("a"), connector("b"))));
        manager.shutdown();
        shadowOf(connectorThread.getLooper()).idle();
        assertEquals(Set.of("agent.getConnectorHandler", "agent.shutdown", "a.shutdown@connector", "b.shutdown@connector"), new HashSet<>(calls));
        assertEquals(null, loaded.get(manager));
    }
}
