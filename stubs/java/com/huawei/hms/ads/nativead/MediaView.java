// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.sdk.R;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // This stub shows a placeholder, not the ad's real image or video.
        this.mediaContent = mediaContent;
        // 显示素材：替身的素材是一块纯色占位图
        setBackgroundResource(R.drawable.ad_media_placeholder);
    }
}
