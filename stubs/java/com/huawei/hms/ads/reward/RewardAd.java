// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        adParam.answer(adId, () -> {
            loaded = true;
            listener.onRewardedLoaded();
        }, listener::onRewardAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            return;
        }
        // This stub grants the reward and closes the ad on the next main-looper turn; in the HMS
        // SDK that waits for the user to watch the ad.
        listener.onRewardAdOpened();
        // 下一轮看完并关闭
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = false;
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
