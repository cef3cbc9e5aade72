// Stand-in for Meta Audience Network's CircularProgressView: only what this SDK uses.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {
    public CircularProgressView(Context context) {
        super(context);
    }
}
