// 华为 HMS Ads SDK 的替身（stand-in）：真 SDK 无法在此取得，这里只写 ChggManager 调用的成员。
// 原生广告的素材；替身的素材是一块纯色占位图（res/drawable/ad_media_placeholder）。
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
