// Stand-in for the vivo ad SDK's log switch, which cannot be had here: it keeps and logs it.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
        Log.i("VOpenLog", "setEnableLog " + enable);
    }
}
