package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.DralatecBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for com.google.android.gms.ads
 */
public final class GoogleAdsBridge extends CommandBridge {
  private static int counterA = 1;
  private static int counterB;
  private static char[] charTable;
  private static long charKey;

  static {
    try {
      char[] chars = new char[1867];
      ByteBuffer.wrap(""
          .getBytes("")).asCharBuffer().get(chars, 0, 1867);
      charTable = chars;
      charKey = 4658713172836271876L;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public GoogleAdsBridge(String name, IAgent agent) {
    super(name, agent);
  }

  // Resolves a class from its encoded name.
  @Override
  final Class decodeLabel(String label) {
    int fnId = -1;

    switch (label.hashCode()) {
      case -2053609852:
        if (label.equals(decode('\0', 15, 286).intern())) {
          fnId = 21;
        }
        break;
      case -1844074954:
        if (label.equals(decode('\u7636', 8, 57).intern())) {
          fnId = 3;
        }
        break;
      case -1836618638:
        if (label.equals(decode('\0', 10, 0).intern())) {
          fnId = 0;
        }
        break;
      case -1833847803:
        if (label.equals(decode('\u3717', 15, 428).intern())) {
          fnId = 27;
        }
        break;
      case -1802090343:
        if (label.equals(decode('\0', 22, 349).intern())) {
          fnId = 25;
        }
        break;
      case -1714595807:
        if (label.equals(decode('\0', 32, 736).intern())) {
          fnId = 39;
        }
        break;
      case -1666698098:
        if (label.equals(decode('\0', 9, 153).intern())) {
          fnId = 11;
        }
        break;
      case -1585374524:
        if (label.equals(decode('\u60cc', 23, 223).intern())) {
          fnId = 16;
        }
        break;
      case -1560815060:
        if (label.equals(decode('\ud7a3', 15, 591).intern())) {
          fnId = 33;
        }
        break;
      case -1516937499:
        if (label.equals(decode('\ub170', 22, 516).intern())) {
          fnId = 30;
        }
        break;
      case -1423359538:
        if (label.equals(decode('\0', 33, 86).intern())) {
          fnId = 7;
        }
        break;
      case -1361464557:
        if (label.equals(decode('\0', 23, 890).intern())) {
          fnId = 45;
        }
        break;
      case -1232310845:
        if (label.equals(decode('\0', 12, 196).intern())) {
          fnId = 14;
        }
        break;
      case -1204391573:
        if (label.equals(decode('\0', 23, 855).intern())) {
          int step = counterB + 41;
          counterA = step % 128;
          fnId = 43;
        }
        break;
      case -1155082166:
        if (label.equals(decode('\u1c6b', 19, 443).intern())) {
          fnId = 28;
        }
        break;
      case -1138076343:
        if (label.equals(decode('\u3ada', 10, 129).intern())) {
          fnId = 9;
        }
        break;
      case -838208757:
        if (label.equals(decode('\ufbcd', 18, 313).intern())) {
          fnId = 23;
        }
        break;
      case -750705548:
        if (label.equals(decode('\0', 13, 256).intern())) {
          fnId = 18;
        }
        break;
      case -613689744:
        if (label.equals(decode('\u604c', 18, 768).intern())) {
          int step = counterA + 51;
          counterB = step % 128;
          fnId = 40;
        }
        break;
      case -610604286:
        if (label.equals(decode('\0', 10, 246).intern())) {
          fnId = 17;
        }
        break;
      case -572702516:
        if (label.equals(decode('\u4c0a', 9, 65).intern())) {
          fnId = 4;
        }
        break;
      case -473979458:
        if (label.equals(decode('\0', 31, 538).intern())) {
          fnId = 31;
        }
        break;
      case -467386952:
        if (label.equals(decode('\0', 37, 10).intern())) {
          int step = counterB + 27;
          counterA = step % 128;
          fnId = 1;
        }
        break;
      case -443364764:
        if (label.equals(decode('Q', 15, 786).intern())) {
          fnId = 41;
        }
        break;
      case -427212412:
        if (label.equals(decode('\0', 25, 606).intern())) {
          fnId = 34;
        }
        break;
      case -329974567:
        if (label.equals(decode('\0', 54, 650).intern())) {
          fnId = 36;
        }
        break;
      case -249438719:
        if (label.equals(decode('\ud155', 19, 162).intern())) {
          fnId = 12;
        }
        break;
      case -150492023:
        if (label.equals(decode('\u7728', 9, 269).intern())) {
          fnId = 19;
        }
        break;
      case -105717264:
        if (label.equals(decode('\0', 15, 208).intern())) {
          int step = counterB + 57;
          counterA = step % 128;
          fnId = 15;
        }
        break;
      case 36061767:
        if (label.equals(decode('\0', 54, 801).intern())) {
          fnId = 42;
        }
        break;
      case 320151695:
        if (label.equals(decode('\0', 14, 139).intern())) {
          fnId = 10;
        }
        break;
      case 501334569:
        if (label.equals(decode('\0', 16, 720).intern())) {
          fnId = 38;
        }
        break;
      case 644784057:
        if (label.equals(decode('\0', 10, 119).intern())) {
          fnId = 8;
        }
        break;
      case 759931860:
        if (label.equals(decode('\0', 18, 331).intern())) {
          fnId = 24;
        }
        break;
      case 783849221:
        if (label.equals(decode('\u6e7a', 12, 878).intern())) {
          fnId = 44;
        }
        break;
      case 871099991:
        if (label.equals(decode('\0', 15, 181).intern())) {
          fnId = 13;
        }
        break;
      case 1165508119:
        if (label.equals(decode('\0', 10, 47).intern())) {
          int step = counterA + 57;
          counterB = step % 128;
          fnId = 2;
        }
        break;
      case 1213576625:
        if (label.equals(decode('\0', 57, 371).intern())) {
          fnId = 26;
        }
        break;
      case 1376752369:
        if (label.equals(decode('\u2547', 19, 631).intern())) {
          fnId = 35;
        }
        break;
      case 1433158194:
        if (label.equals(decode('\0', 54, 462).intern())) {
          fnId = 29;
        }
        break;
      case 1816828826:
        if (label.equals(decode('\0', 22, 569).intern())) {
          int step = counterA + 97;
          counterB = step % 128;
          fnId = 32;
        }
        break;
      case 1955824356:
        if (label.equals(decode('\0', 6, 74).intern())) {
          fnId = 5;
        }
        break;
      case 1955913096:
        if (label.equals(decode('\0', 6, 80).intern())) {
          fnId = 6;
        }
        break;
      case 1965398253:
        if (label.equals(decode('\u48c2', 16, 704).intern())) {
          fnId = 37;
        }
        break;
      case 2035668095:
        if (label.equals(decode('\u98ce', 12, 301).intern())) {
          int step = counterB + 13;
          counterA = step % 128;
          fnId = 22;
        }
        break;
      case 2110329530:
        if (label.equals(decode('\0', 8, 278).intern())) {
          fnId = 20;
        }
        break;
      default:
        fnId = -1;
    }

    switch (fnId) {
      case 0:
      case 1:
        return AdActivity.class;
      case 2:
        return AdListener.class;
      case 3:
        return AdLoader.class;
      case 4:
        return AdRequest.class;
      case 5:
        return AdSize.class;
      case 6:
      case 7:
        return AdView.class;
      case 8:
        return DralatecBridge.ﻐ();
      case 9:
        return Correlator.class;
      case 10:
        return InterstitialAd.class;
      case 11:
        return MobileAds.class;
      case 12:
        return NativeExpressAdView.class;
      case 13:
        return VideoController.class;
      case 14:
        return VideoOptions.class;
      case 15:
        return RewardedVideoAd.class;
      case 16:
        return RewardedVideoAdListener.class;
      case 17:
        return RewardItem.class;
      case 18:
        return AdChoicesView.class;
      case 19:
        return MediaView.class;
      case 20:
        return NativeAd.class;
      case 21:
        return NativeAdOptions.class;
      case 22:
        return NativeAdView.class;
      case 23:
        return NativeAdViewHolder.class;
      case 24:
        {
          int step = counterB + 101;
          counterA = step % 128;
          return NativeAppInstallAd.class;
        }
      case 25:
      case 26:
        return NativeAppInstallAdView.class;
      case 27:
        return NativeContentAd.class;
      case 28:
      case 29:
        return NativeContentAdView.class;
      case 30:
        {
          int step = counterB + 41;
          counterA = step % 128;
          return NativeCustomTemplateAd.class;
        }
      case 31:
        return OnPublisherAdViewLoadedListener.class;
      case 32:
        return PublisherAdViewOptions.class;
      case 33:
        return UnifiedNativeAd.class;
      case 34:
        return UnifiedNativeAdAssetNames.class;
      case 35:
      case 36:
        return UnifiedNativeAdView.class;
      case 37:
        return AppEventListener.class;
      case 38:
        return CustomRenderedAd.class;
      case 39:
        return OnCustomRenderedAdLoadedListener.class;
      case 40:
        return PublisherAdRequest.class;
      case 41:
      case 42:
        return PublisherAdView.class;
      case 43:
        return PublisherInterstitialAd.class;
      case 44:
        return AdListenerProxy.class;
      case 45:
        {
          int step = counterA + 87;
          counterB = step % 128;
          return RewardedAdListenerProxy.class;
        }
      default:
        return null;
    }
  }

  @Override
  final Map<String, FunctionHandler> createHandlerMap() {
    Map<String, FunctionHandler> handlers = new HashMap<>();
    final GoogleAdsBridge bridge = this;
    handlers.put(decode('\u9a86', 26, 913).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        Context context = argumentAs(args, 0, Context.class);
        return MobileAds.getRewardedVideoAdInstance(context);
      }
    });

    handlers.put(decode('\0', 26, 939).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardedVideoAd ad = argumentAs(args, 0, RewardedVideoAd.class);
        return ad.getAdMetadata();
      }
    });

    handlers.put(decode('\ud274', 26, 965).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardedVideoAd ad = argumentAs(args, 0, RewardedVideoAd.class);
        return ad.getRewardedVideoAdListener();
      }
    });

    handlers.put(decode('\0', 26, 991).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardedVideoAd ad = argumentAs(args, 0, RewardedVideoAd.class);
        RewardedVideoAdListener listener =
            argumentAs(args, 1, RewardedVideoAdListener.class);
        ad.setRewardedVideoAdListener(listener);
        return null;
      }
    });

    handlers.put(decode('\0', 29, 1017).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardedVideoAdListener listener =
            argumentAs(args, 0, RewardedVideoAdListener.class);
        return bridge.new RewardedAdListenerProxy(listener, call);
      }
    });

    handlers.put(decode('\u789d', 17, 1046).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardItem item = argumentAs(args, 0, RewardItem.class);
        return item.getType();
      }
    });

    handlers.put(decode('\u4da0', 19, 1063).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        RewardItem item = argumentAs(args, 0, RewardItem.class);
        return item.getAmount();
      }
    });

    handlers.put(decode('\u91d8', 24, 1082).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdView adView = argumentAs(args, 0, AdView.class);
        return adView.getVideoController();
      }
    });

    handlers.put(decode('\uef76', 15, 1106).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdView adView = argumentAs(args, 0, AdView.class);
        return adView.getAdSize();
      }
    });

    handlers.put(decode('\ucbd3', 17, 1121).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdView adView = argumentAs(args, 0, AdView.class);
        return adView.getAdUnitId();
      }
    });

    handlers.put(decode('\0', 19, 1138).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdView adView = argumentAs(args, 0, AdView.class);
        return adView.getAdListener();
      }
    });

    handlers.put(decode('\u7370', 19, 1157).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdView adView = argumentAs(args, 0, AdView.class);
        AdListener listener = argumentAs(args, 1, AdListener.class);
        adView.setAdListener(listener);
        return null;
      }
    });

    handlers.put(decode('\0', 24, 1176).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        AdListener listener = argumentAs(args, 0, AdListener.class);
        return bridge.new AdListenerProxy(listener, call);
      }
    });

    handlers.put(decode('\uc301', 33, 1200).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        PublisherAdView adView = argumentAs(args, 0, PublisherAdView.class);
        return adView.getVideoController();
      }
    });

    handlers.put(decode('\0', 24, 1233).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        PublisherAdView adView = argumentAs(args, 0, PublisherAdView.class);
        return adView.getAdSize();
      }
    });

    handlers.put(decode('\0', 26, 1257).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        PublisherAdView adView = argumentAs(args, 0, PublisherAdView.class);
        return adView.getAdUnitId();
      }
    });

    handlers.put(decode('\0', 28, 1283).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        PublisherAdView adView = argumentAs(args, 0, PublisherAdView.class);
        return adView.getAdListener();
      }
    });

    handlers.put(decode('\u63ab', 28, 1311).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        PublisherAdView adView = argumentAs(args, 0, PublisherAdView.class);
        AdListener listener = argumentAs(args, 1, AdListener.class);
        adView.setAdListener(listener);
        return null;
      }
    });

    handlers.put(decode('\ub057', 26, 1339).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getCallToActionView();
      }
    });

    handlers.put(decode('\0', 18, 1365).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getBodyView();
      }
    });

    handlers.put(decode('\0', 22, 1383).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getHeadlineView();
      }
    });

    handlers.put(decode('\0', 18, 1405).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getIconView();
      }
    });

    handlers.put(decode('\0', 19, 1423).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getImageView();
      }
    });

    handlers.put(decode('\uee6c', 19, 1442).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getMediaView();
      }
    });

    handlers.put(decode('\u37be', 19, 1461).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getPriceView();
      }
    });

    handlers.put(decode('\0', 19, 1480).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getStoreView();
      }
    });

    handlers.put(decode('\0', 24, 1499).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeAppInstallAdView view = argumentAs(args, 0, NativeAppInstallAdView.class);
        return view.getStarRatingView();
      }
    });

    handlers.put(decode('\0', 25, 1523).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getCallToActionView();
      }
    });

    handlers.put(decode('\u7720', 17, 1548).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getBodyView();
      }
    });

    handlers.put(decode('\ucdad', 21, 1565).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getHeadlineView();
      }
    });

    handlers.put(decode('\0', 17, 1586).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getLogoView();
      }
    });

    handlers.put(decode('\0', 18, 1603).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getImageView();
      }
    });

    handlers.put(decode('\uef80', 23, 1621).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getAdvertiserView();
      }
    });

    handlers.put(decode('\u2e1d', 18, 1644).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        NativeContentAdView view = argumentAs(args, 0, NativeContentAdView.class);
        return view.getMediaView();
      }
    });

    handlers.put(decode('\0', 25, 1662).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getCallToActionView();
      }
    });

    handlers.put(decode('\ub616', 17, 1687).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getBodyView();
      }
    });

    handlers.put(decode('\ubb98', 21, 1704).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getHeadlineView();
      }
    });

    handlers.put(decode('\0', 17, 1725).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getIconView();
      }
    });

    handlers.put(decode('\0', 18, 1742).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getImageView();
      }
    });

    handlers.put(decode('\0', 18, 1760).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getMediaView();
      }
    });

    handlers.put(decode('\0', 18, 1778).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getPriceView();
      }
    });

    handlers.put(decode('\0', 18, 1796).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getStoreView();
      }
    });

    handlers.put(decode('\ue580', 23, 1814).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getStarRatingView();
      }
    });

    handlers.put(decode('\0', 23, 1837).intern(), new FunctionHandler() {
      @Override
      public final Object handle(List<Object> args, MessageSink call) {
        UnifiedNativeAdView view = argumentAs(args, 0, UnifiedNativeAdView.class);
        return view.getAdvertiserView();
      }
    });
    int step = counterB + 45;
    counterA = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return handlers;
  }

  @Override
  public final String readSdkVersion() {
    int step = counterB + 97;
    counterA = step % 128;
    int length;
    int offset;
    if (step % 2 == 0) {
      length = 57;
      offset = 15915;
    } else {
      length = 7;
      offset = 1860;
    }
    return decode('\u2d54', length, offset).intern();
  }

  // Decodes a run of the packed character table.
  private static String decode(char seed, int length, int offset) {
    char[] chars = new char[length];
    for (int index = 0; index < length; index++) {
      int step = counterA + 39;
      counterB = step % 128;
      chars[index] = (char) (charTable[offset + index] ^ index * charKey ^ seed);
      int nextStep = counterA + 53;
      counterB = nextStep % 128;
    }
    String result = new String(chars);
    int step = counterA + 29;
    counterB = step % 128;
    if (step % 2 != 0) {
      int length2 = ((Object[]) null).length;
    }
    return result;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  class RewardedAdListenerProxy implements RewardedVideoAdListener, Holder {
    private static int counterA = 1;
    private static int counterB;
    private static char gridSize = '\u0005';
    private static char[] alphabet = {};
    private GoogleAdsBridge outer = GoogleAdsBridge.this;
    private RewardedVideoAdListener delegate;
    private MessageSink call;

    public RewardedAdListenerProxy(RewardedVideoAdListener delegate, MessageSink call) {
      this.delegate = delegate;
      this.call = call;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
      outer.invokeCallback(this, call,
          decodeString(47, (byte) 3,
          "")
          .intern());
      if (delegate != null) {
        delegate.onRewardedVideoAdLoaded();
        int step = counterA + 31;
        counterB = step % 128;
      }
      int step = counterA + 35;
      counterB = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
      }
    }

    @Override
    public void onRewardedVideoAdOpened() {
      int step = counterB + 15;
      counterA = step % 128;
      outer.invokeCallback(this, call,
          decodeString(47, (byte) 64,
          "")
          .intern());
      if (delegate != null) {
        delegate.onRewardedVideoAdOpened();
        int nextStep = counterA + 59;
        counterB = nextStep % 128;
      }
    }

    @Override
    public void onRewardedVideoStarted() {
      int step = counterA + 121;
      counterB = step % 128;
      outer.invokeCallback(this, call,
          decodeString(46, (byte) 94,
          "")
          .intern());
      if (delegate != null) {
        delegate.onRewardedVideoStarted();
      }
      int nextStep = counterB + 121;
      counterA = nextStep % 128;
    }

    @Override
    public void onRewardedVideoAdClosed() {
      int step = counterA + 83;
      counterB = step % 128;
      outer.invokeCallback(this, call,
          decodeString(47, (byte) 107,
          "")
          .intern());
      if (delegate != null) {
        delegate.onRewardedVideoAdClosed();
        int nextStep = counterB + 57;
        counterA = nextStep % 128;
      }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
      int step = counterA + 57;
      counterB = step % 128;
      if (step % 2 == 0) {
        outer.invokeCallback(this, call,
            decodeString(34, (byte) 36,
            "")
            .intern(), rewardItem);
        if (delegate == null) {
          return;
        }
      } else {
        String message = decodeString(102, (byte) 97,
            "")
            .intern();
        Object[] extras = new Object[0];
        extras[0] = rewardItem;
        outer.invokeCallback(this, call, message, extras);
        if (delegate == null) {
          return;
        }
      }
      int nextStep = counterA + 107;
      counterB = nextStep % 128;
      delegate.onRewarded(rewardItem);
      int lastStep = counterA + 67;
      counterB = lastStep % 128;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
      int step = counterA + 55;
      counterB = step % 128;
      outer.invokeCallback(this, call,
          decodeString(56, (byte) 77,
          "")
          .intern());
      if (delegate != null) {
        int nextStep = counterB + 111;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
          delegate.onRewardedVideoAdLeftApplication();
          ((Object) null).hashCode();
        } else {
          delegate.onRewardedVideoAdLeftApplication();
        }
      }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
      outer.invokeCallback(this, call,
          decodeString(53, (byte) 75,
          "")
          .intern());
      if (delegate != null) {
        delegate.onRewardedVideoAdFailedToLoad(errorCode);
        int step = counterB + 107;
        counterA = step % 128;
      }
      int step = counterB + 121;
      counterA = step % 128;
    }

    @Override
    public void onRewardedVideoCompleted() {
      outer.invokeCallback(this, call,
          decodeString(48, (byte) 124,
          "")
          .intern());
      if (delegate != null) {
        int step = counterA + 67;
        counterB = step % 128;
        delegate.onRewardedVideoCompleted();
        int nextStep = counterB + 93;
        counterA = nextStep % 128;
      }
    }

    @Override
    public final Object getValue() {
      int step = counterB + 9;
      counterA = step % 128;
      RewardedVideoAdListener listener;
      if (step % 2 == 0) {
        listener = this.delegate;
        int unreachable = 87 / 0;
      } else {
        listener = this.delegate;
      }
      return listener;
    }

    // Decodes character pairs through a square grid of the alphabet.
    private static String decodeString(int length, byte shift, String text) {
      Object source = text;
      if (text != null) {
        source = text.toCharArray();
        int step = counterB + 27;
        counterA = step % 128;
      }
      char[] chars = (char[]) source;
      char[] table = alphabet;
      char size = gridSize;
      char[] result = new char[length];
      if (length % 2 != 0) {
        length--;
        result[length] = (char) (chars[length] - shift);
        int step = counterA + 27;
        counterB = step % 128;
      }
      if (length > 1) {
        for (int index = 0; index < length; index += 2) {
          char first = chars[index];
          int nextIndex = index + 1;
          char second = chars[nextIndex];
          if (first == second) {
            int step = counterB + 1;
            counterA = step % 128;
            result[index] = (char) (first - shift);
            result[nextIndex] = (char) (second - shift);
          } else {
            int firstRow = IntMath.divide(first, size);
            int firstColumn = IntMath.remainder(first, size);
            int secondRow = IntMath.divide(second, size);
            int secondColumn = IntMath.remainder(second, size);
            if (firstColumn == secondColumn) {
              int firstShifted = IntMath.wrapPrevious(firstRow, size);
              int secondShifted = IntMath.wrapPrevious(secondRow, size);
              int firstCell = IntMath.multiplyAdd(firstShifted, firstColumn, size);
              int secondCell = IntMath.multiplyAdd(secondShifted, secondColumn, size);
              result[index] = table[firstCell];
              result[nextIndex] = table[secondCell];
              int step = counterB + 39;
              counterA = step % 128;
            } else if (firstRow != secondRow) {
              int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, size);
              int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, size);
              result[index] = table[firstCell];
              result[nextIndex] = table[secondCell];
            } else {
              int firstShifted = IntMath.wrapPrevious(firstColumn, size);
              int secondShifted = IntMath.wrapPrevious(secondColumn, size);
              int firstCell = IntMath.multiplyAdd(firstRow, firstShifted, size);
              int secondCell = IntMath.multiplyAdd(secondRow, secondShifted, size);
              result[index] = table[firstCell];
              result[nextIndex] = table[secondCell];
            }
          }
        }
      }
      return new String(result);
    }
  }

  class AdListenerProxy extends AdListener implements Holder {
    private static int counterB;
    private static char keyFourth = '\ub121';
    private static char keyThird = '\u56a4';
    private static int counterA = 1;
    private static char keySecond = '\ufe8c';
    private static char keyFirst = '\u56c9';
    private GoogleAdsBridge outer;
    private AdListener delegate;
    private MessageSink call;

    public AdListenerProxy(AdListener delegate, MessageSink call) {
      this.outer = GoogleAdsBridge.this;
      this.delegate = delegate;
      this.call = call;
    }

    @Override
    public void onAdClosed() {
      int step = counterB + 53;
      counterA = step % 128;
      if (step % 2 == 0) {
        outer.invokeCallback(this, call,
            decodeString("")
            .intern());
        if (delegate != null) {
          delegate.onAdClosed();
        }
      } else {
        outer.invokeCallback(this, call,
            decodeString("")
            .intern());
        if (delegate != null) {
          delegate.onAdClosed();
        }
      }
      int nextStep = counterA + 7;
      counterB = nextStep % 128;
      if (nextStep % 2 != 0) {
        int unreachable = 66 / 0;
      }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      int step = counterB + 69;
      counterA = step % 128;
      outer.invokeCallback(this, call,
          decodeString("")
          .intern(), errorCode);
      if (delegate != null) {
        delegate.onAdFailedToLoad(errorCode);
      }
      int nextStep = counterA + 81;
      counterB = nextStep % 128;
      if (nextStep % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }

    @Override
    public void onAdLeftApplication() {
      int step = counterB + 67;
      counterA = step % 128;
      int parity = step % 2;
      if (parity == 0) {
        outer.invokeCallback(this, call,
            decodeString("")
            .intern());
      } else {
        outer.invokeCallback(this, call,
            decodeString("")
            .intern());
      }
      if (delegate != null) {
        int nextStep = counterA + 97;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
          delegate.onAdLeftApplication();
          int length = ((Object[]) null).length;
        } else {
          delegate.onAdLeftApplication();
        }
      }
      int lastStep = counterB + 111;
      counterA = lastStep % 128;
      if (lastStep % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }

    @Override
    public void onAdOpened() {
      int step = counterB + 79;
      counterA = step % 128;
      outer.invokeCallback(this, call,
          decodeString("")
          .intern());
      if (delegate != null) {
        delegate.onAdOpened();
        int nextStep = counterA + 103;
        counterB = nextStep % 128;
      }
    }

    @Override
    public void onAdLoaded() {
      int step = counterB + 49;
      counterA = step % 128;
      outer.invokeCallback(this, call,
          decodeString("")
          .intern());
      if (delegate != null) {
        int nextStep = counterB + 39;
        counterA = nextStep % 128;
        delegate.onAdLoaded();
      }
    }

    @Override
    public final Object getValue() {
      int step = counterA + 71;
      counterB = step % 128;
      AdListener listener = this.delegate;
      int nextStep = counterA + 65;
      counterB = nextStep % 128;
      if (nextStep % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return listener;
    }

    // Decrypts the text two characters at a time; the first decoded character holds the length.
    private static String decodeString(String text) {
      int step = counterB + 123;
      counterA = step % 128;
      char[] chars = text != null ? text.toCharArray() : null;
      char[] decoded = new char[chars.length];
      char[] block = new char[2];
      int nextStep = counterA + 103;
      counterB = nextStep % 128;
      for (int index = 0; index < chars.length; index += 2) {
        block[0] = chars[index];
        int pairIndex = index + 1;
        block[1] = chars[pairIndex];
        XteaBlock.decryptBlock(block, keyFirst, keySecond, keyThird, keyFourth);
        decoded[index] = block[0];
        decoded[pairIndex] = block[1];
      }
      char length = decoded[0];
      String result = new String(decoded, 1, length);
      int lastStep = counterA + 47;
      counterB = lastStep % 128;
      if (lastStep % 2 != 0) {
        ((Object) null).hashCode();
      }
      return result;
    }
  }
}
