package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {
    @Test
    public void findsTheViewsOfATypeInAnActivityAndTheActivityOfAView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        Button button = new Button(activity);
        root.addView(button);
        root.addView(new TextView(activity));
        activity.setContentView(root);

        List<Button> found = new ArrayList<>();
        ViewFinder.findViewsInActivity(activity, Button.class, -1, null, false, false, null, found);
        assertEquals(1, found.size());
        assertTrue(found.get(0) == button);
        assertTrue(ViewFinder.findActivity(button) == activity);

        // With a view id, the views found under that view are the result, each once.
        FrameLayout box = new FrameLayout(activity);
        box.setId(42);
        Button inBox = new Button(activity);
        box.addView(inBox);
        root.addView(box);
        found.clear();
        ViewFinder.findViewsInActivity(activity, Button.class, 42, null, false, false, null, found);
        assertEquals(Collections.singletonList(inBox), found);
    }
}
