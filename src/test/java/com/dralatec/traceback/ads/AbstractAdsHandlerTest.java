package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbstractAdsHandlerTest {
    // The agent's connector thread is the main looper here; its touch hook installs the wrapper as the view's listener.
    private static AbstractAdsHandler newHandler() {
        final Handler connectorHandler = new Handler(Looper.getMainLooper());
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("replaceOnTouchListener")) {
                        ((View) args[0]).setOnTouchListener((View.OnTouchListener) args[1]);
                    }
                    return method.getName().equals("getConnectorHandler") ? connectorHandler : null;
                });
        AdsConnector connector = new AdsConnector(RuntimeEnvironment.getApplication(), null, agent, null, null);
        return new AbstractAdsHandler(connector) { };
    }

    @Test
    public void aClickAndATouchOnAViewReachTheHandlersListenersOnTheConnectorThread() {
        AbstractAdsHandler handler = newHandler();
        View view = new View(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        view.setOnClickListener(v -> calls.add("app click"));
        handler.replaceOnClickListener(view, v -> calls.add("handler click"));
        handler.replaceOnTouchListener(view, (v, event) -> calls.add("handler touch " + event.getAction()));

        view.performClick();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("[app click]", calls.toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[app click, handler click, handler touch 0]", calls.toString());
    }
}
