// Stand-in for the vivo ad SDK's splash ad, which cannot be had here: loading answers on the main
// looper that the ad was presented, then that it was dismissed.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SplashAdParams params;
    private SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i("VivoSplashAd", "loadAd " + params.positionId + " orientation=" + params.splashOrientation
                + " timeout=" + params.fetchTimeout);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADPresent();
                }
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADDismissed();
                }
            }
        });
    }

    public void close() {
        listener = null;
    }
}
