package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttributionLoadersTest {
    /** An attribution with fields Adjust's loader reads by reflection; a null one is left out. */
    public static class TestAttribution extends AdjustAttribution {
        public String network = "organic";
        public String campaign;
    }

    private final List<Object[]> received = new ArrayList<>();
    private final AttributionCallback callback = (event, params, id) -> received.add(new Object[]{event, params, id});
    private final Context context = RuntimeEnvironment.getApplication();

    private static void setField(Class<?> cls, Object target, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @After
    public void clearStandIns() throws Exception {
        setField(Adjust.class, Adjust.getDefaultInstance(), "attribution", null);
        setField(Adjust.class, null, "adid", null);
        setField(AppsFlyerLib.class, AppsFlyerLib.getInstance(), "conversionListener", null);
    }

    // All loaders started together: the stored-referrer loader stops at its empty string table, Adjust's data still arrives.
    @Test
    public void loadAllDeliversAdjustAttribution() throws Exception {
        setField(Adjust.class, Adjust.getDefaultInstance(), "attribution", new TestAttribution());
        setField(Adjust.class, null, "adid", "adid-1");
        Loader.loadAll(context, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(Collections.singletonMap("network", "organic"), received.get(0)[1]);
        assertEquals("adid-1", received.get(0)[2]);
    }

    // Without an attribution yet, Adjust's loader checks again five seconds later.
    @Test
    public void adjustLoaderRetriesUntilAttributionArrives() throws Exception {
        new AttributionReporter().load(context, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
        setField(Adjust.class, Adjust.getDefaultInstance(), "attribution", new TestAttribution());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, received.size());
        assertNull(received.get(0)[2]);
    }

    // While Singular's SDK has not started, its loader looks again every five seconds.
    @Test
    public void singularLoaderRetriesWhileTheSdkHasNotStarted() {
        AttributionTracker tracker = new AttributionTracker();
        tracker.load(context, callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, tracker.retryCount);
    }

    // AppsFlyer's conversion data reaches the callback through the wrapper put in place of the host's listener, which still gets it.
    @Test
    public void appsFlyerConversionDataReachesCallbackAndHostListener() throws Exception {
        List<Map<String, Object>> hostData = new ArrayList<>();
        AppsFlyerConversionListener host = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                hostData.add(data);
            }
        };
        setField(AppsFlyerLib.class, AppsFlyerLib.getInstance(), "conversionListener", host);
        new AttributionManager().load(context, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Field field = AppsFlyerLib.class.getDeclaredField("conversionListener");
        field.setAccessible(true);
        AppsFlyerConversionListener registered = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
        assertTrue(registered instanceof AttributionManager.ForwardingConversionListener);
        Map<String, Object> data = Collections.singletonMap("install_count", (Object) 3);
        registered.onConversionDataSuccess(data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertNotNull(received.get(0)[0]);
        assertEquals(Collections.singletonMap("install_count", "3"), received.get(0)[1]);
        assertSame(data, hostData.get(0));
    }
}
