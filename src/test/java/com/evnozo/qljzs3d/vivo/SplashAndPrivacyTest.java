/*
 * Two Robolectric tests: one holds the splash on screen by cutting off its ad's callbacks and then
 * sends keys it must not act on; the other presses Disagree on the privacy notice and checks that
 * nothing was started.
 */
package com.evnozo.qljzs3d.vivo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.evnozo.qljzs3d.vivo.privacyview.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash and privacy branches that the start does not take. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndPrivacyTest {

    @Test
    public void splashSwallowsBackAndHome() {
        // Only create() runs here, so the ad can be closed before start and resume and before
        // anything the ad posted gets to run.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        splash.vivoSplashAd.close(); // keeps the ad's answers from moving on
        controller.start().resume().visible();
        // Home is consumed and returns true; back is sent as a press and then a release, because
        // an activity acts on back at the key-up.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Neither key may finish the splash.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void disagreeLeavesWithoutTheGame() {
        Activity notice = Robolectric.buildActivity(MainActivity.class).setup().get();
        notice.findViewById(R.id.privacy_disagree).performClick();
        assertTrue(notice.isFinishing());
        // Null shows that the Disagree branch started no activity at all.
        assertNull(shadowOf(notice).getNextStartedActivity());
    }
}
