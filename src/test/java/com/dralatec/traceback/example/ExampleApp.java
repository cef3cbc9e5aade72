package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import java.util.Arrays;

/** An example host app: it starts the SDK the way an app would, then makes a few of the public calls. */
public class ExampleApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(this, "example-app-key", new DralatecConfig.Builder()
                .setInitListener(success -> System.out.println("SDK initialized: " + success))
                .build());
        sdk.setConnectorStatusListener((event, network, message) -> System.out.println(network + ": " + event + " " + message));
        sdk.setUserConsent(true);
        sdk.addTags(Arrays.asList("example", "robolectric"));
        sdk.onInAppPurchaseCompleted("example.product", 0.99, "EUR");
        sdk.onAdDisplayed("example-ad", Advertising.AdType.INTERSTITIAL, null);
    }
}
