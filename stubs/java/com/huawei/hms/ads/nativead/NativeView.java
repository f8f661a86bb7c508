// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;

public class NativeView extends FrameLayout {
    private View titleView;
    private MediaView mediaView;
    private View adSourceView;
    private View callToActionView;
    private AdFeedbackListener adFeedbackListener;
    private AdCloseBtnClickListener adCloseBtnClickListener;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setAdSourceView(View adSourceView) {
        this.adSourceView = adSourceView;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setAdFeedbackListener(AdFeedbackListener adFeedbackListener) {
        this.adFeedbackListener = adFeedbackListener;
    }

    public void setAdCloseBtnClickListener(AdCloseBtnClickListener adCloseBtnClickListener) {
        this.adCloseBtnClickListener = adCloseBtnClickListener;
    }

    // 展示广告即曝光；点击视图即点击广告
    public void setNativeAd(NativeAd nativeAd) {
        // In this stub a tap anywhere on the view counts as a click, and the impression fires as
        // soon as setNativeAd runs. The HMS SDK reports clicks on the registered asset views and
        // counts impressions by how long the ad stays visible.
        setOnClickListener(v -> nativeAd.click());
        if (nativeAd.getCreativeType() == NativeAdLoader.TEMPLATE) {
            // 模板广告由 SDK 绘制：标题和关闭按钮
            TextView title = new TextView(getContext());
            title.setText(nativeAd.getTitle());
            addView(title);
            ImageView close = new ImageView(getContext());
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> {
                if (adCloseBtnClickListener != null) {
                    adCloseBtnClickListener.onCloseBtnClick();
                }
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        nativeAd.impression();
    }
}
