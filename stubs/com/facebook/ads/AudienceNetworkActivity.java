// Stand-in for Meta Audience Network's AudienceNetworkActivity: only what this SDK uses.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
