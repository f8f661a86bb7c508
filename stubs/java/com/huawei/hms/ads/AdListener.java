// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeave() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}
