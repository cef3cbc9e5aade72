package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class AdEventBridge extends CommandBridge {

  private static int flowCounter;
  private static int flowState = 1;
  private static char[] cipherChars;
  private static long cipherKey;

  class VideoEventAdapter extends VideoEventListener implements Holder {

    private static long decodeKey = 3949866605923755765L;

    private AdEventBridge owner;

    VideoEventAdapter(VideoEventListener delegate, MessageSink callbackHolder) {
      this.owner = AdEventBridge.this;
      this.delegate = delegate;
      this.callbackHolder = callbackHolder;
    }

    private VideoEventListener delegate;
    private MessageSink callbackHolder;

    @Override
    public void onVideoCompleted(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative);
      if (delegate != null) {
        delegate.onVideoCompleted(inMobiNative);
      }
    }

    @Override
    public void onVideoSkipped(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative);
      if (delegate != null) {
        delegate.onVideoSkipped(inMobiNative);
      }
    }

    @Override
    public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
      owner.invokeCallback(this, callbackHolder, decode("").intern(), inMobiNative, b);
      if (delegate != null) {
        delegate.onAudioStateChanged(inMobiNative, b);
      }
    }

    @Override
    public final Object getValue() {
      return delegate;
    }

    // Decodes an obfuscated string: the first four chars act as a key for the rest.
    private static String decode(String s) {
      char[] chars = s != null ? s.toCharArray() : null;
      char[] decoded = KeySchedule.transform(decodeKey, chars);
      for (int i = 4; i < decoded.length; i++) {
        decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
      }
      return new String(decoded, 4, decoded.length - 4);
    }
  }

  class NativeAdEventAdapter extends NativeAdEventListener
          implements Holder {

    private static char[] decodeTable;
    private static long decodeSeed;

    static {
      char[] chars = new char[592];
      try {
        ByteBuffer.wrap(""
                .getBytes("")).asCharBuffer().get(chars, 0, 592);
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
      decodeTable = chars;
      decodeSeed = -8129647097753477866L;
    }

    private AdEventBridge owner;

    NativeAdEventAdapter(NativeAdEventListener delegate, MessageSink callbackHolder) {
      this.owner = AdEventBridge.this;
      this.delegate = delegate;
      this.callbackHolder = callbackHolder;
    }

    private NativeAdEventListener delegate;
    private MessageSink callbackHolder;

    @Override
    public void onAdLoadSucceeded(Object placeId) {
      InMobiNative ad = (InMobiNative) placeId;
      owner
              .invokeCallback(this, callbackHolder, decodeText('\0', 39, 128).intern(),
                      ad);
      if (delegate != null) delegate.onAdLoadSucceeded(ad);
    }

    @Override
    public void onAdReceived(InMobiNative inMobiNative) {
      owner.invokeCallback(this, callbackHolder, decodeText('\u0ec2', 34, 94).intern(), inMobiNative);
      if (delegate == null) {
        return;
      }
      delegate.onAdReceived(inMobiNative);
    }

    @Override
    public void onAdLoadFailed(Object placeId, InMobiAdRequestStatus requestStatus) {
      InMobiNative ad = (InMobiNative) placeId;
      owner
              .invokeCallback(this, callbackHolder,
                      decodeText('\u571d', 36, 167).intern(),
                      ad, requestStatus);
      if (delegate != null)
        delegate.onAdLoadFailed(ad, requestStatus);
    }

    @Override
    public void onAdLoadSucceeded(Object placeId, AdMetaInfo arg1) {
      InMobiNative ad = (InMobiNative) placeId;
      owner
              .invokeCallback(this, callbackHolder,
                      decodeText('\ua845', 53, 41).intern(), ad,
                      arg1);
      if (delegate != null) {
        delegate.onAdLoadSucceeded(ad, arg1);
      }
    }

    @Override
    public void onAdFetchSuccessful(Object placeId, AdMetaInfo arg1) {
      InMobiNative ad = (InMobiNative) placeId;
      owner
              .invokeCallback(this, callbackHolder,
                      decodeText('\0', 41, 0).intern(), ad, arg1);
      if (delegate != null) {
        delegate.onAdFetchSuccessful(ad, arg1);
      }
    }
  }
}
