package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Each callback calls val$callbackPre directly on the calling thread. It then creates a new task
 * that hands val$callbackPost the same arguments via runOnConnectorThread. Pre therefore always
 * starts before post is even scheduled.
 */
final class AbstractAdsHandler$3 extends WebViewCallbackAdapter {
    private AbstractAdsHandler this$0;
    private WebViewCallbackAdapter val$callbackPost;
    private WebViewCallbackAdapter val$callbackPre;

    AbstractAdsHandler$3(AbstractAdsHandler this$0, WebViewCallbackAdapter callbackPre, WebViewCallbackAdapter callbackPost) {
        this.this$0 = this$0;
        this.val$callbackPre = callbackPre;
        this.val$callbackPost = callbackPost;
        super();
    }

    @Override
    public final void onEventStart(JSONObject outerView, WebView innerView, Activity activityView) {
        // Pre runs first. If it throws, the post task for this callback is never created or
        // scheduled.
        this.val$callbackPre.onEventStart(outerView, innerView, activityView);
        // A new MediaTask is made per call, so no state is shared between callbacks through the
        // task object.
        AbstractAdsHandler.MediaTask mediaTask = this.this$0.new MediaTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        // runOnConnectorThread is reached through the task's outer reference, which is
        // this.this$0, the handler that created it.
        mediaTask.this$0.runOnConnectorThread(new AbstractAdsHandler$MediaTask$3(mediaTask, callback, outerView, innerView, activityView));
    }

    @Override
    public final void onEventResume(JSONObject outerView, WebView innerView, Activity activityView) {
        // Each callback pairs with a fixed task class. Resume uses TouchTask, and the with-data
        // variants use task classes separate from their plain counterparts.
        this.val$callbackPre.onEventResume(outerView, innerView, activityView);
        AbstractAdsHandler.TouchTask touchTask = this.this$0.new TouchTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        touchTask.this$0.runOnConnectorThread(new AbstractAdsHandler$TouchTask$4(touchTask, callback, outerView, innerView, activityView));
    }

    @Override
    public final void onEventResumeWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        this.val$callbackPre.onEventResumeWithData(outerView, innerView, data, activityView);
        AbstractAdsHandler.ExpandTask expandTask = this.this$0.new ExpandTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        // The data object is passed on unchanged to the post callback, together with the two views
        // and the activity.
        expandTask.this$0.runOnConnectorThread(new AbstractAdsHandler$ExpandTask$3(expandTask, callback, outerView, innerView, data, activityView));
    }

    @Override
    public final void onEventErrorWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        // Error with data goes through ClickTask, while plain error below uses FocusTask.
        this.val$callbackPre.onEventErrorWithData(outerView, innerView, data, activityView);
        AbstractAdsHandler.ClickTask clickTask = this.this$0.new ClickTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        clickTask.this$0.runOnConnectorThread(new AbstractAdsHandler$ClickTask$5(clickTask, callback, outerView, innerView, data, activityView));
    }

    @Override
    public final void onEventPause(JSONObject outerView, WebView innerView, Activity activityView) {
        this.val$callbackPre.onEventPause(outerView, innerView, activityView);
        AbstractAdsHandler.LayoutTask layoutTask = this.this$0.new LayoutTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        layoutTask.this$0.runOnConnectorThread(new AbstractAdsHandler$LayoutTask$3(layoutTask, callback, outerView, innerView, activityView));
    }

    @Override
    public final void onEventError(JSONObject outerView, WebView innerView, Activity activityView) {
        this.val$callbackPre.onEventError(outerView, innerView, activityView);
        AbstractAdsHandler.FocusTask focusTask = this.this$0.new FocusTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        focusTask.this$0.runOnConnectorThread(new AbstractAdsHandler$FocusTask$1(focusTask, callback, outerView, innerView, activityView));
    }

    @Override
    public final void onEventStartWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        this.val$callbackPre.onEventStartWithData(outerView, innerView, data, activityView);
        AbstractAdsHandler.WindowTask windowTask = this.this$0.new WindowTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        windowTask.this$0.runOnConnectorThread(new AbstractAdsHandler$WindowTask$1(windowTask, callback, outerView, innerView, data, activityView));
    }

    @Override
    public final void onEventEnd(JSONObject outerView, WebView innerView, Activity activityView) {
        this.val$callbackPre.onEventEnd(outerView, innerView, activityView);
        AbstractAdsHandler.SwipeTask swipeTask = this.this$0.new SwipeTask<>((byte) 0);
        WebViewCallbackAdapter callback = this.val$callbackPost;
        swipeTask.this$0.runOnConnectorThread(new AbstractAdsHandler$SwipeTask$2(swipeTask, callback, outerView, innerView, activityView));
    }
}
