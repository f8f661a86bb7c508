// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdParam {
    // 无效请求的错误码
    public static final int INVALID_REQUEST = 1;

    private final boolean supportTemplate;

    private AdParam(boolean supportTemplate) {
        this.supportTemplate = supportTemplate;
    }

    public boolean isSupportTemplate() {
        return supportTemplate;
    }

    // 和真 SDK 一样稍后在主线程应答：广告位 ID 为空时失败，否则加载成功
    public void answer(String adId, Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Here any non-blank ID loads and a blank one fails with code 1, whereas the real
            // SDK's outcome depends on the ad network.
            if (adId == null || adId.trim().isEmpty()) {
                failed.accept(INVALID_REQUEST);
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {
        private boolean supportTemplate;

        public Builder setSupportTemplate(boolean supportTemplate) {
            this.supportTemplate = supportTemplate;
            return this;
        }

        public AdParam build() {
            return new AdParam(supportTemplate);
        }
    }
}
