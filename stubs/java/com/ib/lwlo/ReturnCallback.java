// 宿主契约的替身（stand-in）：宿主随 getMessage 交来的回调；ChggManager 不调用它的任何方法。
package com.ib.lwlo;

public interface ReturnCallback {
}
