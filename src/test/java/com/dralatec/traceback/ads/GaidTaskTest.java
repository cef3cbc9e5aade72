package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaidTaskTest {
    @Test
    public void givesTheAdvertisingIdAndFallsBackToTheAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        String[] uid = new String[1];
        try {
            AdvertisingIdClient.setTestId("advertising-id");
            new GaidTask(null, app, id -> uid[0] = id).run();
            assertEquals("advertising-id", uid[0]);
        } finally {
            AdvertisingIdClient.setTestId(null);
        }
        new GaidTask(null, app, id -> uid[0] = id).run();
        assertEquals("android-id", uid[0]);
    }
}
