/*
 * Places Huawei Ads SDK (HwAds) banner, interstitial, floating icon and rewarded ads over one
 * Activity, driven through the MchGGinterface lifecycle and show methods. appInit reads slot IDs
 * from string resources and timing and layout numbers from manifest meta-data; activityInit must
 * follow, storing the Activity, initialising the SDK once, sizing the interstitial array and
 * starting the optional icon and banner refresh threads. Each show method switches to the UI
 * thread, attaches a FrameLayout with addContentView, loads a NativeAd, BannerView, InterstitialAd
 * or RewardAd into it and reports events to an ejhaa callback. Shared timestamps (stattime,
 * bannstatime, rst) limit how often ads appear. onPause and onResume bring back an interstitial
 * when the app returns after at least three seconds away.
 */
package com.ib.cga;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.sdk.R;
import com.huawei.hms.ads.utils.NativeListener;
import com.ib.lwlo.MchGGinterface;
import com.ib.lwlo.ReturnCallback;
import com.ib.lwlo.ejhaa;

import java.util.List;

/*
华为 LWLO
 */
public class ChggManager implements MchGGinterface {
    public static boolean hasInitOver;
    /**
     * Assigned by the constructor, so the most recently constructed manager is the one getInstance
     * returns.
     */
    public static ChggManager instance;
    public static String APPID = "";
    public static String APP_KEY = "";
    public static String APP_TOKEN = "";
    /**
     * Filled from the HW_BannerID string resource in appInit and used by both banner styles, the
     * native one and the BannerView.
     */
    public String HW_BannerID = "";
    /**
     * Read when qar builds its RewardAd. getMessage can replace it at run time with the
     * reset_video_ID command.
     */
    public String HW_VIDEO_POS_ID = "";
    /**
     * The HW_InsertADID resource split on ';'. For example, "a;b" gives two slots. Its length
     * sizes interstitialAd, insertIdIndex rotates through it, and showNativeIcon always loads from
     * element 0.
     */
    public String[] HW_InsertADID;
    public static String HW_SPLASH_POS_ID = "";

    /**
     * The Activity from activityInit. Every UI call casts it to Activity. appcon is the
     * Application from appInit and serves resource lookups and HwAds.init.
     */
    Context context;
    Context appcon;
    /**
     * Each callback is overwritten by the latest show request and read later from the SDK
     * listeners. An earlier load therefore reports to whichever callback was stored last.
     */
    ejhaa insertCallback;
    ejhaa bannerCallback;
    ejhaa iconCallback;

    /**
     * 0 puts the banner at the top, and any other value puts it at the bottom. appInit parses it
     * with Integer.valueOf, so a non-numeric resource throws NumberFormatException there.
     */
    public int BannerAD_Y = 0;

    String TG = "OPPOADManager";
    /**
     * Set to true by every native-ad load failure listener in this class.
     */
    public boolean NVK = true;
    String TAG = "OPPOADManager";
    static boolean initOnce = false;
    /**
     * First taken from getDefaultDisplay in activityInit. showNativeIcon later overwrites both
     * with getRealSize values.
     */
    int screenWidth;
    int screenHeight;
    /**
     * icon_x and icon_y are percentages of the screen used as the icon's left and top margins.
     * icon_flush is the number of one-second ticks between automatic icon reloads, and 0 turns
     * that loop off.
     */
    public int icon_x;
    public int icon_y;
    public int icon_flush;
    /**
     * jgtime is the minimum number of seconds between interstitials (meta-data cpingzt). hengfjg
     * is both the banner throttle in seconds and the banner loop period in ticks.
     */
    int jgtime = 0;
    long hengfjg = 0;
    /**
     * 1 selects the InterstitialAd path, 2 the template native path, and any other value the
     * custom native view. For BannerAD_type, 0 selects the native banner and any other value the
     * BannerView.
     */
    public int InsertType;
    public int BannerAD_type;
    /**
     * Both are percentages. InsertCloseScale scales the interstitial close view, and 0 leaves it
     * unscaled. bannerScale sets the landscape banner width as a share of half the screen width.
     */
    int InsertCloseScale;
    int bannerScale;

    /**
     * onceNotshow makes the first onResume do nothing. splashRepeat must be 1 for later resumes to
     * trigger an interstitial.
     */
    boolean onceNotshow = true;
    int splashRepeat = 1;
    public boolean bannerK = true;
    private RewardAd rewardAd;
    RewardAd rewardedAd;
    /**
     * Each field holds the live NativeAd of one placement. The matching show method destroys it
     * before storing a replacement.
     */
    private NativeAd globalNativeAd;
    private NativeAd globalNativeAd_icon;
    private NativeAd bannerglobalNativeAd;
    private NativeAd globalNativeAd_ban;

    public ChggManager() {
        instance = this;
    }

    /**
     * Lazy and unsynchronised. Two threads calling it at once can each create a manager.
     */
    public static ChggManager getInstance() {
        if (instance == null)
            instance = new ChggManager();
        return instance;
    }

    //通过上下文context 和 资源的名称，返回resId
    public int getResId(String VariableName, String str) {
        // getIdentifier returns 0 when the name is missing, and getString(0) then throws
        // Resources.NotFoundException. appcon must already be set, which appInit does before its
        // first lookup.
        return appcon.getResources().getIdentifier(VariableName, str, appcon.getPackageName());
    }

    @Override
    public void onDestroy() {
        // Only the interstitial and native-banner ads are destroyed on teardown.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        if (globalNativeAd_ban != null) {
            globalNativeAd_ban.destroy();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // Clearing isrun ends the startProcessMonitor loop at its next check.
        isrun = false;
        // The first resume follows the Activity's own start rather than a return from background,
        // so it is skipped once.
        if (onceNotshow) {
            onceNotshow = false;
            return;
        }
        // rst holds the pause time. For example, a pause at t and a resume at t+2500 ms shows
        // nothing, while a resume at t+4000 ms calls mrajhda with the last stored insertCallback.
        // While the monitor thread runs, it rewrites rst every second, which shortens this
        // measured gap.
        long rst1 = System.currentTimeMillis();
        if (splashRepeat == 1) {
            if (rst1 - rst >= 3000) {
                mrajhda(insertCallback);
            }
        }
    }

    /**
     * Set at activity init and on pause, and read by onResume and the monitor thread.
     */
    long rst;
    /**
     * True from onPause until onResume, and it keeps the monitor loop alive.
     */
    boolean isrun;

    /**
     * Starts a thread that checks once a second whether this app's process is visible or
     * foreground. While it is not, the thread counts the seconds in backgroundSeconds. If isrun is
     * already false, the thread ends at once.
     */
    public void startProcessMonitor(final Context context) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // This busy-waits with continue instead of sleeping, spinning a core until a full
                // second has passed since rst.
                while (isrun) {
                    if (System.currentTimeMillis() - rst < 1000) {
                        continue;
                    }
                    rst = System.currentTimeMillis();
                    //获取Android当前活动的进程
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> runnings = am.getRunningAppProcesses();

                    for (ActivityManager.RunningAppProcessInfo running : runnings) {
                        // Finds this app's own process by comparing the process name with the
                        // package name.
                        if (running.processName.equals(context.getPackageName())) {
                            if (running.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                                    || running.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            } else {
                                // Prints at counts 0, 5, 10 and so on, which is roughly every five
                                // background seconds.
                                if (backgroundSeconds % 5 == 0) {
                                    System.out.println("qt--" + backgroundSeconds);
                                }
                                backgroundSeconds++;
                            }
                            // Only one matching process is examined per tick.
                            break;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Incremented by the monitor thread and never reset here, so it accumulates across pauses.
     */
    int backgroundSeconds;

    @Override
    public void onPause() {
        // Marks the app as away and records the moment used by the three-second check in onResume.
        isrun = true;
        rst = System.currentTimeMillis();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void getMessage(String message, ReturnCallback callback) {

        // Expects at least three comma-separated parts, each shaped like key:value. Part 1 holds
        // the command and part 2 the parameter. For example, "x:y,cmd:reset_video_ID,p:abc" sets
        // HW_VIDEO_POS_ID to "abc". Fewer parts or a part without ':' throws
        // ArrayIndexOutOfBoundsException. A value containing ':' is cut at that colon.
        String[] msgs = message.split(",");
        String cmdMessage = msgs[1].split(":")[1];
        String params = msgs[2].split(":")[1];
        //--外部主动调用
        if (cmdMessage.equals("reset_video_ID")) {
            HW_VIDEO_POS_ID = params;
        }
    }

    @Override
    public void appInit(Application context) {
        // Must be assigned first, because getResId reads resources through appcon.
        appcon = context;
        HW_BannerID = context.getResources().getString(getResId("HW_BannerID", "string"));
        // Each ';'-separated entry becomes one interstitial slot.
        HW_InsertADID = context.getResources().getString(getResId("HW_InsertADID", "string")).split(";");
        HW_VIDEO_POS_ID = context.getResources().getString(getResId("HW_VIDEO_POS_ID", "string"));
        HW_SPLASH_POS_ID = context.getResources().getString(getResId("HW_SPLASH_POS_ID", "string"));
        BannerAD_Y = Integer.valueOf(context.getResources().getString(getResId("BannerAD_Y", "string")));
        // Bundle.getInt returns 0 for a missing key. If the app has no meta-data at all, the
        // NullPointerException is caught, and the fields read before it keep their values while
        // the rest stay at their defaults.
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            jgtime = appInfo.metaData.getInt("cpingzt");
            // Stored as a long but read as an int, so the banner interval is limited to int
            // seconds.
            hengfjg = appInfo.metaData.getInt("hengfjg");
            InsertCloseScale = appInfo.metaData.getInt("InsertCloseScale");
            bannerScale = appInfo.metaData.getInt("bannerScale");
            icon_x = appInfo.metaData.getInt("icon_x");
            icon_y = appInfo.metaData.getInt("icon_y");
            icon_flush = appInfo.metaData.getInt("icon_flush");
            InsertType = appInfo.metaData.getInt("InsertType");
            BannerAD_type = appInfo.metaData.getInt("BannerAD_type");
            System.out.println("===cpingzt======" + jgtime);
            System.out.println("===hengfjg======" + hengfjg);
            System.out.println("===InsertCloseScale======" + InsertCloseScale);
            System.out.println("===bannerScale======" + bannerScale);
            System.out.println(icon_x + "===iconxy======" + icon_y);
            System.out.println("===icon_flush======" + icon_flush);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("APPID,APP_KEY,APP_TOKEN：" + APPID + "," + APP_KEY + "," + APP_TOKEN);
    }

    boolean hasinit = false;

    public void initsdk() {
        System.out.println("===初始化==11=");
        // Guards HwAds.init so that repeated activityInit calls initialise the SDK only once per
        // manager.
        if (!hasinit) {
            hasinit = true;
            // Uses the Application context, so appInit must have run first.
            HwAds.init(appcon);
        }
    }

    @Override
    public void activityInit(Activity context) {
        this.context = context;
        System.out.println("=====init===");
        initsdk();
        // Every slot starts null until insert() preloads it. Calling activityInit again discards
        // any ads already loaded.
        interstitialAd = new InterstitialAd[HW_InsertADID.length];

        screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        // Records 0 for portrait (taller than wide) and 1 otherwise.
        if (screenHeight > screenWidth) {
            screenOrientation = 0;
        } else {
            screenOrientation = 1;
        }
        // Both loops divide by their interval with '%'. Starting them only when the interval is
        // positive avoids an ArithmeticException from modulo by zero.
        if (icon_flush > 0) startIconLoop();
        if (hengfjg > 0) startBannerLoop();
        // Starts the background gap measurement from now.
        rst = System.currentTimeMillis();
    }


    /**
     * Runs an endless one-second ticker that busy-waits and never stops. Every icon_flush ticks it
     * reloads the icon at size 15 with no callback. With icon_flush 10, ticks 0, 10 and 20 reload
     * it: once at once, because iconLoopTime starts at 0, and then about every ten seconds.
     */
    void startIconLoop() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (System.currentTimeMillis() - iconLoopTime < 1000) {
                        continue;
                    }
                    iconLoopTime = System.currentTimeMillis();
                    // showNativeIcon is called from this worker thread. It reads the screen size
                    // here and does its view work after runOnUiThread.
                    if (iconLoopCount % icon_flush == 0) {
                        showNativeIcon(icon_x, icon_y, 15, null);
                    }
                    iconLoopCount++;
                }
            }
        }).start();
    }

    long iconLoopTime = 0;
    int iconLoopCount = 0;
    long bannerLoopTime = 0;
    int bannerLoopCount = 0;

    /**
     * The banner version of the same ticker, firing every hengfjg ticks. vguxbtl also checks that
     * hengfjg*1000 ms have passed. The ticks are at least 1000 ms apart, so those calls normally
     * pass that check.
     */
    void startBannerLoop() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (System.currentTimeMillis() - bannerLoopTime < 1000) {
                        continue;
                    }
                    bannerLoopTime = System.currentTimeMillis();
                    if (bannerLoopCount % hengfjg == 0) {
                        vguxbtl(null);
                    }
                    bannerLoopCount++;
                }
            }
        }).start();
    }

    /**
     * getRealSize includes system bars, so this can exceed the getDefaultDisplay().getWidth()
     * value used in activityInit. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public int getScreenWidth(Context mContext) {
        Point point = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public int getScreenHeight(Context mContext) {
        Point point = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    int screenOrientation;
    /**
     * Time of the last banner request that passed the throttle. It starts at 0, so the first
     * request always passes.
     */
    long bannstatime;

    /**
     * 华为banner
     */
    @Override
    public void vguxbtl(ejhaa callback) {
        // With hengfjg 30, a call 10000 ms after the previous accepted one is dropped (10000 <
        // 30000). No callback is made when a call is dropped. A hengfjg of 0 disables this check.
        long bjgtime = System.currentTimeMillis() - bannstatime;
        if (bjgtime < hengfjg * 1000) {
            System.out.println("banner flush time not count:" + bjgtime);
            return;
        }
        bannstatime = System.currentTimeMillis();
        // Stored before switching threads, because the load listeners read bannerCallback later.
        // The refresh loop passes null here.
        bannerCallback = callback;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println(HW_BannerID);
                if (BannerAD_type == 0) initBanner_ys();
                else {
                    initBanner();
                }

            }
        });
    }

    /**
     * Detaches the previous banner container and attaches a new one, then loads a native ad into
     * it. In landscape the width is screenWidth/2*bannerScale/100. For example, 2400 and 80 give
     * 960, with leftMargin (2400-960)/2 = 720, which centres it. In portrait the container wraps
     * its content.
     */
    public void initBanner_ys() {
        if (nativeAdContainerhf != null && nativeAdContainerhf.getParent() != null) {
            ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
        }

        nativeAdContainerhf = new FrameLayout(context);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        int w = screenWidth / 2 * bannerScale / 100;
        System.out.println("w:" + w);
        if (screenWidth > screenHeight) {
            vlp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT);
            vlp.leftMargin = (screenWidth - w) / 2;
        }
          if (BannerAD_Y == 0) vlp.gravity = Gravity.TOP;
           else vlp.gravity = Gravity.BOTTOM;

        ((Activity) context).addContentView(nativeAdContainerhf, vlp);
        //原生广告
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, HW_BannerID);
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                System.out.println("获取完成调用");
                showBannerNativeAd(nativeAd);
                // Dislike destroys this ad and empties the container, but leaves the container
                // attached until the next refresh replaces it.
                nativeAd.setDislikeAdListener(new DislikeAdListener() {
                    @Override
                    public void onAdDisliked() {
                        nativeAd.destroy();
                        nativeAdContainerhf.removeAllViews();
                        System.out.println("获取失败调用 ");
                    }

                });
                // onGgShow is reported as soon as the ad loads, not on a measured impression.
                if (bannerCallback != null) {
                    bannerCallback.onGgShow();
                }
            }

        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {

                NVK = true;
                System.out.println("onAdFailed: " + errorCode);

                if (bannerCallback != null) {
                    bannerCallback.onFailed("");
                }
            }

            @Override
            public void onAdClicked() {
                System.out.println("===on cli=");
                if (bannerCallback != null) {
                    bannerCallback.onClick();
                }
                // A click removes the banner content.
                nativeAdContainerhf.removeAllViews();
            }
        });
        NativeAdLoader nativeAdLoader = builder.build();
        nativeAdLoader.loadAd(new AdParam.Builder().build());
    }

    //初始化-banner实现
    private static BannerView bannerView;

    /**
     * Attaches a new container exactly as initBanner_ys does and fills it with a BannerView. The
     * SDK refreshes that view every 60 seconds on its own, in addition to any hengfjg loop calling
     * vguxbtl.
     */
    public void initBanner() {

        if (nativeAdContainerhf != null && nativeAdContainerhf.getParent() != null) {
            ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
        }


        nativeAdContainerhf = new FrameLayout(context);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        int w = screenWidth / 2 * bannerScale / 100;
        System.out.println("w:" + w);
        if (screenWidth > screenHeight) {
            vlp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT);
            vlp.leftMargin = (screenWidth - w) / 2;
        }
        vlp.gravity = Gravity.TOP;
        if (BannerAD_Y == 0) vlp.gravity = Gravity.TOP;
        else vlp.gravity = Gravity.BOTTOM;

        ((Activity) context).addContentView(nativeAdContainerhf, vlp);


        // The previous BannerView is destroyed before a new one takes its place.
        if (bannerView != null) {
            nativeAdContainerhf.removeView(bannerView);
            bannerView.destroy();
        }
        bannerView = new BannerView(context);
        bannerView.setAdId(HW_BannerID);
        //设置广告尺寸
        BannerAdSize adSize = new BannerAdSize(1080, 170);
        bannerView.setBannerAdSize(adSize);
        //设置刷新广告的时间间隔（秒）
        bannerView.setBannerRefresh(60);
        //设置广告的背景颜色
        bannerView.setBackgroundColor(Color.TRANSPARENT);
        //将BannerView作为子View添加到此布局中。
        nativeAdContainerhf.addView(bannerView);
        //设置广告事件监听器
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("zzz", "onAdLoaded");
            }

            @Override
            public void onAdFailed(int i) {
                System.out.println("当广告加载失败时调用。: " + i);

            }

            @Override
            public void onAdOpened() {
                Log.e("zzz", "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                Log.e("zzz", "onAdClicked");
            }

            @Override
            public void onAdLeave() {
                Log.e("zzz", "onAdLeave");
            }

            @Override
            public void onAdClosed() {
                // Closing detaches the whole container and sets bannerK back to true.
                Log.e("zzz", "onAdClosed");
                ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
                bannerK = true;
            }

        });
        //加载广告
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);


    }

    /**
     * 初始化原生视图，绑定视图数据，用此方法展示原生广告
     *
     * @param nativeAd   获取的原生广告
     * @param nativeView 原生广告布局
     */
    void initNativeView(NativeAd nativeAd, NativeView nativeView) {
        // 注册视图，以便SDK能够根据广告填充相应的素材数据
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        // 用广告信息替换素材
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // 有广告来源时才展示
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the empty source label's space in the layout.
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        // 有行动按钮文字时才展示
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        nativeAd.getVideoOperator();

        // 将NativeAd注册到NativeView
        nativeView.setNativeAd(nativeAd);
    }

    /**
     * The icon layout version of initNativeView. It uses the *_icon ids and has no call-to-action
     * view.
     */
    private void initNativeView_icon(NativeAd nativeAd, NativeView nativeView) {
        // 注册视图，以便SDK能够根据广告填充相应的素材数据
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title_tv_icon));
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_img_iv_icon));
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_label_tv_icon));

        // 用广告信息替换素材
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // 有广告来源时才展示
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        nativeAd.getVideoOperator();

        // 将NativeAd注册到NativeView
        nativeView.setNativeAd(nativeAd);
    }


    /**
     * Returns the language_hw resource as an int. If the lookup throws, lid stays "0" and the
     * result is 0. A non-numeric value throws NumberFormatException outside the try.
     */
    public int getLanguageType() {
        String lid = "0";
        try {
            lid = context.getResources().getString(getResId("language_hw", "string"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("=====" + lid);

        return Integer.valueOf(lid);
    }

    // 轮换使用的插屏广告位下标
    int insertIdIndex = 0;

    @Override
    public void mrajhda(ejhaa callback) {
        // Every interstitial listener reports to insertCallback, so this replaces the target for
        // loads already in flight.
        insertCallback = callback;
        issec = false;
        dispatchInsert(callback);
    }

    //调度插屏展示
    private void dispatchInsert(final ejhaa callback) {
        // With jgtime 30, a request 20 s after stattime returns silently and no callback fires.
        // insert() does not update stattime, so on the InsertType 1 path this check depends only
        // on earlier type 0 or 2 requests.
        if (System.currentTimeMillis() - stattime < jgtime * 1000) {
            System.out.println("插屏时间间隔未到");
            System.out.println(System.currentTimeMillis() - stattime);
            return;
        }
        if (InsertType == 1) {
            insert();
        } else if (InsertType == 2) {
            inseretNativeModule();
        } else {
            // The interval starts when the request is made, so a failed load still blocks the next
            // request for jgtime seconds.
            stattime = System.currentTimeMillis();
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String insertAdId = HW_InsertADID[insertIdIndex];
                    insertIdIndex++;
                    if (insertIdIndex >= HW_InsertADID.length) insertIdIndex = 0;
                    System.out.println("zx---2");
                    System.out.println("++++++++++++++++loadInsertAd++id+" + insertAdId);

                    // Only one interstitial frame is attached at a time. The previous one is
                    // detached before a new one is inflated.
                    if (frameLayout != null && frameLayout.getParent() != null) {
                        ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                    }
                    frameLayout = (FrameLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.activity_native_interstitial, null);
                    // 在Activity加载出来后，创建FrameLayout.LayoutParams。

                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

                    // The initial half-width is overwritten in both branches. Portrait 1080x2400
                    // gives a width of 1080. Landscape 2400x1080 gives a width equal to the screen
                    // height, 1080, centred by the gravity below.
                    int swh = screenWidth * 1 / 2;
                    if (screenHeight > screenWidth) {
                        swh = screenWidth * 4 / 4;
                        lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        swh = screenHeight * 4 / 4;
                        lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                    }
                    lp.gravity = Gravity.CENTER;
                    NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, insertAdId);
                    builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            System.out.println("获取完成调用");
                            // showInsertNativeAd needs frameLayout, which was inflated earlier in
                            // this run, to find its frame_layout_ad child.
                            showInsertNativeAd(nativeAd);
                            nativeAd.setDislikeAdListener(new DislikeAdListener() {
                                @Override
                                public void onAdDisliked() {
                                    // Dislike empties the ad slot and hides the frame, which stays
                                    // attached until the next interstitial detaches it.
                                    adFrameLayout.removeAllViews();
                                    nativeAd.destroy();
                                    frameLayout.setVisibility(View.GONE);
                                    System.out.println("获取失败调用 ");
                                }

                            });
                            if (insertCallback != null) {
                                insertCallback.onGgShow();
                            }
                        }

                    }).setAdListener(new AdListener() {
                        @Override
                        public void onAdFailed(int errorCode) {

                            NVK = true;
                            System.out.println("onAdFailed: " + errorCode);

                            if (insertCallback != null) {
                                insertCallback.onFailed("");
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            System.out.println("===on click=1=");
                            if (insertCallback != null) {
                                insertCallback.onClick();
                            }
                        }
                    });
                    NativeAdLoader nativeAdLoader = builder.build();
                    nativeAdLoader.loadAd(new AdParam.Builder().build());
                    //添加FrameLayout到contentView中
                    ((Activity) context).addContentView(frameLayout, lp);

                }
            });

        }
    }

    /**
     * videoFinished records whether the current rewarded ad granted its reward. stattime is the
     * time of the last accepted interstitial request.
     */
    boolean videoFinished;
    boolean issec;
    long stattime = 0;
    FrameLayout nativeAdContainer_icon, nativeAdContainerhf;
    NativeAdLoader nativeAdLoader;
    FrameLayout hfl;
    RelativeLayout view;

    /**
     * Loads a template native interstitial, using setSupportTemplate(true). An ad of creative type
     * 99 is inflated into native_muban_1 and shown. Any other type shows nothing and sets
     * InsertType to 0, so every later dispatch uses the custom native path.
     */
    public void inseretNativeModule() {
        stattime = System.currentTimeMillis();
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String insertAdId = HW_InsertADID[insertIdIndex];
                insertIdIndex++;
                if (insertIdIndex >= HW_InsertADID.length) insertIdIndex = 0;
                System.out.println("zx---3");

                System.out.println("++++++++++++++++loadInsertAd++id+" + insertAdId);

                if (frameLayout != null && frameLayout.getParent() != null) {
                    ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                }

                frameLayout = (FrameLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.activity_native_interstitial, null);
                // 在Activity加载出来后，创建FrameLayout.LayoutParams。
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                int swh = screenWidth * 1 / 2;
                if (screenHeight > screenWidth) {
                    swh = screenWidth * 4 / 4;
                    lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    swh = screenHeight * 4 / 4;
                    lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                lp.gravity = Gravity.CENTER;

                //添加FrameLayout到contentView中
                ((Activity) context).addContentView(frameLayout, lp);
                NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, insertAdId);
                NativeAdLoader nativeAdLoader = builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        System.out.println("onNativeAdLoaded");
                        final int createType = nativeAd.getCreativeType();
                        System.out.println("Native ad createType is " + createType);
                        if (createType == 99) {
                            System.out.println("0000");
                            // On this path onGgShow fires on the SDK's impression event, not on
                            // load.
                            nativeAd.setNativeListener(new NativeListener() {
                                @Override
                                public void onAdImpression() {
                                    System.out.println("曝光回调");
                                    if (insertCallback != null) {
                                        insertCallback.onGgShow();
                                    }
                                }
                                @Override
                                public void onAdClicked() {
                                    System.out.println("点击回调");
                                    if (insertCallback != null) {
                                        insertCallback.onClick();
                                    }
                                }
                            });
                            System.out.println("1111");
                            // Kept so the close button and onDestroy can destroy it.
                            globalNativeAd = nativeAd;
                            NativeView nativeAdView;

                            nativeAdView = (NativeView) ((Activity) context).getLayoutInflater().inflate(R.layout.native_muban_1, null);

                            System.out.println("2222");
                            // The template view is added to the frame first, and the ad is bound
                            // to it afterwards.
                            frameLayout.addView(nativeAdView);
                            nativeAdView.setNativeAd(nativeAd);
                            System.out.println("3333");
                            // A failed feedback display is reported to the caller as onFailed.
                            nativeAdView.setAdFeedbackListener(new AdFeedbackListener() {
                                @Override
                                public void onAdFeedbackShowFailed() {

                                    if (insertCallback != null) {
                                        insertCallback.onFailed("");
                                    }
                                    System.out.println("===onAdFeedbackShowFailed=");
                                }

                                @Override
                                public void onAdLiked() {
                                    System.out.println("===onAdLiked=");

                                }

                                @Override
                                public void onAdDisliked() {
                                    System.out.println("===onAdDisliked=");
                                }
                            });
                            nativeAdView.setAdCloseBtnClickListener(new AdCloseBtnClickListener() {
                                @Override
                                public void onCloseBtnClick() {
                                    System.out.println("===onCloseBtnClick=");
                                    globalNativeAd.destroy();
                                    frameLayout.setVisibility(View.GONE);
                                }
                            });

                        } else {
                            // 非模板广告时改回普通原生插屏
                            InsertType = 0;
                        }
                    }
                }).setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        System.out.println("获取完成调用");
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        System.out.println("fail to load ad, errorCode is:" + errorCode);
                        if (insertCallback != null) {
                            insertCallback.onFailed("");
                        }
                    }
                }).build();
                AdParam adParam = new AdParam.Builder().setSupportTemplate(true).build();
                nativeAdLoader.loadAd(adParam);
            }
        });

    }

    /**
     * 华为图标广告
     */
    @Override
    public void nativeCpingObg(int x, int y, int size, ejhaa callback) {
        System.out.println("==nativeCpingObg=");
        showNativeIcon(x, y, size, callback);
    }

    @Override
    public void hideNativeCpingObg() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only acts when an icon container is attached. The container is emptied and
                // hidden but stays attached, and the next showNativeIcon detaches it.
                if (nativeAdContainer_icon != null && nativeAdContainer_icon.getParent() != null) {
                    nativeAdContainer_icon.removeAllViews();
                    if (globalNativeAd_icon != null) {
                        globalNativeAd_icon.destroy();
                    }
                    nativeAdContainer_icon.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Retry delay in seconds, shared by all slots. Each failure adds 5 before waiting, so the
     * first retry waits 10 s, then 15 s, 20 s and so on. It is not reset here after a success.
     */
    int wait = 5;

    void preloadInsert(final int i) {
        System.out.println(i + "===prloadInsert====" + HW_InsertADID[i]);
        // Each call creates a new InterstitialAd in slot i, replacing whatever was there,
        // including one still loading.
        interstitialAd[i] = new InterstitialAd(context);
        interstitialAd[i].setAdId(HW_InsertADID[i]);
        interstitialAd[i].setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 当广告加载时调用。

                System.out.println("=insery==onAdLoaded====");
            }
            @Override
            public void onAdFailed(int errorCode) {
                // 加载失败后延时重试，每次多等5秒
                if (insertCallback != null) {
                    insertCallback.onFailed("");
                }
                debugLog("errorCode:" + errorCode);
                wait = wait + 5;
                // new Handler() uses the Looper of the thread running this callback to schedule
                // the retry.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       System.out.println("加载失败"+wait+"秒后再次尝试");
                        preloadInsert(i);
                    }
                }, wait * 1000);
            }
            @Override
            public void onAdOpened() {
                //广告打开时调用。

            }

            @Override
            public void onAdClicked() {
                //广告被点击时调用。

                if (insertCallback != null) {
                    insertCallback.onClick();
                }
            }

            @Override
            public void onAdLeave() {
                //广告离开应用程序时调用。
            }

            @Override
            public void onAdImpression() {
                //广告曝光时调用。

            }

            @Override
            public void onAdClosed() {
                //插屏广告关闭时调用。
                if (insertCallback != null) {
                    insertCallback.onClose(false);
                }
                // Preloads the slot again on close, so the next insert() can find it ready.
                preloadInsert(i);
            }
        });
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd[i].loadAd(adParam);
    }

    /**
     * 插屏---插屏实现
     */
    InterstitialAd[] interstitialAd;

    /**
     * Walks the slots in order. Each slot that is null or not yet loaded is (re)loaded, and the
     * first loaded slot is shown, after which the walk stops. For example, with slot 0 null and
     * slot 1 loaded, slot 0 is preloaded, slot 1 is shown and slot 2 is left alone. If no slot is
     * loaded, all of them start loading, nothing shows and no callback fires.
     */
    public void insert() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < interstitialAd.length; i++) {
                    if (interstitialAd[i] == null || !interstitialAd[i].isLoaded()) {
                        preloadInsert(i);
                    } else {
                        // onGgShow is reported as soon as show is called.
                        interstitialAd[i].show((Activity) context);
                        if (insertCallback != null) {
                            insertCallback.onGgShow();
                        }
                        Log.i(TG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID[i]);
                        break;
                    }
                }
                System.out.println("cp--insert-");

            }
        });
    }

    /**
     * When ChggTakeValueDeal's GDOpen value is 1, the message appears as a long Toast on screen.
     * Otherwise it goes to standard output.
     */
    public void debugLog(String msg) {
        int GDOpen = ChggTakeValueDeal.getInstance().getGDOpen();

        if (GDOpen != 1) {
            System.out.println(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 华为视频广告
     */
    @Override
    public void qar(final ejhaa callback) {
        // Builds a new RewardAd on every call and shows it as soon as it loads.
        System.out.println("HW_VIDEO_POS_ID:" + HW_VIDEO_POS_ID);
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("HW_VIDEO_POS_ID:" + HW_VIDEO_POS_ID);
                rewardedAd = new RewardAd(context, HW_VIDEO_POS_ID);
                RewardAdLoadListener listener = new RewardAdLoadListener() {
                    @Override
                    public void onRewardedLoaded() {
                        // Reset on each load. onRewarded sets it to true, and onRewardAdClosed
                        // passes it on. A user who closes before the reward is granted therefore
                        // produces onClose(false).
                        videoFinished = false;
                        if (rewardedAd.isLoaded()) {
                            RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
                                @Override
                                public void onRewardAdOpened() {
                                    if (callback != null) {
                                        callback.onGgShow();
                                    }
                                }

                                @Override
                                public void onRewardAdFailedToShow(int errorCode) {
                                    // A show failure is only logged. The callback receives neither
                                    // onFailed nor onClose.
                                    debugLog("errorCode:" + errorCode);
                                }

                                @Override
                                public void onRewardAdClosed() {
                                    // 广告关闭回调。
                                    if (callback != null) {
                                        callback.onClose(videoFinished);
                                    }
                                }

                                @Override
                                public void onRewarded(Reward reward) {
                                    videoFinished = true;
                                    if (callback != null) {
                                        callback.onCompleteAward();
                                    }
                                }
                            };
                            rewardedAd.show((Activity) context, rewardAdStatusListener);
                        }
                    }

                    @Override
                    public void onRewardAdFailedToLoad(int errorCode) {
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        debugLog("errorCode:" + errorCode);
                    }
                };
                rewardedAd.loadAd(new AdParam.Builder().build(), listener);
            }
        });

    }

    @Override
    public void hideHengfObg() {

    }

    @Override
    public boolean isSpingReady() {
        // 开屏广告
        return true;
    }

    @Override
    public void fsSpingObj(ejhaa back) {


    }

    @Override
    public void preloadSping() {

    }


    /**
     * adFrameLayout is the frame_layout_ad child of the current interstitial frame. frameLayout is
     * that frame, replaced by every interstitial dispatch.
     */
    public FrameLayout adFrameLayout;
    public FrameLayout frameLayout;
    FrameLayout fl;

    public void showNativeIcon(int xpoint, int ypoint, int icon_ss, final ejhaa callback) {
        System.out.println("==mrajhda1==");
        // Reads the real screen size before switching threads. This method is also called from the
        // icon loop thread.
        screenHeight = getScreenHeight(context);
        screenWidth = getScreenWidth(context);
        iconCallback = callback;

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (nativeAdContainer_icon != null && nativeAdContainer_icon.getParent() != null) {
                    ((ViewGroup) nativeAdContainer_icon.getParent()).removeView(nativeAdContainer_icon);
                }
                nativeAdContainer_icon = new FrameLayout(context);

                // Uses the longer screen side: dim*12*icon_ss/100/12, with integer steps. Portrait
                // 1080x2400 with icon_ss 15 gives 2400*12*15 = 432000, then /100 = 4320, then /12
                // = 360. The height is 360*18/30 = 216. With icon_x 10 and icon_y 20, the margins
                // are 108 and 480.
                int swh = screenWidth * 12 * icon_ss / 100 / 12;
                if (screenHeight > screenWidth) {
                    swh = screenHeight * 12 * icon_ss / 100 / 12;
                }
                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(swh, swh * 18 / 30);
                vlp.leftMargin = screenWidth * xpoint / 100;
                vlp.topMargin = screenHeight * ypoint / 100;
                System.out.println("swh" + swh + "," + vlp.leftMargin + "," + vlp.topMargin);
                // Icons load from the first interstitial slot ID.
                NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, HW_InsertADID[0]);
                builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        System.out.println("获取完成调用");
                        showIconNativeAd(nativeAd);
                        // Dislike destroys the ad and detaches the container entirely.
                        nativeAd.setDislikeAdListener(new DislikeAdListener() {
                            @Override
                            public void onAdDisliked() {
                                nativeAd.destroy();
                                nativeAdContainer_icon.setVisibility(View.GONE);
                                ((ViewGroup) nativeAdContainer_icon.getParent()).removeView(nativeAdContainer_icon);
                                System.out.println("获取失败调用 ");
                            }

                        });
                    }
                }).setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {

                        NVK = true;
                        System.out.println("onAdFailed: " + errorCode);

                        if (iconCallback != null) {
                            iconCallback.onFailed("onAdFailed");
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        System.out.println("onAdClicked");
                        if (iconCallback != null) {
                            iconCallback.onClick();
                        }
                    }
                });
                NativeAdLoader nativeAdLoader = builder.build();
                nativeAdLoader.loadAd(new AdParam.Builder().build());
                ((Activity) context).addContentView(nativeAdContainer_icon, vlp);
            }
        });

    }

    // 通过广告类型创建广告样式

    private View createNativeView(NativeAd nativeAd, ViewGroup parentView) {
        int createType = nativeAd.getCreativeType();
        Log.i(TAG, "Native ad createType is " + createType);
        System.out.println("Native ad createType is " + createType);
        // 根据创意类型，创建一个用于展示该广告的View
        return NativeViewFactory.createAppDownloadButtonAdView(nativeAd, parentView, screenHeight > screenWidth);
    }


    /**
     * Destroys the previous interstitial ad before keeping the new one. frameLayout must already
     * hold the inflated interstitial layout, because its frame_layout_ad child is looked up here.
     */
    private void showInsertNativeAd(NativeAd nativeAd) {
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;
        adFrameLayout = frameLayout.findViewById(R.id.frame_layout_ad);
        // 创建原生广告View。
        final View nativeView = createNativeView(nativeAd, adFrameLayout);
        System.out.println(nativeView);
        if (nativeView != null) {
            System.out.println("==nativeView== ");
            globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                    adFrameLayout.removeView(nativeView);
                }
            });
            // 清除布局里的其他view
            adFrameLayout.removeAllViews();
            // 将原生广告View添加到FrameLayout中。
            adFrameLayout.addView(nativeView);

            //显示关闭插屏
            View unlike1 = nativeView.findViewById(R.id.jiade1);
            // The close view is optional. It is wired up only if the factory's layout contains it.
            if (unlike1 != null) {
                unlike1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adFrameLayout.removeAllViews();
                        globalNativeAd.destroy();
                        frameLayout.setVisibility(View.GONE);
                        if (insertCallback != null) {
                            insertCallback.onClose(false);
                        }
                        System.out.println("InsertCloseScale:close");
                    }

                });
                // Dividing by 100F keeps the fraction. For example, 150 gives a scale of 1.5,
                // whereas integer division would give 1.
                if (InsertCloseScale != 0) {
                    System.out.println("InsertCloseScale:" + InsertCloseScale / 100F);
                    unlike1.setScaleX(InsertCloseScale / 100F);
                    unlike1.setScaleY(InsertCloseScale / 100F);
                }
            }
        } else {
            System.out.println("==nativeView==null ");
        }
    }

    //横幅原生广告展示
    private void showBannerNativeAd(NativeAd nativeAd) {
        if (globalNativeAd_ban != null) {
            globalNativeAd_ban.destroy();
        }
        globalNativeAd_ban = nativeAd;
        // 创建原生广告View。
        final View nativeView = NativeViewFactory.createAppDownloadButtonAdView_ban(nativeAd,
                nativeAdContainerhf, screenHeight > screenWidth);
        if (nativeView != null) {
            globalNativeAd_ban.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                    nativeAdContainerhf.removeView(nativeView);
                }
            });
            // 清除布局里的其他view
            nativeAdContainerhf.removeAllViews();
            // 将原生广告View添加到FrameLayout中。
            nativeAdContainerhf.addView(nativeView);

            //显示关闭按钮
            View unlike1 = nativeView.findViewById(R.id.jiade1);
            if (unlike1 != null) {
                unlike1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing empties the container, destroys the ad and reports
                        // onClose(false). The empty container stays attached until the next banner
                        // refresh.
                        nativeAdContainerhf.removeAllViews();
                        globalNativeAd_ban.destroy();
                        if (bannerCallback != null) bannerCallback.onClose(false);
                        System.out.println("InsertCloseScale:close");
                    }

                });
            }
        }
    }


    /**
     * Destroys the previous icon ad, then inflates the icon layout and binds it. The layout must
     * contain unlike_iv_icon, because its listener is set without a null check. The view goes into
     * the current nativeAdContainer_icon.
     */
    private void showIconNativeAd(NativeAd nativeAd) {
        if (globalNativeAd_icon != null) {
            globalNativeAd_icon.destroy();
        }
        globalNativeAd_icon = nativeAd;
        NativeView nativeAdView;
        nativeAdView = (NativeView) ((Activity) context).getLayoutInflater().
                inflate(R.layout.ad_item_native_big_img_icon, null);
        initNativeView_icon(globalNativeAd_icon, nativeAdView);
        System.out.println("==showNativeAd1=");
        ImageView unlike = nativeAdView.findViewById(R.id.unlike_iv_icon);
        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAdContainer_icon.removeAllViews();
                nativeAd.destroy();
                nativeAdContainer_icon.setVisibility(View.GONE);
                if (iconCallback != null) {
                    iconCallback.onClose(false);
                }
            }

        });
        nativeAdContainer_icon.addView(nativeAdView);
    }


}
