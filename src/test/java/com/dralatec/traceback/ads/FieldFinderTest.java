package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldFinderTest {
    static class Holder {
        Runnable instanceField;
        static Runnable staticField;
        static final Runnable STATIC_FINAL_FIELD = null;
    }

    @Test
    public void findsTheFieldWithTheRequiredAndWithoutTheExcludedModifiers() throws Exception {
        // static (8) required, final (16) excluded, as TraceAgent and ReflectionRunnable ask
        assertEquals(Holder.class.getDeclaredField("staticField"),
                new FieldFinder().findField(Holder.class, Runnable.class, 0, true, 8, 16, false, 0));
    }
}
