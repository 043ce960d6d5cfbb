// Stand-in for the vivo ad SDK's banner, which cannot be had here: its view is a plain placeholder,
// and it answers on the main looper that the ad is ready and shown.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final BannerAdParams params;
    private final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public View getAdView() {
        Log.i("VivoBannerAd", "getAdView " + params.positionId);
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 200, 0));
        view.setPadding(120, 20, 120, 20);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
        return view;
    }
}
