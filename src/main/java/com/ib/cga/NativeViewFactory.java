/*
 * Inflates one of two native ad layouts into a NativeView and sets the orientation of its first
 * child. It then hands the view and the ad to ChggManager.initNativeView for binding; the two
 * public methods differ only in the layout they pass.
 */
package com.ib.cga;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.sdk.R;

/*
创建原生广告视图：素材、标题、来源、行动按钮和关闭按钮 jiade1
 */
public class NativeViewFactory {

    //原生插屏
    public static NativeView createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup parentView, boolean portrait) {
        return createAdView(R.layout.native_app_download_button, nativeAd, parentView, portrait);
    }

    //原生横幅，较小的样式
    public static NativeView createAppDownloadButtonAdView_ban(NativeAd nativeAd, ViewGroup parentView, boolean portrait) {
        return createAdView(R.layout.native_app_download_button_ban, nativeAd, parentView, portrait);
    }

    private static NativeView createAdView(int layoutId, NativeAd nativeAd, ViewGroup parentView, boolean portrait) {
        // attachToRoot is false, so the caller must add the returned view to parentView itself;
        // parentView only supplies the context and layout params. The cast on the next line needs
        // the layout's first child to be a LinearLayout.
        NativeView nativeView = (NativeView) LayoutInflater.from(parentView.getContext()).inflate(layoutId, parentView, false);
        // 竖屏时素材在文字上方，横屏时在旁边
        ((LinearLayout) nativeView.getChildAt(0)).setOrientation(portrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        ChggManager.getInstance().initNativeView(nativeAd, nativeView);
        return nativeView;
    }
}
