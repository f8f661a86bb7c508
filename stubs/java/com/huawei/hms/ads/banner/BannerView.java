// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize bannerAdSize;
    private long bannerRefresh;
    private AdListener adListener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public void setBannerRefresh(long bannerRefresh) {
        this.bannerRefresh = bannerRefresh;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub ignores the size and refresh settings and just shows a text naming the ad unit;
     * the HMS SDK renders and refreshes the banner.
     */
    public void loadAd(AdParam adParam) {
        adParam.answer(adId, () -> {
            // 展示写明广告位的广告
            TextView ad = new TextView(getContext());
            ad.setText("广告 " + adId);
            addView(ad);
            adListener.onAdLoaded();
        }, errorCode -> adListener.onAdFailed(errorCode));
    }

    public void destroy() {
        removeAllViews();
    }
}
