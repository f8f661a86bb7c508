// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.utils.NativeListener;

public class NativeAd {
    private final String title;
    private final int creativeType;
    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();
    private NativeListener nativeListener;
    private DislikeAdListener dislikeAdListener;
    private boolean destroyed;

    NativeAd(String adId, int creativeType, AdListener adListener) {
        this.title = "广告 " + adId;
        this.creativeType = creativeType;
        this.adListener = adListener;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getTitle() {
        return title;
    }

    public int getCreativeType() {
        return creativeType;
    }

    /**
     * In this stub the source and the call-to-action text are fixed; the HMS SDK returns each ad's
     * own values.
     */
    public String getAdSource() {
        return "HMS Ads";
    }

    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public VideoOperator getVideoOperator() {
        return new VideoOperator();
    }

    public void setNativeListener(NativeListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener) {
        this.dislikeAdListener = dislikeAdListener;
    }

    public void destroy() {
        destroyed = true;
    }

    // 由 NativeView 报告曝光与点击；销毁后不再报告
    void impression() {
        if (!destroyed && nativeListener != null) {
            nativeListener.onAdImpression();
        }
    }

    void click() {
        if (destroyed) {
            return;
        }
        if (nativeListener != null) {
            nativeListener.onAdClicked();
        }
        adListener.onAdClicked();
    }
}
