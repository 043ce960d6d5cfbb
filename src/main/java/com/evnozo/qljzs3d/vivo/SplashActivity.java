/*
 * Launch screen that shows a landscape vivo splash ad, then opens privacyview's MainActivity and
 * finishes itself. fetchSplashAd builds the ad parameters, creates the VivoSplashAd with a
 * listener and starts loading. Each listener callback except onADPresent funnels into
 * finishActivity, so a failed load, a dismissal or a click all move the user on. Back and home key
 * presses are swallowed while this screen is up.
 */
package com.evnozo.qljzs3d.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.evnozo.qljzs3d.vivo.privacyview.MainActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    private int mStartedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder(Const.Splash_VivoId);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("桥梁建造师");
        builder.setAppDesc("开动脑筋建造桥梁");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test");
        builder.setBackUrlInfo(backUrlInfo);
        // landscape splash
        builder.setSplashOrientation(2);
        // The listener is an anonymous inner class. Its callbacks reach vivoSplashAd and
        // finishActivity through the enclosing activity.
        vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {

            @Override
            public void onADPresent() {
                Log.e(TAG, "onADPresent: " );
            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "onNoAD: "+error );
                // The field is assigned before loadAd runs. The check only matters if this
                // callback fires before that assignment.
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
                finishActivity();
            }

            @Override
            public void onADDismissed() {
                Log.e(TAG, "onADDismissed: ");
                finishActivity();
            }

            @Override
            public void onADClicked() {
                // A click ends the splash exactly as a dismissal does.
                finishActivity();
                Log.e(TAG, "onADClicked: ");
            }
        }, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * Starts MainActivity before finishing, so the back stack then holds only MainActivity and
     * Back there does not return to the splash.
     */
    private void finishActivity() {
        Intent intent= new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home so these keys do not leave the splash; a listener callback is
        // what moves on. All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
