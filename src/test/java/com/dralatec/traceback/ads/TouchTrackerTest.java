package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {
    public static class TouchedActivity extends Activity {
        MotionEvent received;

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            received = event;
            return super.dispatchTouchEvent(event);
        }
    }

    @Test
    public void aTouchOnTheCurrentActivitysWindowBecomesTheLastTouch() throws Exception {
        // The tracker is a singleton that other tests start with their own application: start it anew here
        // and give the other tests theirs back afterwards.
        Field tracker = ActivityTracker.class.getDeclaredField("instance");
        tracker.setAccessible(true);
        Object before = tracker.get(null);
        tracker.set(null, null);
        try {
            TouchedActivity activity = Robolectric.buildActivity(TouchedActivity.class).setup().get();
            ActivityTracker.getInstance().init(RuntimeEnvironment.getApplication(), activity);
            TouchTracker.getInstance().register();
            assertEquals(-1L, TouchTracker.getInstance().getLastTouch().getStartMillis());

            MotionEvent event = MotionEvent.obtain(1000L, 1040L, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);

            RequestRecord touch = TouchTracker.getInstance().getLastTouch();
            assertEquals(12, touch.getAttemptCount());
            assertEquals(34, touch.getStatusCode());
            assertEquals(1000L, touch.getStartMillis());
            assertEquals(1040L, touch.getTimestamp());
            assertSame(event, activity.received);
        } finally {
            tracker.set(null, before);
        }
    }
}
