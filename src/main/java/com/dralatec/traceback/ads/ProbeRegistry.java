package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProbeRegistry {

	private static final Map<String, List<? extends AdProvider>> checksByName;

	static {
		loadDecodeTable();
		checksByName = initializeRegistry();
	}

	static List<String> keys() {
		return new ArrayList<>(checksByName.keySet());
	}

	// True as soon as one of the checks registered under the key passes.
	static boolean matches(String key) {
		List<? extends AdProvider> probes = checksByName.get(key);
		if (probes == null) {
			return false;
		}
		for (AdProvider probe : probes) {
			if (runCheck(probe)) {
				return true;
			}
		}
		return false;
	}

	static List<AdProvider> checksFor(String key) {
		List<AdProvider> matched = new ArrayList<>();
		List<? extends AdProvider> probes = checksByName.get(key);
		for (AdProvider probe : probes) {
			if (runCheck(probe)) {
				matched.add(probe);
			}
		}
		return matched;
	}

	private static Map<String, List<? extends AdProvider>> initializeRegistry() {
		Map<String, List<? extends AdProvider>> map = new LinkedHashMap<>();
		map.put(decode('\u0000', 8, 0).intern(), Arrays.asList(new AdColonyAdapter()));
		map.put(decode('\u0000', 8, 8).intern(), null);
		map.put(decode('\u0000', 5, 16).intern(), Arrays.asList(new FallbackCheck()));
		map.put(decode('\u6154', 7, 21).intern(), Arrays.asList(new AerServAdapter()));
		map.put(decode('\u0000', 9, 28).intern(), Arrays.asList(new AmazonAdapter()));
		map.put(decode('\u0000', 8, 37).intern(), Arrays.asList(new AdapterRegistry.AppLovinLegacyAdapter(), new AdapterRegistry.AppLovinAdapter()));
		map.put(decode('\uc406', 7, 45).intern(), null);
		map.put(decode('\u0000', 8, 52).intern(), null);
		map.put(decode('\u0000', 9, 60).intern(), Arrays.asList(new PangleProvider()));
		map.put(decode('\ub713', 10, 69).intern(), Arrays.asList(new ChartboostProvider()));
		map.put(decode('\u0000', 10, 79).intern(), null);
		map.put(decode('\u0000', 12, 89).intern(), null);
		map.put(decode('\u92be', 11, 101).intern(), null);
		map.put(decode('\u0000', 8, 112).intern(), Arrays.asList(new FacebookProvider()));
		map.put(decode('\ucaa8', 6, 120).intern(), Arrays.asList(new FlurryProvider()));
		map.put(decode('\u0000', 5, 126).intern(), Arrays.asList(new FyberProvider()));
		map.put(decode('\u0000', 4, 131).intern(), Arrays.asList(new FuseProvider()));
		map.put(decode('\u84fd', 6, 135).intern(), Arrays.asList(new RequestRecord.HeyzapProvider()));
		map.put(decode('\u0000', 6, 141).intern(), Arrays.asList(new HyprMxProviders.OfferProvider(), new HyprMxProviders.PlacementTypeProvider()));
		map.put(decode('\u0000', 6, 147).intern(), Arrays.asList(new InMobiProvider()));
		map.put(decode('\u4c79', 11, 153).intern(), Arrays.asList(new AdapterFactories.InneractiveApiAdapterFactory(), new AdapterFactories.InneractiveAdapterFactory()));
		map.put(decode('\u1d2f', 10, 164).intern(), Arrays.asList(new IronSourceNetwork()));
		map.put(decode('\u9366', 4, 174).intern(), null);
		map.put(decode('\ud600', 8, 178).intern(), Arrays.asList(new AppTrackerProvider()));
		map.put(decode('\u8990', 10, 186).intern(), Arrays.asList(new SlotControllerAdapterFactory()));
		map.put(decode('\u69a9', 6, 196).intern(), null);
		map.put(decode('\u084c', 9, 202).intern(), Arrays.asList(new MediaBrixNetwork()));
		map.put(decode('\uce30', 10, 211).intern(), Arrays.asList(new MillennialNetwork()));
		map.put(decode('\u0000', 9, 221).intern(), Arrays.asList(new MintegralNetwork()));
		map.put(decode('\u4fdf', 7, 230).intern(), null);
		map.put(decode('\u0000', 6, 237).intern(), Arrays.asList(new MobFoxNetwork()));
		map.put(decode('\u0000', 10, 243).intern(), null);
		map.put(decode('\u0000', 8, 253).intern(), null);
		map.put(decode('\u0000', 5, 261).intern(), Arrays.asList(new MoPubNetwork()));
		map.put(decode('\u6825', 7, 266).intern(), null);
		map.put(decode('\u1cd7', 5, 273).intern(), Arrays.asList(new PresageNetwork()));
		map.put(decode('\u03ce', 5, 278).intern(), Arrays.asList(new OpenXNetwork()));
		map.put(decode('\udc89', 9, 283).intern(), null);
		map.put(decode('\u0000', 9, 292).intern(), null);
		map.put(decode('\u0000', 6, 301).intern(), null);
		map.put(decode('\u0000', 7, 307).intern(), Arrays.asList(new RfmAdapter()));
		map.put(decode('\u0000', 6, 314).intern(), Arrays.asList(new Adapters.ValuesAdapter(), new Adapters.SmaatoAdapter()));
		map.put(decode('\u0000', 8, 320).intern(), null);
		map.put(decode('\ua7c8', 6, 328).intern(), Arrays.asList(new TapjoyNetwork()));
		map.put(decode('\u745b', 8, 334).intern(), null);
		map.put(decode('\u574c', 8, 342).intern(), Arrays.asList(new AdNetworkProviders.AdUnitProvider(), new AdNetworkProviders.UnityServicesProvider(), new AdNetworkProviders.UnityAdsProvider()));
		map.put(decode('\u0000', 6, 350).intern(), Arrays.asList(new VungleAdapters.PublisherAdapter(), new VungleAdapters.NetworkClientAdapter(), new VungleAdapters.WarrenClientAdapter()));
		map.put(decode('\u0000', 5, 356).intern(), null);
		map.put(decode('\u0000', 6, 361).intern(), null);
		map.put(decode('\u0000', 8, 367).intern(), Arrays.asList(new CloudTechAdapter()));
		map.put(decode('\u0000', 7, 375).intern(), Arrays.asList(new YouAppiAdapter()));
		map.put(decode('\u0000', 7, 382).intern(), null);
		return Collections.unmodifiableMap(map);
	}

	private static boolean runCheck(AdProvider check) {
		boolean enabled;
		try {
			enabled = Prode.isEnabled();
		} catch (Throwable ignored) {
			return false;
		}
		if (enabled) {
			try {
				check.getSdkClass();
				return true;
			} catch (Throwable ignored) {
				return false;
			}
		}
		try {
			Class.forName(check.getNetworkName());
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	// Decodes one identifier from the encoded table.
	private static String decode(char lenXor, int length, int offset) {
		char[] data = new char[length];
		for (int i = 0; i < length; i++) {
			data[i] = (char) (decodeTable[offset + i] ^ i * seed ^ lenXor);
		}
		return new String(data);
	}

	static void loadDecodeTable() {
		decodeTable = new char[]{};
		seed = 9147102794261573441L;
	}

	private static char[] decodeTable;

	private static long seed;

}
