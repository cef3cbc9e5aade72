/*
 * Runs the ads manager's startup. It applies the config's current rules and then loads connectors
 * for the ProbeRegistry keys, either at once or, when the owner reports events, only after an
 * enqueued settings listener completes. It then adds a task that, on completion, reapplies the
 * rules and removes the connectors they filter out. The callback given at construction is handed
 * to loadConnectors.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class InitRunnable extends SafeRunnable {
    final AdsManager owner;
    final Context context;
    final Runnable callback;

    InitRunnable(AdsManager adsManager, Context context, Runnable callback) {
        super();
        this.owner = adsManager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Rules are set before any connector loads, in both branches.
        AdsManager.updateRules(this.owner, ConfigManager.getInstance().getRules());
        if (this.owner.reportEvents) {
            // With reportEvents set, loading waits for this listener, so connectors and the
            // callback can come after safeRun has returned.
            ConfigManager.getInstance().enqueue(new SettingsListener() {
                @Override
                public final void onComplete() {
                    AdsManager.loadConnectors(InitRunnable.this.owner, InitRunnable.this.context, ProbeRegistry.keys(),
                                       InitRunnable.this.callback);
                }
            });
        } else {
            AdsManager.loadConnectors(this.owner, this.context, ProbeRegistry.keys(), this.callback);
        }
        ConfigManager.getInstance().addTask(new SettingsListener() {
            private static long decodeKey = -464716205610458380L;
            private static int decodeCounter;
            private static int decodeIndex = 1;

            @Override
            public final void onComplete() {
                int next = decodeIndex + 1;
                decodeCounter = next % 128;
                AdsManager.updateRules(InitRunnable.this.owner, ConfigManager.getInstance().getRules());
                LogUtils.LogDebug(decodeText("").intern(), decodeText("").intern());
                // Removal comes after updateRules, so the filter works on the rules just read.
                AdsManager.removeFilteredConnectors(InitRunnable.this.owner);
                int next2 = decodeCounter + 11;
                decodeIndex = next2 % 128;
            }

            // Decodes an obfuscated string: the first char is the key for the rest.
            private static String decodeText(String s) {
                Object src = s;
                if (s != null) {
                    int next = decodeIndex + 123;
                    decodeCounter = next % 128;
                    src = s.toCharArray();
                }
                char[] arr = (char[]) src;
                // The first char is the key. Each later char at position i is XORed with i times
                // that key and with decodeKey, so the output is one char shorter than the input.
                char lead = arr[0];
                char[] out = new char[arr.length - 1];
                for (int i = 1; i < arr.length; i++) {
                    out[i - 1] = (char)(int)(arr[i] ^ i * lead ^ decodeKey);
                }
                String decoded = new String(out);
                int next2 = decodeCounter + 87;
                decodeIndex = next2 % 128;
                return decoded;
            }
        });
    }
}
