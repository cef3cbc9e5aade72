package com.dralatec.traceback.ads;

import static org.junit.Assert.assertSame;

import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

// The router finds its module functions without the handler, which can't be built here (its key table is empty).
@RunWith(RobolectricTestRunner.class)
public class DefaultConnectorModuleTest {
    @Test
    public void aScriptGetsTheTopViewAboveAWebView() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        frame.addView(webView);
        root.addView(frame);
        assertSame(root, new BridgeFunctionRouter().invoke(null, "webViewRootOf", List.of(webView), null));
    }
}
