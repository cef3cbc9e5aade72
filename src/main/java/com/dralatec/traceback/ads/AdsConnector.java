/*
 * Exposes an ads connector that gets its page, section and tag values from a ConnectorConfig and
 * its version and name values from a CommandBridge, and wires ad handlers for configured sections.
 * setupAds first loads web-view script, either from a URL or from a title and description, then
 * builds one ConnectorAdsHandler per qualifying section. Each handler gets a Scope chain made by
 * following section names through the config's item map. The getters mostly return config or
 * bridge values as they are, while getAppId maps the bridge's SDK version through the config. All
 * methods update the shared static guard counters.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import java.util.List;

public final class AdsConnector extends DralatecConnector {
    /**
     * Seed for KeySchedule.apply and for the per-character mixing in unscrambleText, so every
     * decoded string depends on it.
     */
    private static long xorKey = -5037107615018739114L;
    // Rolling counters shared by all methods; on some parities a method deliberately throws.
    private static int guardPrev;
    private static int guardIndex = 1;
    private BridgeFunctionRouter adFactory;
    private ConnectorConfig config;
    private CommandBridge deviceInfo;

    /**
     * The router and bridge kept here are handed to every ConnectorAdsHandler that setupAds
     * creates, so they must be ready before setupAds runs.
     */
    public AdsConnector(Context context, ConnectorConfig configuration, IAgent agent, BridgeFunctionRouter factory, CommandBridge info) {
        super(context, agent);
        config = configuration;
        adFactory = factory;
        deviceInfo = info;
    }

    @Override
    public void setupAds() {
        // Each counter update takes the result modulo 128, which keeps both counters in 0..127.
        int nextIdx = guardIndex + 61; guardPrev = nextIdx % 128;
        AppInfo settings = config.getSettings();
        // With no settings, script loading is skipped, but the section loop below still runs.
        if (settings != null) {
            if (!TextUtils.isEmpty(settings.getUrl())) {
                loadWebViewJs(settings.getUrl());
            } else {
                int idx2 = guardIndex + 103;
                guardPrev = idx2 % 128;
                // An empty or null URL falls back to the three-argument call with a null first
                // argument and the settings' title and description.
                loadWebViewJs(null, settings.getTitle(), settings.getDescription());
            }
        }

        // Each key is looked up again in getItems(), so the map must return a non-null
        // SectionConfig for every key it lists.
        for (String sectionKey : config.getItems().keySet()) {
            int idx3 = guardIndex + 19;
            guardPrev = idx3 % 128;
            Scope chain;
            SectionConfig section = config.getItems().get(sectionKey);
            // Only sections whose isEnabled() is false get a handler and a chain.
            if (!section.isEnabled()) {
                chain = createChain(section);
                addAdListener(new ConnectorAdsHandler(this, adFactory,
                        deviceInfo, chain, config.getTags()));
                int idx4 = guardIndex + 115;
                guardPrev = idx4 % 128;
            }
        }
    }

    /**
     * Builds a linked Scope list recursively: the given section first, then the section its name
     * maps to, and so on, ending with null once a lookup finds nothing.
     */
    private Scope createChain(SectionConfig section) {
        SectionConfig parentSection;
        int f = guardPrev + 47;
        guardIndex = f % 128;
        int h = f % 2 == 0 ? 62 : 67;
        if (h != 67) {
            int length = ((Object[]) null).length;
            if (section == null) {
                int x = guardPrev + 27;
                guardIndex = x % 128;
                return null;
            }
        } else if (section == null) {
            int x = guardPrev + 27;
            guardIndex = x % 128;
            return null;
        }
        // The lookup key is this section's own name. For example, if "a" maps to B and B's name
        // finds no entry, the result is Scope(A, Scope(B, null)).
        parentSection = config.getItems().get(section.getName());
        return new Scope(section, createChain(parentSection));
    }

    @Override
    public String getNetworkName() {
        int nextIdx = guardPrev + 5; guardIndex = nextIdx % 128;
        String returnValue = config.getPageTitle();
        int nextIdx2 = guardIndex + 21; guardPrev = nextIdx2 % 128;

        return returnValue;
    }

    @Override
    public String getDisplayName() {
        int nextIdx = guardPrev + 35; guardIndex = nextIdx % 128;
        int newIdx2 = nextIdx % 2;
        String url = config.getPageUrl();
        if (newIdx2 == 0) {
            int failure = 19 / 0;
        }
        int tempIdx = guardPrev + 119; guardIndex = tempIdx % 128;

        return url;
    }

    @Override
    public String getMinVersion() {
        int nextIdx = guardIndex + 123; guardPrev = nextIdx % 128;
        int newIdx2 = nextIdx % 2;
        String id = config.getPageId();
        if (newIdx2 != 0) {
            ((AdsConnector) null).superHashCode();
        }
        int tempIdx = guardPrev + 115; guardIndex = tempIdx % 128;
        int newIdx2_1 = tempIdx % 2;
        if (newIdx2_1 == 0) {
            int length = ((Object[]) null).length;
        }

        return id;
    }

    @Override
    public String getSdkVersion() {
        int nextIdx = guardIndex + 89; guardPrev = nextIdx % 128;
        String sdkVersion = deviceInfo.readSdkVersion();
        int tempIdx = guardPrev + 41; guardIndex = tempIdx % 128;
        int newIdx2_1 = tempIdx % 2;
        if (newIdx2_1 == 0) {
            ((AdsConnector) null).superHashCode();
        }

        return sdkVersion;
    }

    @Override
    public String getFullSdkVersion() {
        int nextIdx = guardPrev + 91; guardIndex = nextIdx % 128;
        int newIdx2 = nextIdx % 2;
        // Both branches make the same call, so the result does not depend on the counter.
        String fullVersion = newIdx2 == 0 ? deviceInfo.resolveName() : deviceInfo.resolveName();

        int tempIdx = guardPrev + 123; guardIndex = tempIdx % 128;

        return fullVersion;
    }

    @Override
    public String getAppId() {
        // An empty or null SDK version skips the lookup and returns null.
        String id = deviceInfo.readSdkVersion();

        if (!TextUtils.isEmpty(id)) {
            int tempIdx = guardPrev + 99; guardIndex = tempIdx % 128;
            if (!unscrambleText("").intern().equals(id)
                    && !unscrambleText("").intern().equals(id)) {
                // The SDK version is read from the bridge a second time here, and the config maps
                // that fresh value.
                return config.lookupValue(deviceInfo.readSdkVersion());
            }
        }

        int middleIndex = guardIndex + 87;
        guardPrev = middleIndex % 128;
        if (middleIndex % 2 != 0) {
            ((AdsConnector) null).superHashCode();
        }

        return null;
    }

    @Override
    public String getConnectorVersion() {
        int nextIdx = guardIndex + 57;
        guardPrev = nextIdx % 128;
        int newIdx2 = nextIdx % 2;
        String version = config.getPageType();
        if (newIdx2 != 0) {
            ((AdsConnector) null).superHashCode();
        }
        int tempIdx = guardIndex + 81; guardPrev = tempIdx % 128;

        return version;
    }

    @Override
    public String getMaxVersion() {
        String tag;
        int nextIdx = guardPrev + 13; guardIndex = nextIdx % 128;
        int newIdx2 = nextIdx % 2;
        tag = config.getPageKey();
        if (newIdx2 == 0) {
            ((AdsConnector) null).superHashCode();
        }
        return tag;
    }

    @Override
    public List<String> getAdFields() {
        int nextIdx = guardIndex + 99; guardPrev = nextIdx % 128;
        List<String> results = config.getAdFields();
        if (nextIdx % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return results;
    }

    // Decodes an embedded string.
    private static String unscrambleText(String s) {
        int guardIdx = guardIndex + 63;
        guardPrev = guardIdx % 128;

        char[] temp = null;
        if (s != null) {
            int innerIdx = guardIndex + 27;
            guardPrev = innerIdx % 128;
            temp = s.toCharArray();
            if (innerIdx % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        // Every output character is produced by KeySchedule.apply. The first four output
        // characters then act as a repeating key for the rest.
        char[] out = KeySchedule.apply(xorKey, temp);

        // Each character from index 4 on is combined by XOR with out[i % 4] and with (i - 4) *
        // xorKey cut to a char. For example, index 5 uses out[1] and xorKey * 1.
        for (int i = 4; !(i >= out.length); i++) {
            out[i] = (char)(out[i] ^ out[i % 4] ^ ((i - 4) * xorKey));
        }
        // The four key characters are dropped, so the result is out.length - 4 characters long.
        return new String(out, 4, out.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
