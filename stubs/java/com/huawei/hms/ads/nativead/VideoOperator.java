// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
// 原生广告的视频控制；替身的广告没有视频。
package com.huawei.hms.ads.nativead;

public class VideoOperator {
}
