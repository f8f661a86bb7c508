// 宿主契约的替身（stand-in）：宿主交给插件的广告回调，按 ChggManager 的调用写出。
package com.ib.lwlo;

public interface ejhaa {
    void onGgShow();

    void onFailed(String msg);

    void onClick();

    void onClose(boolean finished);

    void onCompleteAward();
}
