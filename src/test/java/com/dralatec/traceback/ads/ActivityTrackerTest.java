package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    // The tracker logs each callback with a hidden string first, so a created activity stops at its empty table.
    @Test
    public void createdActivitiesReachTheTrackerUpToItsHiddenLogStrings() {
        ActivityTracker.getInstance().init(RuntimeEnvironment.getApplication(), null);
        try {
            Robolectric.buildActivity(Activity.class).create();
            fail("the lifecycle callback did not reach the tracker");
        } catch (Throwable t) {
            boolean atTable = false;
            for (Throwable c = t; c != null; c = c.getCause()) {
                if (c instanceof ArrayIndexOutOfBoundsException) {
                    for (StackTraceElement e : c.getStackTrace()) {
                        atTable |= e.getClassName().endsWith("LifecycleTracker") && e.getMethodName().equals("decodeChars");
                    }
                }
            }
            assertTrue(String.valueOf(t), atTable);
        }
    }

    @Test
    public void windowRootsAreReportedAsTheyAppearAndGoAway() {
        ShadowChoreographer.setPaused(true);
        final List<String> seen = new ArrayList<>();
        ViewListener listener = new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                seen.add("added " + view.getClass().getSimpleName());
            }

            @Override
            public void onViewRemoved(View view) {
                seen.add("removed " + view.getClass().getSimpleName());
            }
        };
        ViewTreeWatcher.getInstance().addListener(listener);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[added DecorView]", seen.toString());

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[added DecorView, removed DecorView]", seen.toString());

        // The ticker is a singleton: stop it so that no frame callback outlives this test.
        ViewTreeWatcher.getInstance().removeListener(listener);
        FrameTicker.getInstance().frameScheduled = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
