/*
 * Robolectric tests of VivoSdk's static gates and of its calls into the real-name check and Umeng
 * sessions. The real-name test changes the shadow manufacturer between calls, so its two toasts
 * come from VivoUnionSDK's two branches; the session test polls Umeng's preference file, because
 * the values do not appear at once; the gate tests set VivoSdk's statics directly and restore the
 * ones other tests rely on.
 */
package com.evnozo.qljzs3d.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.umeng.commonsdk.framework.UMModuleRegister;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** The real-name check, the analytics sessions and the random and timed gates. */
@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {

    @Test
    public void realNameStatusShowsItsToast() {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        List<Integer> statuses = new ArrayList<>();
        VivoSdk.getInstance().fillRealNameInfo(activity, statuses::add);
        // The status answer is posted, so idling lets the callback and its toast run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's default manufacturer is not vivo, so this call gets status 5.
        assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());

        // The changed manufacturer holds for the rest of this test only; Robolectric resets its
        // shadows between tests.
        ShadowBuild.setManufacturer("vivo");
        VivoSdk.getInstance().fillRealNameInfo(activity, statuses::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("实名状态未知", ShadowToast.getTextOfLatestToast());
        // The callback sees both statuses in call order: 5 first, then 3.
        assertEquals(List.of(5, 3), statuses);
    }

    private static long awaitUmeng(SharedPreferences prefs, String key) throws InterruptedException {
        // Polls up to 100 times at 50 ms each, about five seconds, and returns 0, the missing-key
        // default, if the key never appears.
        for (int i = 0; i < 100 && prefs.getLong(key, 0) == 0; i++) {
            Thread.sleep(50);
        }
        return prefs.getLong(key, 0);
    }

    @Test
    public void sessionsGoToUmeng() throws Exception {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        SharedPreferences prefs = UMModuleRegister.getAppContext().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        // onResume should leave a session start time and onPause an end time, each found by
        // polling.
        VivoSdk.getInstance().onResume(activity);
        assertNotEquals(0, awaitUmeng(prefs, "session_start_time"));
        VivoSdk.getInstance().onPause(activity);
        assertNotEquals(0, awaitUmeng(prefs, "session_end_time"));
    }

    @Test
    public void checkTimePassesOncePerMinute() {
        VivoSdk.lastTime1 = 0;
        // With lastTime1 at 0 the first call passes; it must then record the current time, since a
        // second call straight after fails.
        assertTrue(VivoSdk.check_Time());
        assertFalse(VivoSdk.check_Time());
        // Moving the stored time back by a minute makes the next call see 60000 ms elapsed, enough
        // to pass again.
        VivoSdk.lastTime1 -= 60000;
        assertTrue(VivoSdk.check_Time());
    }

    @Test
    public void gatePassesOnlyInsideItsBounds() {
        try {
            // Bounds -1 and 10000 let the gate pass and 0 and 1 block it; the finally block puts
            // back 0 and 6000 whatever happens.
            VivoSdk.rate = -1;
            VivoSdk.rate1 = 10000;
            assertTrue(VivoSdk.get60());
            VivoSdk.rate = 0;
            VivoSdk.rate1 = 1;
            assertFalse(VivoSdk.get60());
        } finally {
            VivoSdk.rate = 0;
            VivoSdk.rate1 = 6000;
        }
    }
}
