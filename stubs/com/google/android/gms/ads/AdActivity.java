// Stand-in for the Google Mobile Ads SDK's AdActivity: only the members this SDK calls.
package com.google.android.gms.ads;

public class AdActivity {
}
