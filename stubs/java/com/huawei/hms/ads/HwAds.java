// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
        // 替身无需初始化
    }
}
