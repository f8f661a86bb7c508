/*
 * Drives ChggManager the way a host app would, on a Robolectric activity: setUp clears the static
 * singleton, takes a fresh instance and runs appInit and then activityInit, and each test then
 * calls one ad entry point with the recording host callback. Load answers arrive as tasks on the
 * main looper (the AdParam stub posts them there), so tests call idle before checking anything
 * that depends on a load. Assertions look at the ordered list of callback names the host received
 * and at the views the manager added to the activity's content frame, reached through lastAdded
 * and the recursive find helper. Several tests set manager fields directly, such as timestamps, ad
 * types and slot IDs, to steer which path runs.
 */
package com.ib.cga;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ib.cga.HostExample.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.sdk.R;
import com.ib.lwlo.ejhaa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 以宿主的方式调用 ChggManager，断言宿主看到的回调和加到 Activity 上的视图
@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {
    Activity activity;
    ChggManager manager;
    /**
     * Callback names in arrival order; tests compare the whole list, so an extra, missing or
     * reordered callback fails the assertion.
     */
    final List<String> calls = new ArrayList<>();
    final ejhaa host = new ejhaa() {
        public void onGgShow() {
            calls.add("onGgShow");
        }

        public void onFailed(String msg) {
            calls.add("onFailed");
        }

        public void onClick() {
            calls.add("onClick");
        }

        // The finished flag goes into the recorded text, so a completed video ("onClose true") can
        // be told apart from a closed ad ("onClose false").
        public void onClose(boolean finished) {
            calls.add("onClose " + finished);
        }

        public void onCompleteAward() {
            calls.add("onCompleteAward");
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the content frame and
        // the window's display exist before activityInit reads them.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the static instance before getInstance keeps each test from starting with a
        // manager whose fields an earlier test changed.
        ChggManager.instance = null;
        manager = ChggManager.getInstance();
        manager.appInit(activity.getApplication());
        manager.activityInit(activity);
    }

    void idle() {
        // Runs every task queued on the main looper; without it no load answer is delivered and
        // calls stays empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    View lastAdded() {
        // The last child of the content frame is the view added most recently. If the frame has no
        // children, getChildAt(-1) gives null rather than throwing.
        return content().getChildAt(content().getChildCount() - 1);
    }

    /**
     * Depth-first search in which the root itself counts; it returns the first match in child
     * order, or null when the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    int gravity(View view) {
        // Throws ClassCastException if the view's parent did not give it FrameLayout.LayoutParams.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void appInitReadsStringsAndMetaData() {
        assertEquals("banner_slot", manager.HW_BannerID);
        assertArrayEquals(new String[]{"insert_slot_1", "insert_slot_2"}, manager.HW_InsertADID);
        assertEquals("video_slot", manager.HW_VIDEO_POS_ID);
        // HW_SPLASH_POS_ID is read through the class because it is static; the other settings are
        // instance fields.
        assertEquals("splash_slot", ChggManager.HW_SPLASH_POS_ID);
        assertEquals(1, manager.BannerAD_Y);
        assertEquals(3, manager.jgtime);
        assertEquals(80, manager.InsertCloseScale);
        assertEquals(100, manager.bannerScale);
        assertEquals(80, manager.icon_x);
        assertEquals(10, manager.icon_y);
    }

    @Test
    public void activityInitTakesScreenAndOrientation() {
        assertTrue(manager.hasinit);
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), manager.screenWidth);
        // 0 under the default portrait configuration; the landscape test expects 1.
        assertEquals(0, manager.screenOrientation);
        // One interstitial slot per configured insert ID, so two IDs give an array of length 2.
        assertEquals(2, manager.interstitialAd.length);
    }

    @Test
    public void nativeInterstitialShowsSlotAdAndItsScaledCloseViewClosesIt() {
        manager.mrajhda(host);
        idle();
        assertEquals(Arrays.asList("onGgShow"), calls);
        assertSame(manager.frameLayout, lastAdded());
        assertTrue(texts(manager.frameLayout).contains("insert_slot_1"));
        View close = manager.frameLayout.findViewById(R.id.jiade1);
        // InsertCloseScale 80 shows up as a scale of 0.8 on the close view; the 0.001 tolerance
        // absorbs float rounding.
        assertEquals(0.8f, close.getScaleX(), 0.001f);
        // 图标刷新循环以 null 回调展示图标，插屏的回调不能被覆盖
        manager.showNativeIcon(manager.icon_x, manager.icon_y, 15, null);
        idle();
        // The close click hides the interstitial frame (GONE) rather than removing it, and reports
        // onClose false.
        close.performClick();
        assertEquals(View.GONE, manager.frameLayout.getVisibility());
        assertEquals(Arrays.asList("onGgShow", "onClose false"), calls);
    }

    @Test
    public void nativeBannerShowsSlotAdAtBottomAndItsCloseViewClosesIt() {
        manager.vguxbtl(host);
        idle();
        assertEquals(Arrays.asList("onGgShow"), calls);
        assertSame(manager.nativeAdContainerhf, lastAdded());
        // BOTTOM because appInit set BannerAD_Y to 1; the BannerView test sets it to 0 and expects
        // TOP.
        assertEquals(Gravity.BOTTOM, gravity(lastAdded()));
        assertTrue(texts(lastAdded()).contains("banner_slot"));
        lastAdded().findViewById(R.id.jiade1).performClick();
        // Closing the native banner empties its container, unlike the interstitial, which stays
        // attached but hidden.
        assertEquals(0, manager.nativeAdContainerhf.getChildCount());
        assertEquals(Arrays.asList("onGgShow", "onClose false"), calls);
    }

    @Test
    public void rewardedVideoShowsAwardsAndClosesFinished() {
        manager.qar(host);
        idle();
        // All three callbacks arrive within a single idle and in this order, and only the rewarded
        // path reports finished as true.
        assertEquals(Arrays.asList("onGgShow", "onCompleteAward", "onClose true"), calls);
    }

    @Test
    public void nativeIconPlacedByPercentClosesAndHides() {
        manager.nativeCpingObg(10, 20, 15, host);
        idle();
        View icon = lastAdded();
        assertSame(manager.nativeAdContainer_icon, icon);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // Margins are percentages of the screen; for example, on a 480×800 screen x=10 gives
        // leftMargin 48 and y=20 gives topMargin 160, with integer division truncating any
        // remainder.
        assertEquals(manager.screenWidth * 10 / 100, lp.leftMargin);
        assertEquals(manager.screenHeight * 20 / 100, lp.topMargin);
        // The icon's size follows the screen height, not the width: size 15 on an 800-pixel-high
        // screen gives a width of 120.
        assertEquals(manager.screenHeight * 15 / 100, lp.width);
        assertTrue(texts(icon).contains("insert_slot_1"));
        icon.findViewById(R.id.unlike_iv_icon).performClick();
        assertEquals(View.GONE, icon.getVisibility());
        // The icon path reports no onGgShow here; the only recorded callback is the close.
        assertEquals(Arrays.asList("onClose false"), calls);

        manager.nativeCpingObg(10, 20, 15, host);
        idle();
        // Hiding removes the icon ad from its container and sets the container to GONE.
        manager.hideNativeCpingObg();
        idle();
        assertEquals(0, manager.nativeAdContainer_icon.getChildCount());
        assertEquals(View.GONE, manager.nativeAdContainer_icon.getVisibility());
    }

    @Test
    public void resetVideoIdMessageChangesTheRewardedSlot() {
        // 空广告位加载失败
        manager.getMessage("game,cmd:reset_video_ID,param: ", null);
        // The message's param is a single space, which the load treats as blank, so qar fails
        // instead of using video_slot.
        manager.qar(host);
        idle();
        assertEquals(Arrays.asList("onFailed"), calls);
    }

    @Test
    public void onlyAResumeAfterThreeSecondsAwayShowsAnInterstitial() {
        int views = content().getChildCount();
        // Back-dating rst before a resume that follows no pause, and then resuming straight after
        // a pause, both leave the view count unchanged.
        manager.rst -= 3000;
        manager.onResume();
        manager.onPause();
        manager.onResume();
        idle();
        assertEquals(views, content().getChildCount());
        manager.onPause();
        // rst is moved back after onPause and just before onResume, so this resume sees at least
        // 3000 ms since that pause and adds the interstitial.
        manager.rst -= 3000;
        manager.onResume();
        idle();
        assertSame(manager.frameLayout, lastAdded());
        assertTrue(texts(lastAdded()).contains("insert_slot_1"));
    }

    @Test
    public void destroyFreesTheShownNativeAds() {
        manager.mrajhda(host);
        manager.vguxbtl(host);
        idle();
        NativeView insert = find(manager.frameLayout, NativeView.class);
        NativeView banner = find(manager.nativeAdContainerhf, NativeView.class);
        calls.clear();
        manager.onDestroy();
        // These views were kept from before onDestroy; clicking them after it must record no
        // callback.
        insert.performClick();
        banner.performClick();
        assertEquals(Arrays.asList(), calls);
    }

    @Test
    public void loadErrorGoesToAToastOnlyWhenGDOpenIs1() {
        manager.HW_VIDEO_POS_ID = "";
        manager.qar(host);
        idle();
        // The load fails, but no toast appears while the GDOpen meta-data is not 1.
        assertNull(ShadowToast.getLatestToast());
        // Writes GDOpen=1 into the package's application meta-data through the shadow package
        // manager; the next failure shows a toast without appInit running again.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putInt("GDOpen", 1);
        manager.qar(host);
        idle();
        // 1 is AdParam.INVALID_REQUEST, the code a blank slot ID fails with.
        assertEquals("errorCode:1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondInterstitialOrBannerInsideItsIntervalDoesNothing() {
        // With hengfjg set to 60, repeat interstitial and banner calls made right away keep the
        // same views and add no callbacks.
        manager.hengfjg = 60;
        manager.mrajhda(host);
        manager.vguxbtl(host);
        idle();
        View insert = manager.frameLayout;
        View banner = manager.nativeAdContainerhf;
        manager.mrajhda(host);
        manager.vguxbtl(host);
        idle();
        assertSame(insert, manager.frameLayout);
        assertSame(banner, manager.nativeAdContainerhf);
        assertEquals(Arrays.asList("onGgShow", "onGgShow"), calls);
    }

    @Test
    public void interstitialSlotIdsAreTakenInTurn() {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Resetting stattime before each call keeps the interval check from blocking the next
            // interstitial.
            manager.stattime = 0;
            manager.mrajhda(host);
            idle();
            shown.append(texts(find(manager.frameLayout, NativeView.class).getTitleView()));
        }
        // Slot IDs are taken in turn and wrap around: two IDs give 1, 2, 1 over three calls.
        assertEquals("广告 insert_slot_1;广告 insert_slot_2;广告 insert_slot_1;", shown.toString());
    }

    @Test
    public void insertType1PreloadsFirstAndShowsNext() {
        manager.InsertType = 1;
        manager.mrajhda(host);
        idle();
        // With InsertType 1 the first call only loads and tells the host nothing.
        assertEquals(Arrays.asList(), calls);
        manager.mrajhda(host);
        idle();
        // The second call yields onGgShow followed by onClose false within one idle.
        assertEquals(Arrays.asList("onGgShow", "onClose false"), calls);
    }

    @Test
    public void insertType2ShowsTemplateAdThatItsCloseViewHides() {
        manager.InsertType = 2;
        manager.mrajhda(host);
        idle();
        assertEquals(Arrays.asList("onGgShow"), calls);
        NativeView template = find(manager.frameLayout, NativeView.class);
        assertTrue(texts(template).contains("insert_slot_1"));
        // In template mode the close view is the NativeView's last child.
        template.getChildAt(template.getChildCount() - 1).performClick();
        assertEquals(View.GONE, manager.frameLayout.getVisibility());
    }

    @Test
    public void bannerType1IsABannerViewAtTheTopWhenBannerADYIs0() {
        manager.BannerAD_type = 1;
        // BannerAD_type 1 uses a BannerView, and BannerAD_Y 0 puts it at the top.
        manager.BannerAD_Y = 0;
        manager.vguxbtl(host);
        idle();
        assertEquals(Gravity.TOP, gravity(lastAdded()));
        assertTrue(texts(find(lastAdded(), BannerView.class)).contains("banner_slot"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerIsBannerScaleOfHalfTheWidth() {
        assertEquals(1, manager.screenOrientation);
        manager.vguxbtl(host);
        idle();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) lastAdded().getLayoutParams();
        // In landscape, bannerScale 100 applies to half the width and the margin centres the
        // banner: on an 800-pixel width it is 400 wide with a 200 margin.
        assertEquals(manager.screenWidth / 2, lp.width);
        assertEquals(manager.screenWidth / 4, lp.leftMargin);
    }

    @Test
    public void blankSlotIdGivesOnFailed() {
        manager.HW_BannerID = "";
        // A one-element array holding a blank ID leaves the interstitial with no usable slot, so
        // both calls fail.
        manager.HW_InsertADID = new String[]{""};
        manager.vguxbtl(host);
        manager.mrajhda(host);
        idle();
        assertEquals(Arrays.asList("onFailed", "onFailed"), calls);
    }

    @Test
    public void clickOnNativeInterstitialOrBannerGivesOnClick() {
        manager.mrajhda(host);
        manager.vguxbtl(host);
        idle();
        calls.clear();
        // Clicks on the native views of both the interstitial and the banner reach the host as
        // onClick.
        find(manager.frameLayout, NativeView.class).performClick();
        find(manager.nativeAdContainerhf, NativeView.class).performClick();
        assertEquals(Arrays.asList("onClick", "onClick"), calls);
    }
}
