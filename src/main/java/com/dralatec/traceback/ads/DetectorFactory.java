package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Creates the detector variant that matches the current {@link Prode} mode.
 */
public final class DetectorFactory {

	public static Detector create(Context context, EventManager config) {
		if (Prode.isEnabled()) {
			return new Detector.DetectorImplA(context, config);
		}
		return new Detector.DetectorImplB(context, config);
	}
}
