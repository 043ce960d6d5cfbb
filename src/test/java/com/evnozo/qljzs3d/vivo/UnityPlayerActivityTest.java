/*
 * Drives the game activity under Robolectric and checks its effects through what it hands on: the
 * UnityPlayer log lines, the views under the content frame, the toUnity list, and the vibrator,
 * dialog and started-intent state. openGame builds a fresh resumed activity and clears VivoSdk's
 * interstitial before each test; restoreSettings puts back the shared static switch and rates
 * after each, since those statics outlive a single test. Commands arrive as JSON strings through
 * receiveUnityMessage, and much of their work is posted, so tests idle the main looper before
 * checking.
 */
package com.evnozo.qljzs3d.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game screen hands events to the player, takes the game's commands, exits. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;
    private ViewGroup content;
    /**
     * Collects every message the activity sends back to the game, through the listener set in
     * openGame.
     */
    private final List<String> toUnity = new ArrayList<>();

    @Before
    public void openGame() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        content = game.findViewById(android.R.id.content);
        game.setListener(toUnity::add);
        // The interstitial sits on a shared instance, so it is cleared to let a test tell whether
        // cmd 7 created one.
        VivoSdk.getInstance().mVivoInterstitialAd = null;
    }

    @After
    public void restoreSettings() {
        // Puts the statics back to the values the other tests expect; a changed static would
        // otherwise leak into the next test in the same process.
        AdConfig.chapingSwitch = 1;
        VivoSdk.rate3 = 0;
        VivoSdk.rate4 = 5000;
    }

    private List<String> playerLog() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            // Keeps only the first word of each line, the method name, because arguments follow
            // after a space; for example "windowFocusChanged true" becomes windowFocusChanged.
            calls.add(item.msg.split(" ")[0]);
        }
        return calls;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout newestBanner() {
        // The last child is the most recently added view, which the banner tests take as the
        // banner frame.
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void handsLifecycleMemoryFocusAndInputToThePlayer() {
        // Touch and hover events need a time; now serves as both down time and event time.
        long now = SystemClock.uptimeMillis();
        game.onLowMemory();
        game.onConfigurationChanged(new Configuration());
        game.onWindowFocusChanged(true);
        // A key-up is handed to the player, unlike a plain key-down, which the dispatch test below
        // shows is not.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(game.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        controller.pause().stop().destroy();
        // The list starts with start and resume from setup() in openGame, so the order of every
        // call is checked, not just that each one happened.
        assertEquals(List.of("start", "resume", "lowMemory", "configurationChanged", "windowFocusChanged", "injectEvent",
                "injectEvent", "injectEvent", "pause", "stop", "destroy"), playerLog());
    }

    @Test
    public void lowMemoryOnlyAtTrimRunningCritical() {
        // Clears the start and resume logged by setup, so only the trim calls count.
        ShadowLog.clear();
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(List.of(), playerLog());
        // Only the critical running level reaches lowMemory; the lower running level and UI_HIDDEN
        // are dropped.
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertEquals(List.of("lowMemory"), playerLog());
    }

    @Test
    public void dispatchInjectsOnlyActionMultipleBesideKeyUps() {
        ShadowLog.clear();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(List.of(), playerLog());
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "ab", the one
        // non-up action that is injected.
        KeyEvent multiple = new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0);
        assertTrue(game.dispatchKeyEvent(multiple));
        assertEquals(List.of("injectEvent"), playerLog());
    }

    @Test
    public void vibrateCommandVibrates() {
        game.receiveUnityMessage("{\"cmd\": 4}");
        // Lets posted work run before the vibrator is checked.
        idle();
        assertTrue(shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void watchedVideoRewardsTheGame() {
        game.receiveUnityMessage("{\"cmd\": 6}");
        idle();
        // VivoVideoAd reports start, completion and close in one posted task; the reward reaches
        // the game as cmd "8" and flag "1", both sent as strings.
        assertEquals(List.of("{\"cmd\":\"8\",\"flag\":\"1\"}"), toUnity);
    }

    @Test
    public void interstitialFollowsItsSwitch() {
        // Switch 0 creates no interstitial at all.
        AdConfig.chapingSwitch = 0;
        game.receiveUnityMessage("{\"cmd\": 7}");
        assertNull(VivoSdk.getInstance().mVivoInterstitialAd);

        AdConfig.chapingSwitch = 1;
        // Under switch 1 the rates decide: with bounds 0 and 1 no ad is made, with -1 and 10000
        // one is.
        VivoSdk.rate3 = 0;
        VivoSdk.rate4 = 1;
        game.receiveUnityMessage("{\"cmd\": 7}");
        assertNull(VivoSdk.getInstance().mVivoInterstitialAd);
        VivoSdk.rate3 = -1;
        VivoSdk.rate4 = 10000;
        game.receiveUnityMessage("{\"cmd\": 7}");
        assertNotNull(VivoSdk.getInstance().mVivoInterstitialAd);
    }

    @Test
    public void interstitialClearsTheBannerUntilItCloses() {
        // The banner goes up first, so the interstitial has something to take down.
        game.receiveUnityMessage("{\"cmd\": 10}");
        idle();
        FrameLayout banner = newestBanner();
        assertEquals(1, banner.getChildCount());

        // Switch 2 shows the interstitial without the random gate, so the test does not depend on
        // chance.
        AdConfig.chapingSwitch = 2;
        game.receiveUnityMessage("{\"cmd\": 7}");
        // Tasks run one at a time so the banner can be checked between the interstitial's show and
        // close answers.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.runOneTask(); // ready, so shown
        looper.runOneTask(); // on screen
        assertEquals(0, banner.getChildCount());
        looper.runOneTask(); // closed
        // Read again through newestBanner rather than the old reference, so the check holds
        // whether the banner comes back in the same frame or in a new one.
        assertEquals(1, newestBanner().getChildCount());
    }

    @Test
    public void bannerShowsAtBottomCentreUntilHidden() {
        int before = content.getChildCount();
        game.receiveUnityMessage("{\"cmd\": 10}");
        // The second cmd 10 adds no second frame: the count grows by one and the frame still holds
        // one view.
        game.receiveUnityMessage("{\"cmd\": 10}");
        idle();
        assertEquals(before + 1, content.getChildCount());
        FrameLayout banner = newestBanner();
        // CENTER | BOTTOM is 0x51, the same as CENTER_HORIZONTAL | BOTTOM, because BOTTOM's bits
        // already include the vertical-centre bit; the frame sits at the bottom, centred across.
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());

        // cmd 11 empties the frame but leaves it in place.
        game.receiveUnityMessage("{\"cmd\": 11}");
        idle();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void otherCodesAndMalformedMessagesChangeNothing() {
        int before = content.getChildCount();
        // Codes with no action, an unknown code, truncated JSON, a message without cmd and text
        // that is not JSON must all be dropped without an exception.
        for (String msg : new String[] {"{\"cmd\": 1}", "{\"cmd\": 2}", "{\"cmd\": 3}", "{\"cmd\": 5}",
                "{\"cmd\": 8}", "{\"cmd\": 9}", "{\"cmd\": 42}", "{\"cmd\": ", "{\"flag\": 1}", "not json"}) {
            game.receiveUnityMessage(msg);
        }
        // One idle afterwards runs anything these messages posted before the checks.
        idle();
        assertEquals(before, content.getChildCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(List.of(), toUnity);
    }

    @Test
    public void backAsksBeforeLeavingAndCancelKeepsPlaying() {
        // Back on the game screen opens a confirmation dialog instead of leaving.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and keeps the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void confirmingTheExitDialogEndsTheProcess() {
        // Exit opens the same dialog directly, without a back key.
        VivoSdk.getInstance().Exit(game);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        SecurityManager previous = System.getSecurityManager();
        // Confirming exits the process; a security manager that refuses exit turns that into a
        // SecurityException the test can catch, and the empty checkPermission lets every other
        // check pass, including the one that puts the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The exit comes from posted work, so it must surface during idle and not during the
            // click.
            assertThrows(SecurityException.class, this::idle);
        } finally {
            // Restored in finally so a failed assertion cannot leave the exit-blocking manager
            // installed.
            System.setSecurityManager(previous);
        }
    }
}
