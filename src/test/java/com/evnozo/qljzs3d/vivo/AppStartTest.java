/*
 * Runs one end-to-end start under Robolectric: it checks what the Application did at launch (a log
 * line from each SDK setup, VivoSdk's static app reference, the Umeng settings), then builds the
 * manifest's launcher, lets its posted work run and follows each started intent through the
 * privacy screen to the game activity. Each step builds the next activity from the intent the
 * previous one started, so the chain fails at the first screen that starts the wrong one.
 */
package com.evnozo.qljzs3d.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evnozo.qljzs3d.vivo.privacyview.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the app as Android starts it, from the manifest's Application and launcher activity,
 * through the splash and the privacy view to the game screen, with the app's log on the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromSplashThroughPrivacyToGame() throws Exception {
        // Logs written while Robolectric created the Application exist before the test body runs,
        // so they are read back and echoed here, because the stream is only turned on afterwards.
        List<String> tags = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // item.type is an android.util.Log priority, from 2 for VERBOSE up to 7 for ASSERT, so
            // subtracting 2 indexes this string; a DEBUG item (3) prints as D.
            System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
            tags.add(item.tag);
        }
        // From here on every log line goes to the console as it is written; it is set back to null
        // at the end so other tests stay quiet.
        ShadowLog.stream = System.out;
        // Each tag comes from the setup call of VivoUnionSDK, VivoAdManager and VOpenLog, which
        // shows the Application reached all three.
        assertTrue(tags.containsAll(List.of("VivoUnionSDK", "VivoAdManager", "VOpenLog")));

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, VivoSdk.Myapp);
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertSame(MobclickAgent.PageMode.LEGACY_MANUAL, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);

        // The launcher is read from the merged manifest rather than named, so the test also fails
        // if the manifest points at another activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible in that order.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // Runs the work posted to the main looper, after which the splash must have finished and
        // started the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        // getNextStartedActivity takes the oldest intent the activity started and gives null once
        // none are left.
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), privacy.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(MainActivity.class, privacy).setup().get();
        notice.findViewById(R.id.privacy_agree).performClick();
        assertTrue(notice.isFinishing());

        Intent game = shadowOf(notice).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window, so this checks that the game put the player on screen.
        assertTrue(player.mUnityPlayer.isShown());
        ShadowLog.stream = null;
    }
}
