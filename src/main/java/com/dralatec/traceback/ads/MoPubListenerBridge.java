package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.DralatecBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoPubListenerBridge extends CommandBridge {

 private static char[] packedChars;
 private static long xorKey;

 static {
  try {
   char[] chars = new char[1939];
   ByteBuffer.wrap(""
           .getBytes("")).asCharBuffer().get(chars, 0, 1939);
   packedChars = chars;
   xorKey = 8731994741287420206L;
  } catch (Throwable t) {
   throw sneakyThrow(t);
  }
 }

private String readMoPubKey() {
 try {  
           return (String) MoPub.class.getDeclaredField(decode('\0', 11, 2).intern()).get(null);
       } catch (Exception e1) {
                    try {

                        return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get
                                (null);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }  }

@Override
public final String readSdkVersion() {
  String key = readMoPubKey();
  if ((key != null )) {
   String[] parts = key.split(decode('\0', 2, 0).intern());
   return parts[0];
  }
  return null;
 }


 public MoPubListenerBridge(String mopubKey, IAgent agent) {
  super(mopubKey, agent);
 }


 @Override
 final Map 
  <String,FunctionHandler> createHandlerMap() {
   
   Map<String,FunctionHandler> handlers = new HashMap<String,FunctionHandler>();
   handlers.put(decode('\0', 17, 1136).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdReport report = (AdReport)args.get(0);
     return  report.getResponseString();
    }
   });

   handlers.put(decode('\0', 24, 1153).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdReport report = (AdReport)args.get(0);
     return  report.getDspCreativeId();
    }
   });

   handlers.put(decode('\0', 11, 1177).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getAdUnitId();
    }
   });

   handlers.put(decode('\u7dd6', 26, 1188).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getDspCreativeId();
    }
   });

   handlers.put(decode('\u30ad', 14, 1214).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getNetworkType();
    }
   });

   handlers.put(decode('\0', 9, 1228).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getAdType();
    }
   });

   handlers.put(decode('\0', 13, 1237).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getStringBody();
    }
   });

   handlers.put(decode('\0', 19, 1250).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getClickTrackingUrl();
    }
   });

   handlers.put(decode('\0', 24, 1269).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getImpressionTrackingUrl();
    }
   });

   handlers.put(decode('\0', 25, 1293).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getImpressionTrackingUrls();
    }
   });

   handlers.put(decode('\ue153', 17, 1318).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     AdResponse response = (AdResponse)args.get(0);
     return  response.getImpressionData();
    }
   });

   handlers.put(decode('\u7bd8', 25, 1335).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     BaseHtmlWebView webView = (BaseHtmlWebView)args.get(0);
     return  webView.wasClicked();
    }
   });

   handlers.put(decode('\u5c08', 20, 1360).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     MraidBridge mraidBridge = (MraidBridge)args.get(0);
     return  com.mopub.mraid.DralatecBridge.ﻐ(mraidBridge);
    }
   });

   handlers.put(decode('\u78c5', 15, 1380).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.isRewardedVideo();
    }
   });

   handlers.put(decode('\u8518', 31, 1395).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getDspCreativeId();
    }
   });

   handlers.put(decode('\0', 36, 1426).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getImpressionTrackers();
    }
   });

   handlers.put(decode('\u6275', 34, 1462).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getAbsoluteTrackers();
    }
   });

   handlers.put(decode('\0', 34, 1496).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getCompleteTrackers();
    }
   });

   handlers.put(decode('\0', 33, 1530).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getClickThroughUrl();
    }
   });

   handlers.put(decode('\uc97f', 37, 1563).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     VastVideoConfig videoConfig = (VastVideoConfig)args.get(0);
     return  videoConfig.getNetworkMediaFileUrl();
    }
   });

   handlers.put(decode('\uf8aa', 15, 1600).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     NativeAd nativeAd = (NativeAd)args.get(0);
     return  nativeAd.getBaseNativeAd();
    }
   });

   handlers.put(decode('\u1979', 17, 1615).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     NativeAd nativeAd = (NativeAd)args.get(0);
     return  nativeAd.getAdUnitId();
    }
   });

   handlers.put(decode('\u33a4', 26, 1632).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     ImpressionInterface impressionTarget = (ImpressionInterface)args.get(0);
     return  impressionTarget.getImpressionMinTimeViewed();
    }
   });

   handlers.put(decode('\uf63f', 24, 1658).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     NativeAd nativeAd = (NativeAd)args.get(0);
     return  nativeAd.getMoPubAdRenderer();
    }
   });

   handlers.put(decode('\0', 28, 1682).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     ImpressionData impressionData = (ImpressionData)args.get(0);
     return  impressionData.getJsonRepresentation();
    }
   });
    


   handlers.put(decode('\0', 24, 1710).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     return new BannerListenerForwarder((MoPubView.BannerAdListener)args.get(0), sink);
    }
   });
   

   handlers.put(decode('\0', 19, 1734).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     
     ((MoPubView)args.get(0)).setBannerAdListener((BannerListenerForwarder)args.get(1));

     return null;
    }
   });
    


   handlers.put(decode('\ufa03', 30, 1753).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     return new InterstitialListenerForwarder((MoPubInterstitial.InterstitialAdListener)args.get(0), sink);
    }
   });
   

   handlers.put(decode('\0', 25, 1783).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     
     ((MoPubInterstitial)args.get(0)).setInterstitialAdListener((InterstitialListenerForwarder)args.get(1));

     return null;
    }
   });
    


   handlers.put(decode('\u342c', 34, 1808).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     return new RewardedVideoForwarder((MoPubRewardedVideoListener)args.get(0), sink);
    }
   });
   

   handlers.put(decode('\u24ea', 24, 1842).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     
     MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoForwarder)args.get(0));

     return null;
    }
   });
    


   handlers.put(decode('\0', 24, 1866).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     return new NativeEventForwarder((BaseNativeAd.NativeEventListener)args.get(0), sink);
    }
   });
   

   handlers.put(decode('\0', 22, 1890).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     
     ((BaseNativeAd)args.get(0)).setNativeEventListener((NativeEventForwarder)args.get(1));

     return null;
    }
   });
    


   handlers.put(decode('\0', 27, 1912).intern(), new FunctionHandler() {
    @Override
    public Object handle(List args, MessageSink sink) {
     return new ViewTrackingMap((WeakHashMap)args.get(0), sink);
    }
   });
   
  return handlers;
  }

 // Decodes a string stored in the packed character table.
 private static String decode(char key, int length, int offset) {
  char[] chars = new char[length];
  for (int i = 0; i < length; i++) {
   chars[i] = (char) (int) (packedChars[offset + i] ^ i * xorKey ^ key);
  }
  return new String(chars);
 }

 // Rethrows any throwable without declaring it.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
 
  
  final class ViewTrackingMap extends WeakHashMap implements Holder {
   private static char gridSize = '\u0005';
   private static char[] alphabet = {};
   private MessageSink context;
   
   public ViewTrackingMap(WeakHashMap<View, Object> initial, MessageSink sink) {
    this.context = sink;
    this.putAll(initial);
   }

   @Override
   public final Object put(Object key, Object value) {
    View view = (View)key;
    invokeCallback(this,  context , decode(23, (byte) 1,
            "")
            .intern(), view, value);
    Object old = super.put(view, value);
    return old;
   }

   @Override
   public final Object getValue() {
    return this;
   }

   // Decodes a string by character pairs on a grid of the given alphabet.
   private static String decode(int length, byte shift, String s) {
    char[] encoded = s != null ? s.toCharArray() : null;
    char[] alphabet = ViewTrackingMap.alphabet;
    char size = gridSize;
    char[] decoded = new char[length];
    if (length % 2 != 0) {
     length--;
     decoded[length] = (char) (encoded[length] - shift);
    }
    if (length > 1) {
     for (int i = 0; i < length; i += 2) {
      char first = encoded[i];
      int next = i + 1;
      char second = encoded[next];
      if (first == second) {
       decoded[i] = (char) (first - shift);
       decoded[next] = (char) (second - shift);
      } else {
       int firstRow = CharGrid.row(first, size);
       int firstColumn = CharGrid.column(first, size);
       int secondRow = CharGrid.row(second, size);
       int secondColumn = CharGrid.column(second, size);
       if (firstColumn == secondColumn) {
        int firstNextRow = CharGrid.wrap(firstRow, size);
        int secondNextRow = CharGrid.wrap(secondRow, size);
        decoded[i] = alphabet[CharGrid.cell(firstNextRow, firstColumn, size)];
        decoded[next] = alphabet[CharGrid.cell(secondNextRow, secondColumn, size)];
       } else if (firstRow == secondRow) {
        int firstNextColumn = CharGrid.wrap(firstColumn, size);
        int secondNextColumn = CharGrid.wrap(secondColumn, size);
        decoded[i] = alphabet[CharGrid.cell(firstRow, firstNextColumn, size)];
        decoded[next] = alphabet[CharGrid.cell(secondRow, secondNextColumn, size)];
       } else {
        decoded[i] = alphabet[CharGrid.cell(firstRow, secondColumn, size)];
        decoded[next] = alphabet[CharGrid.cell(secondRow, firstColumn, size)];
       }
      }
     }
    }
    return new String(decoded);
   }
  }
  
    
    
  class BannerListenerForwarder implements MoPubView.BannerAdListener, Holder {
   private static char[] encodedChars = {};
   
   private MoPubView.BannerAdListener delegate;
   private MessageSink context;
   
   BannerListenerForwarder(MoPubView.BannerAdListener delegate, MessageSink sink) {
    this.delegate = delegate;
    this.context = sink;
   }
  
   @Override
   public void onBannerLoaded(MoPubView banner) {
    invokeCallback(this,  context , decode("",
            true, new int[]{}).intern(), banner);
    if (delegate != null) delegate.onBannerLoaded(banner);
   }

   @Override
   public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode)  {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), banner, errorCode);
    if (delegate != null) delegate.onBannerFailed(banner, errorCode);
   }

   @Override
   public void onBannerClicked(MoPubView banner) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), banner);
    if (delegate != null) delegate.onBannerClicked(banner);
   }

   @Override
   public void onBannerExpanded(MoPubView banner) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), banner);
    if (delegate != null) delegate.onBannerExpanded(banner);
   }

   @Override
   public void onBannerCollapsed(MoPubView banner) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), banner);
    if (delegate != null) delegate.onBannerCollapsed(banner);
   }

   @Override
   public final Object getValue() {
    return delegate;
   }

   // Decodes a slice of the character table: bit unpacking, rotation, optional reversal and offset.
   private static String decode(String mask, boolean reverse, int[] params) {
    byte[] bits = null;
    if (mask != null) {
     try {
      bits = mask.getBytes("");
     } catch (UnsupportedEncodingException e) {
      throw sneakyThrow(e);
     }
    }
    int start = params[0];
    int length = params[1];
    int offset = params[2];
    int rotation = params[3];
    char[] source = new char[length];
    System.arraycopy(encodedChars, start, source, 0, length);
    char[] unpacked;
    if (bits != null) {
     unpacked = new char[length];
     char previous = '\0';
     for (int i = 0; i < length; i++) {
      if (bits[i] == 1) {
       unpacked[i] = (char) ((source[i] << 1) + 1 - previous);
      } else {
       unpacked[i] = (char) ((source[i] << 1) - previous);
      }
      previous = unpacked[i];
     }
    } else {
     unpacked = source;
    }
    if (rotation > 0) {
     char[] copy = new char[length];
     System.arraycopy(unpacked, 0, copy, 0, length);
     int split = length - rotation;
     System.arraycopy(copy, 0, unpacked, split, rotation);
     System.arraycopy(copy, rotation, unpacked, 0, split);
    }
    char[] result;
    if (reverse) {
     result = new char[length];
     for (int i = 0; i < length; i++) {
      result[i] = unpacked[length - i - 1];
     }
    } else {
     result = unpacked;
    }
    if (offset > 0) {
     for (int i = 0; i < length; i++) {
      result[i] -= params[2];
     }
    }
    return new String(result);
   }
  }
  
    
    
  class InterstitialListenerForwarder implements MoPubInterstitial.InterstitialAdListener, Holder {
   private static char cipherKey3 = '\uf463';
   private static char cipherKey2 = '\ufc22';
   private static char cipherKey0 = '\u4a75';
   private static char cipherKey1 = '\u1a04';
   
   private MoPubInterstitial.InterstitialAdListener delegate;
   private MessageSink context;
   
   InterstitialListenerForwarder(MoPubInterstitial.InterstitialAdListener delegate, MessageSink sink) {
    this.delegate = delegate;
    this.context = sink;
   }
  
   @Override
   public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    invokeCallback(this,  context , decode("")
            .intern(), interstitial);
    if (delegate != null) delegate.onInterstitialLoaded(interstitial);
   }

   @Override
   public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode)  {
    invokeCallback(this,  context , decode("")
            .intern(), interstitial, errorCode);
    if (delegate != null) delegate.onInterstitialFailed(interstitial, errorCode);
   }

   @Override
   public void onInterstitialShown(MoPubInterstitial interstitial) {
    invokeCallback(this,  context , decode("")
            .intern(), interstitial);
    if (delegate != null) delegate.onInterstitialShown(interstitial);
   }

   @Override
   public void onInterstitialClicked(MoPubInterstitial interstitial) {
    invokeCallback(this,  context , decode("")
            .intern(), interstitial);
    if (delegate != null) delegate.onInterstitialClicked(interstitial);
   }

   @Override
   public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    invokeCallback(this,  context , decode("")
            .intern(), interstitial);
    if (delegate != null) delegate.onInterstitialDismissed(interstitial);
   }

   @Override
   public final Object getValue() {
    return delegate;
   }

   // Decrypts the string two characters at a time; the first decoded character holds the length.
   private static String decode(String s) {
    char[] encoded = s != null ? s.toCharArray() : null;
    char[] decoded = new char[encoded.length];
    char[] pair = new char[2];
    for (int i = 0; i < encoded.length; i += 2) {
     pair[0] = encoded[i];
     int next = i + 1;
     pair[1] = encoded[next];
     XteaBlock.decryptBlock(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
     decoded[i] = pair[0];
     decoded[next] = pair[1];
    }
    char length = decoded[0];
    return new String(decoded, 1, length);
   }
  }
  
    
    
  class RewardedVideoForwarder implements MoPubRewardedVideoListener, Holder {
   private static char[] encodedChars = {};
   
   private MoPubRewardedVideoListener delegate;
   private MessageSink context;
   
   RewardedVideoForwarder(MoPubRewardedVideoListener delegate, MessageSink sink) {
    this.delegate = delegate;
    this.context = sink;
   }
  
   @Override
   public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), adUnitId);
    if (delegate != null) delegate.onRewardedVideoLoadSuccess(adUnitId);
   }

   @Override
   public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode)  {
    invokeCallback(this,  context , decode("",
            true, new int[]{}).intern(), adUnitId, errorCode);
    if (delegate != null) delegate.onRewardedVideoLoadFailure(adUnitId, errorCode);
   }

   @Override
   public void onRewardedVideoStarted(@NonNull String adUnitId) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), adUnitId);
    if (delegate != null) delegate.onRewardedVideoStarted(adUnitId);
   }

   @Override
   public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode)  {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), adUnitId, errorCode);
    if (delegate != null) delegate.onRewardedVideoPlaybackError(adUnitId, errorCode);
   }

   @Override
   public void onRewardedVideoClosed(@NonNull String adUnitId) {
    invokeCallback(this,  context , decode("",
            true, new int[]{}).intern(), adUnitId);
    if (delegate != null) delegate.onRewardedVideoClosed(adUnitId);
   }

   @Override
   public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), adUnitIds, reward);
    if (delegate != null) delegate.onRewardedVideoCompleted(adUnitIds, reward);
   }

   @Override
   public void onRewardedVideoClicked(String adUnitId) {
    invokeCallback(this,  context , decode("",
            false, new int[]{}).intern(), adUnitId);
    if (delegate != null) delegate.onRewardedVideoClicked(adUnitId);
   }

   @Override
   public final Object getValue() {
    return delegate;
   }

   // Decodes a slice of the character table: bit unpacking, rotation, optional reversal and offset.
   private static String decode(String mask, boolean reverse, int[] params) {
    byte[] bits = null;
    if (mask != null) {
     try {
      bits = mask.getBytes("");
     } catch (UnsupportedEncodingException e) {
      throw sneakyThrow(e);
     }
    }
    int start = params[0];
    int length = params[1];
    int offset = params[2];
    int rotation = params[3];
    char[] source = new char[length];
    System.arraycopy(encodedChars, start, source, 0, length);
    char[] unpacked;
    if (bits != null) {
     unpacked = new char[length];
     char previous = '\0';
     for (int i = 0; i < length; i++) {
      if (bits[i] == 1) {
       unpacked[i] = (char) ((source[i] << 1) + 1 - previous);
      } else {
       unpacked[i] = (char) ((source[i] << 1) - previous);
      }
      previous = unpacked[i];
     }
    } else {
     unpacked = source;
    }
    if (rotation > 0) {
     char[] copy = new char[length];
     System.arraycopy(unpacked, 0, copy, 0, length);
     int split = length - rotation;
     System.arraycopy(copy, 0, unpacked, split, rotation);
     System.arraycopy(copy, rotation, unpacked, 0, split);
    }
    char[] result;
    if (reverse) {
     result = new char[length];
     for (int i = 0; i < length; i++) {
      result[i] = unpacked[length - i - 1];
     }
    } else {
     result = unpacked;
    }
    if (offset > 0) {
     for (int i = 0; i < length; i++) {
      result[i] -= params[2];
     }
    }
    return new String(result);
   }
  }
  
    
    
  class NativeEventForwarder implements BaseNativeAd.NativeEventListener, Holder {
   private static long xorKey = 3790421918044275355L;
   
   private BaseNativeAd.NativeEventListener delegate;
   private MessageSink context;
   
   NativeEventForwarder(BaseNativeAd.NativeEventListener delegate, MessageSink sink) {
    this.delegate = delegate;
    this.context = sink;
   }
  
   @Override
   public void onAdImpressed() {
    invokeCallback(this,  context , decode("")
            .intern());
    if (delegate != null) delegate.onAdImpressed();
   }

   @Override
   public void onAdClicked() {
    invokeCallback(this,  context , decode("")
            .intern());
    if (delegate != null) delegate.onAdClicked();
   }

   @Override
   public final Object getValue() {
    return delegate;
   }

   // The first character is the seed for the XOR of the remaining characters.
   private static String decode(String s) {
    char[] encoded = s != null ? s.toCharArray() : null;
    char seed = encoded[0];
    char[] decoded = new char[encoded.length - 1];
    for (int i = 1; i < encoded.length; i++) {
     decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ xorKey);
    }
    return new String(decoded);
   }
  }
  
  @Override
  final Class decodeLabel(String className) {
   
   switch (className.hashCode()) {
 
 case -1957496808:
  if (className.equals(decode('\0', 21, 401).intern())) return RewardedMraidActivity.class;
  break;

 case -1859121126:
  if (className.equals(decode('\0', 43, 486).intern())) return BaseVideoPlayerActivity.class;
  break;

 case -1843648026:
  if (className.equals(decode('\u7de2', 33, 300).intern())) return MraidActivity.class;
  break;

 case -1681077417:
  if (className.equals(decode('\u0692', 8, 13).intern())) return AdReport.class;
  break;

 case -1546580470:
  if (className.equals(decode('\0', 13, 241).intern())) return MoPubActivity.class;
  break;

 case -1523939670:
  if (className.equals(decode('\uaa4e', 19, 129).intern())) return ViewGestureDetector.class;
  break;

 case -1519949615:
  if (className.equals(decode('\0', 18, 1048).intern())) return BannerListenerForwarder.class;
  break;

 case -1459653372:
  if (className.equals(decode('\ub2e8', 22, 21).intern())) return AdAlertGestureListener.class;
  break;

 case -1346252346:
  if (className.equals(decode('\0', 26, 818).intern())) return MoPubRewardedVideoListener.class;
  break;

 case -1282232751:
  if (className.equals(decode('\0', 24, 1066).intern())) return InterstitialListenerForwarder.class;
  break;

 case -1192098278:
  if (className.equals(decode('\ub7bd', 18, 873).intern())) return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
  break;

 case -1115843213:
  if (className.equals(decode('\0', 14, 1016).intern())) return ImpressionData.class;
  break;

 case -860477833:
  if (className.equals(decode('\u4762', 19, 911).intern())) return BaseNativeAd.NativeEventListener.class;
  break;

 case -847432435:
  if (className.equals(decode('\0', 18, 1030).intern())) return DralatecBridge.ﾒ();
  break;

 case -837791748:
  if (className.equals(decode('\0', 18, 1118).intern())) return NativeEventForwarder.class;
  break;

 case -680569736:
  if (className.equals(decode('\0', 41, 422).intern())) return RewardedMraidActivity.class;
  break;

 case -625390662:
  if (className.equals(decode('\0', 23, 463).intern())) return BaseVideoPlayerActivity.class;
  break;

 case -600124587:
  if (className.equals(decode('\0', 23, 619).intern())) return CustomEventInterstitial.class;
  break;

 case -599487321:
  if (className.equals(decode('\0', 17, 742).intern())) return MoPubInterstitial.class;
  break;

 case -520974940:
  if (className.equals(decode('\ub6c5', 10, 190).intern())) return AdResponse.class;
  break;

 case -498709917:
  if (className.equals(decode('\0', 22, 759).intern())) return MoPubInterstitial.InterstitialAdListener.class;
  break;

 case -490747286:
  if (className.equals(decode('\0', 33, 254).intern())) return MoPubActivity.class;
  break;

 case -378856365:
  if (className.equals(decode('\u4239', 15, 727).intern())) return MraidController.class;
  break;

 case -333998703:
  if (className.equals(decode('\0', 15, 529).intern())) return VastVideoConfig.class;
  break;

 case -127988960:
  if (className.equals(decode('\ua74c', 9, 75).intern())) return MoPubView.class;
  break;

 case -125315287:
  if (className.equals(decode('\ua8d8', 31, 642).intern())) return CustomEventInterstitial.CustomEventInterstitialListener.class;
  break;

 case 263549601:
  if (className.equals(decode('\0', 13, 705).intern())) return IntentActions.class;
  break;

 case 268785273:
  if (className.equals(decode('\0', 18, 855).intern())) return NativeClickHandler.class;
  break;

 case 466311110:
  if (className.equals(decode('\ua49f', 27, 963).intern())) return MoPubStaticNativeAdRenderer.class;
  break;

 case 527300157:
  if (className.equals(decode('\u54f2', 15, 43).intern())) return BaseHtmlWebView.class;
  break;

 case 539257967:
  if (className.equals(decode('\ue170', 24, 582).intern())) return ResponseBodyInterstitial.class;
  break;

 case 540740779:
  if (className.equals(decode('\0', 12, 891).intern())) return BaseNativeAd.class;
  break;

 case 683297969:
  if (className.equals(decode('\0', 14, 930).intern())) return ClickInterface.class;
  break;

 case 708658381:
  if (className.equals(decode('\0', 12, 200).intern())) return MoPubBrowser.class;
  break;

 case 719491988:
  if (className.equals(decode('\u8ba5', 24, 333).intern())) return MraidVideoPlayerActivity.class;
  break;

 case 757310401:
  if (className.equals(decode('\0', 19, 781).intern())) return MoPubRewardedVideos.class;
  break;

 case 920318205:
  if (className.equals(decode('\u1bb0', 26, 990).intern())) return MoPubVideoNativeAdRenderer.class;
  break;

 case 959583554:
  if (className.equals(decode('\0', 17, 58).intern())) return HtmlBannerWebView.class;
  break;

 case 1044810434:
  if (className.equals(decode('\udb71', 12, 159).intern())) return MraidBridge.MraidWebView.class;
  break;

 case 1100362096:
  if (className.equals(decode('\uaf15', 29, 212).intern())) return MoPubBrowser.class;
  break;

 case 1112966158:
  if (className.equals(decode('\ua2b3', 11, 844).intern())) return MediaLayout.class;
  break;

 case 1128553268:
  if (className.equals(decode('\0', 44, 357).intern())) return MraidVideoPlayerActivity.class;
  break;

 case 1395486086:
  if (className.equals(decode('\0', 13, 287).intern())) return MraidActivity.class;
  break;

 case 1505622627:
  if (className.equals(decode('\u4735', 16, 113).intern())) return MoPubView.BannerAdListener.class;
  break;

 case 1581691183:
  if (className.equals(decode('\uf9ae', 9, 718).intern())) return Constants.class;
  break;

 case 1588054472:
  if (className.equals(decode('\0', 27, 555).intern())) return VastAbsoluteProgressTracker.class;
  break;

 case 1694993196:
  if (className.equals(decode('\u3a56', 11, 544).intern())) return VastTracker.class;
  break;

 case 1698534580:
  if (className.equals(decode('\0', 13, 606).intern())) return VastVideoView.class;
  break;

 case 1745091856:
  if (className.equals(decode('\0', 19, 944).intern())) return ImpressionInterface.class;
  break;

 case 1775957888:
  if (className.equals(decode('\0', 29, 84).intern())) return MoPubView.class;
  break;

 case 1937356948:
  if (className.equals(decode('\0', 19, 171).intern())) return MraidBridge.MraidBridgeListener.class;
  break;

 case 2006398329:
  if (className.equals(decode('\ud73f', 32, 673).intern())) return EventForwardingBroadcastReceiver.class;
  break;

 case 2067697332:
  if (className.equals(decode('\0', 28, 1090).intern())) return RewardedVideoForwarder.class;
  break;

 case 2077118400:
  if (className.equals(decode('\0', 11, 148).intern())) return MraidBridge.class;
  break;

 case 2102639346:
  if (className.equals(decode('\0', 18, 800).intern())) return MoPubRewardedVideo.class;
  break;

 case 2110329530:
  if (className.equals(decode('\0', 8, 903).intern())) return NativeAd.class;
  break;

 default:
  break;
   }
   return null;
  }

}
