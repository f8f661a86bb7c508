// 宿主契约的替身（stand-in）：宿主（游戏的广告聚合层）不在本项目中，
// 这里只按 ChggManager 实现的方法写出该接口，供构建与测试使用。
package com.ib.lwlo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface MchGGinterface {
    void appInit(Application context);

    void activityInit(Activity context);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onNewIntentInvoked(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void getMessage(String message, ReturnCallback callback);

    // 插屏
    void mrajhda(ejhaa callback);

    // 横幅
    void vguxbtl(ejhaa callback);

    void hideHengfObg();

    // 激励视频
    void qar(ejhaa callback);

    // 原生图标
    void nativeCpingObg(int x, int y, int size, ejhaa callback);

    void hideNativeCpingObg();

    // 开屏
    boolean isSpingReady();

    void fsSpingObj(ejhaa back);

    void preloadSping();
}
