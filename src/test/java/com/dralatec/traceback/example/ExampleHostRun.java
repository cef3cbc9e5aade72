package com.dralatec.traceback.example;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Runs ExampleApp under Robolectric and prints what the SDK reports: mvn -B test -Dtest=ExampleHostRun */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleHostRun {
    @Test
    public void run() throws InterruptedException {
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
