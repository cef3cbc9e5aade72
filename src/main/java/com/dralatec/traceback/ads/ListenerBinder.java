/*
 * Declares the operations that attach callback wrappers to views and MediaPlayer instances, wrap a
 * holder object with a TrackingConfig into an Accessor, find an activity's view and resolve a
 * lookup name for a StringKey.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface ListenerBinder
{
    void bindViewListener(final View view, final ClickListenerWrapper.ClickCallback callback);
    /**
     * Each callback type is nested in its wrapper; TouchListenerWrapper, for example, runs its
     * TouchCallback before passing the event on.
     */
    void bindTouchCallback(final View view, final TouchListenerWrapper.TouchCallback callback);
    void bindPlayerPreparedListener(final MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback callback);
    void bindPlayerCompletionListener(final MediaPlayer mediaPlayer, final CompletionListenerWrapper.CompletionCallback callback);
    void bindPlayerStateListener(final MediaPlayer mediaPlayer, final ForwardingInfoListener.OnInfoHandler callback);
    void bindPlayerSeekListener(final MediaPlayer mediaPlayer, final SeekCompleteListenerWrapper.SeekCallback callback);
    
    <T> Accessor<T> wrapValue(final Object holderObject, final TrackingConfig config);
    
    View findActivityView(final Activity activity);
    
    String resolveLookupName(final StringKey interfaceInfo, final StringCallback callback);
}
