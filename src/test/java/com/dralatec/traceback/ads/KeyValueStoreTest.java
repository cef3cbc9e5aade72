package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesQueriesAndRemovesEntriesThatOutliveTheInstance() {
        KeyValueStore store = new KeyValueStore(context, "events", "secret");
        store.putValue("pkg_a", "1");
        store.putValue("pkg_b", "2");
        store.putValue("other", "3");

        KeyValueStore reopened = new KeyValueStore(context, "events", "secret");
        assertEquals("2", reopened.getValue("pkg_b"));
        assertEquals(2, reopened.count("pkg%"));
        assertEquals(2, reopened.getEntries("PKG%").size());
        assertEquals(1, reopened.getEntriesLimited("pkg%", 1).size());
        assertNull(new KeyValueStore(context, "other_table", "secret").getValue("pkg_b"));

        reopened.remove("pkg_a");
        assertNull(store.getValue("pkg_a"));
        assertEquals(1, store.count("pkg%"));
    }

    @Test
    public void timestampedValueExpiresAfterTheTtlAndAsyncReadsComeBackOnTheMainThread() throws Exception {
        KeyValueStore store = new KeyValueStore(context, "resources", "secret");
        assertTrue(store.isExpired("script", 60000));
        store.putWithTimestamp("script", "text");
        assertFalse(store.isExpired("script", 60000));
        assertTrue(store.isExpired("script", 0));

        store.putValueAsync("late", "value");
        AtomicReference<HashMap<String, String>> entries = new AtomicReference<>();
        store.fetchEntries("lat%", entries::set);
        shadowOf(KeyValueStore.getHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("value", entries.get().get("late"));
    }
}
