// Stand-in for the vivo union SDK, which cannot be had here: it logs its setup, asks with a plain
// dialog before the game is left, and, with no real-name server, answers the real-name status from
// the device: 5 (not a vivo phone) off vivo phones, else 3 (status unknown).
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + context + " appId=" + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    public static void fillRealNameInfo(Activity activity, final FillRealNameCallback callback) {
        final int status = "vivo".equalsIgnoreCase(Build.MANUFACTURER) ? 3 : 5;
        Log.i(TAG, "fillRealNameInfo on " + Build.MANUFACTURER + ": " + status);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRealNameStatus(status);
            }
        });
    }
}
