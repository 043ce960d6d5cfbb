/*
 * At process start, before any activity, calls VivoSdk Init, then InitAD, then a_2.test().
 */
package com.evnozo.qljzs3d.vivo;

import android.app.Application;

public class MyApplication  extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        VivoSdk.getInstance().Init(this);
       VivoSdk.getInstance().InitAD(this);
       a_2.test();

    }
}
