package com.evnozo.qljzs3d.vivo;

import android.util.Log;

// Class and native method names are bound by the JNI library and must not change.
public class a_2 {
    private static final String LIB_NAME = "wqmfs";

    /**
     * Failure returns false instead of throwing, so callers can skip native calls.
     */
    public static final boolean loadLibrary() {
        try {
            System.loadLibrary(LIB_NAME);
            return true;
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void test() {
        // Native methods throw UnsatisfiedLinkError if the library is not loaded.
        if (loadLibrary()) {
            int re = a("ZdCIOE1n0ciTgCbIn");
            Log.e("====>", "re:"+re);
            int re2=b();
            Log.e("====>", "re2:"+re2);
        }

    }

    public static native int a(String str);

    public static native int b();
}
