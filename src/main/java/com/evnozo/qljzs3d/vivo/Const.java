/*
 * Shared constants for the Android side of a Unity game. They cover the keys and flag values used
 * in JSON messages, app and SDK keys, ad placement IDs grouped into nested classes by ad network,
 * and the integer command codes that UnityPlayerActivity.receiveUnityMessage switches on. Some of
 * those command codes are also reused as Message.what values in its static mMainHandler.
 */
package com.evnozo.qljzs3d.vivo;

public class Const {

    public static final Boolean IS_TEST = true;



    //*****************其他*****************************//
    public static final String App_Name = "放置人生";
    public static final String vivo_App_Name = "";
    public static final String Youmeng = "YOUR_UMENG_APP_KEY";
    public static final String Youmeng_Channl = "vivo";
    public static final String GAME_TIME = "game_time";
    public static final String FLAG = "flag";
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    /**
     * Key of the integer command code in each JSON message from Unity. receiveUnityMessage reads
     * it with getInt, so a message without it, or with a non-numeric value, throws JSONException
     * and is dropped.
     */
    public static final String CMD = "cmd";
    public static final String EXIT = "exit";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    /**
     * receiveUnityMessage puts this key, with value 1, into the parsed message when the command is
     * NATIVE_CMD_INIT.
     */
    public static final String KEY_IS_NATIVE = "native";
    public static final String App_key = "YOUR_APP_KEY";
    public static final String App_secreat = "YOUR_APP_SECRET";
    public static final String vivo_App_key = "";
    public static final String vivo_App_secreat = "";
    public static final String vivo_CpId = "";
    /**
     * Unlike the other top-level fields this one is not final, so any code in the process can
     * change it at run time.
     */
    public static boolean isyuanClose = false;
    //*****************广告位ID*****************************//
    public static final String Vivo_App_Id = "YOUR_VIVO_APP_ID";
    public static final String AppId = "YOUR_APP_ID";
    /**
     * Placement ID given to SplashAdParams.Builder in SplashActivity.fetchSplashAd.
     */
    public static final String Splash_VivoId = "a902feb200c847a7a5e5e1e47198e2d5";
    public static final String Chaping_VivoId = "5ea596d6939a48e199696a6f0138f9c6";
    public static final String Banner_VivoId = "0103c5f78e3d44799700ae4ef38647ec";
    public static final String Vedio_VivoId = "178428a0dc134ffa81c97f6882e36724";
    public static final String MediaID = "YOUR_MEDIA_ID";





    /**
     * These nested classes are inner (non-static) classes, but they hold only compile-time
     * constants, so their fields are read as Const.PLAT_FLAG.X without any instance.
     */
    public class PLAT_FLAG {
        /**
         * Platform codes start at 100, so they cannot collide with the command codes 1 to 11
         * below.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;

        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String BANNER = "j1pcnpx5tu";
        public static final String VEDIO = "e7hm5vx799";

    }

    public class PLAT_TT {
        public static final String SPLASH_ID = "887354460";//开屏广告ID
        public static final String VEDIO_ID = "945336955";//激励视频广告ID
        public static final String FULL_VEDIO_ID = "945235771";//全屏视频广告ID
        public static final String BANNER_ID = "945336948";//Banner广告ID
        public static final String APP_ID = "YOUR_TT_APP_ID";//appid
        public static final String INTERSTITIAL_ID = "945336951";//插屏广告ID
    }

    public class PLAT_TEST {
        public static final String SPLASH_ID = "f22820b630d6d453f956cbe31235d11a";//开屏广告ID
        public static final String VEDIO_ID = "95297e164e1dfb6c0ce4a2eaf61cc791";//激励视频广告ID
        public static final String BANNER_ID = "28e12557924f47bcde1fb4122527a6bc";//Banner广告ID
        public static final String APP_ID = "YOUR_TEST_APP_ID";//appid
        public static final String INTERSTITIAL_ID = "4e2a0aaafa451da461cf99d5e7fac6cf";//插屏广告ID

    }

    public class PLAT_AD {
        public static final String SPLASH_ID = "d12928c4baed8619c41a260e8bf8863a";//开屏广告ID
        public static final String VEDIO_ID = "88a3b49c963d356ac4d9067c5d3a668f";//激励视频广告ID
        public static final String BANNER_ID = "961c07c02ade44082f0df7412776f210";//Banner广告ID
        public static final String APP_ID = "YOUR_APP_ID";//appid
        public static final String NATIVE_INTERSTITIAL = "b91hlthakb";//原生插屏广告ID
        public static final String INTERSTITIAL_ID = "e5bb923466c1f2343534c17a00443dbd";//插屏广告ID

    }




   /**
    * The command codes 1 to 11 must stay distinct, because they are case labels in one switch in
    * receiveUnityMessage. Codes 4 and 5 are also posted as Message.what to mMainHandler, which
    * additionally uses 777 for its own purpose.
    */
   public static final  int NATIVE_CMD_INIT = 1;
    public static final  int NATIVE_CMD_INIT_AD = 2;
    public static final  int NATIVE_CMD_HIDE_COVER = 3;
    public static final  int NATIVE_CMD_VIBRATE = 4;
    public static final  int NATIVE_CMD_SHOW_MORE = 5;

    /**
     * Codes 6 to 11 come in show/close pairs for video, interstitial and banner. The video and
     * banner actions in receiveUnityMessage run on the UI thread.
     */
    public static final  int CMD_SHOW_VIEDO = 6;
    public static final  int CMD_SHOW_INTERSTITIAL = 7;
    public static final  int CMD_CLOSE_VIEDO = 8;
    public static final  int CMD_CLOSE_INTERSTITIAL = 9;
    public static final  int CMD_SHOW_BANNER = 10;
    public static final  int CMD_HIDE_BANNER = 11;

}
