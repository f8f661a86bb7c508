/*
 * Reads the integer meta-data flag GDOpen from the app's manifest, through a lazily created
 * singleton that uses the Context held by ChggManager.
 */
package com.ib.cga;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/*
取应用 meta-data 中的调试开关
 */
public class ChggTakeValueDeal {
    public static ChggTakeValueDeal instance;

    public static ChggTakeValueDeal getInstance() {
        if (instance == null)
            instance = new ChggTakeValueDeal();
        return instance;
    }

    //GDOpen 为 1 时加载错误用 Toast 显示，没有时为 0
    public int getGDOpen() {
        try {
            Context appcon = ChggManager.getInstance().appcon;
            ApplicationInfo appInfo = appcon.getPackageManager().getApplicationInfo(appcon.getPackageName(), PackageManager.GET_META_DATA);
            // An absent key gives 0 from getInt; a null metaData or appcon throws, is caught, and
            // also ends in 0.
            return appInfo.metaData.getInt("GDOpen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
