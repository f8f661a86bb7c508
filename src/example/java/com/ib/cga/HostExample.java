/*
 * Acts as the host in a Robolectric test. It builds a real Activity and runs the plugin's app,
 * activity and resume setup in that order. It then fires each ad call and, after each one, prints
 * the views on the activity's content root. Each call gets its own printing listener tagged with a
 * job label, so callback lines can be matched to the call that caused them. The run ends with
 * pause, wait, resume and destroy, to show what the plugin leaves on screen.
 */
package com.ib.cga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ib.lwlo.MchGGinterface;
import com.ib.lwlo.ejhaa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/*
宿主示例：在 Robolectric 中扮演宿主（游戏的广告聚合层），通过 MchGGinterface 依次调用每个任务，
打印宿主收到的回调和屏幕上的视图。运行：mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    Activity activity;

    /**
     * A fresh listener is made per job and it only prints, so the test asserts nothing and its
     * value is in the output.
     */
    static ejhaa callback(final String job) {
        return new ejhaa() {
            public void onGgShow() {
                System.out.println("[" + job + "] 回调 onGgShow");
            }

            public void onFailed(String msg) {
                System.out.println("[" + job + "] 回调 onFailed " + msg);
            }

            public void onClick() {
                System.out.println("[" + job + "] 回调 onClick");
            }

            public void onClose(boolean finished) {
                System.out.println("[" + job + "] 回调 onClose " + finished);
            }

            public void onCompleteAward() {
                System.out.println("[" + job + "] 回调 onCompleteAward");
            }
        };
    }

    //视图里显示的文字（广告标题等）
    static String texts(View view) {
        // Depth-first: a TextView gives its text plus a semicolon, a ViewGroup joins its
        // children's results in index order, and any other view gives an empty string.
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    //让主线程跑完，再打印加到 Activity 上的视图
    void screen(String job) {
        // Runs queued main-looper tasks first, so work posted through a Handler, such as closing a
        // shown ad, is done before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            System.out.println("[" + job + "] 屏幕 " + i + ": " + view.getClass().getSimpleName()
                    + (view.getVisibility() == View.VISIBLE ? " " : "(隐藏) ") + texts(view));
        }
    }

    @Test
    public void host() throws InterruptedException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MchGGinterface plugin = ChggManager.getInstance();
        plugin.appInit(activity.getApplication());
        plugin.activityInit(activity);
        plugin.onResume();

        plugin.mrajhda(callback("插屏"));
        screen("插屏");
        plugin.vguxbtl(callback("横幅"));
        screen("横幅");
        plugin.qar(callback("激励视频"));
        screen("激励视频");
        plugin.nativeCpingObg(10, 20, 15, callback("原生图标"));
        screen("原生图标");
        plugin.hideNativeCpingObg();
        screen("隐藏原生图标");
        plugin.getMessage("game,cmd:reset_video_ID,param:video_slot_2", null);
        plugin.qar(callback("换广告位后的激励视频"));
        screen("换广告位后的激励视频");

        plugin.onPause();
        // 3100 ms is just past the three seconds named in the label of the next screen call.
        Thread.sleep(3100);
        plugin.onResume();
        screen("离开 3 秒后回到前台");
        plugin.onDestroy();
        screen("销毁");
    }
}
