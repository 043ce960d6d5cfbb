/*
 * Wraps the vivo union SDK, the vivo ad SDK and Umeng analytics behind one lazily created
 * singleton that the app's activity code calls. Init sets up analytics and the union SDK, and
 * InitAD sets up the ad manager. Interstitial, rewarded video and bottom banner ads are each built
 * with a listener that shows the ad once it has loaded. The interstitial takes the banner down
 * while it shows and rebuilds it on close. A finished video is reported to the Unity side through
 * a Message on UnityPlayerActivity's main handler, and static helpers give a once-a-minute
 * throttle and random draws against mutable static bounds.
 */
package com.evnozo.qljzs3d.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdk {

    /**
     * Holds the latest banner ad; each ShowBanner call replaces it with a new one.
     */
    private VivoBannerAd mBottomVivoBannerAd;
    /**
     * Container that ShowBanner adds to the activity's content view; null until the first
     * ShowBanner call, and emptied and hidden by HideBanner and by the interstitial's onAdShow.
     */
    private FrameLayout mFlBannerBottom;
    private static String TAG = "aaaaaaaa";
    private static VivoSdk instance = null;
    protected UnityPlayer mUnityPlayer;

    public static Application Myapp;

    private VivoSdk() {}

    /**
     * Synchronized so that two threads calling at once cannot each build an instance; every later
     * call returns the same object.
     */
    public static synchronized VivoSdk getInstance() {
        if (instance == null) {
            instance = new VivoSdk();
        }
        return instance;
    }

    /**
     * Keeps the Application in the static Myapp field and starts Umeng and the vivo union SDK with
     * it. Page collection is set to manual, so Umeng page data depends on the onResume and onPause
     * calls below.
     */
    public  void Init(Application app){
        Myapp=app;
        UMConfigure.init(Myapp, Const.Youmeng, Const.Youmeng_Channl, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
        VivoUnionSDK.initSdk(app, Const.Vivo_App_Id, false);
    }

    public void fillRealNameInfo(Activity activity, FillRealNameCallback callback){
        VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                Log.e(TAG, "onRealNameStatus: "+i );
                callback.onRealNameStatus(i);
                // The caller's callback gets every status; only statuses 0 to 5 show a toast.
                switch (i) {
                    case 0:
                        Toast.makeText(activity, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(activity, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Besides starting the ad manager with the media id, this turns on the ad SDK's debug logging.
     */
    public void InitAD(Application app){
        VivoAdManager.getInstance().init(app, "YOUR_VIVO_MEDIA_ID");
        VOpenLog.setEnableLog(true); //开启调试日志
    }

    /**
     * Shows the union SDK's exit dialog; on confirm the process ends with status 0, and on cancel
     * nothing happens.
     */
    public void Exit(Activity activity){
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                System.exit(0);
                activity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }


    /**
     * Forwards to Umeng; pairs with onPause for session and page timing.
     */
    public  void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public  void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Time in milliseconds of the last call to check_Time that returned true; because it starts at
     * 0, the first call returns true.
     */
    public  static long lastTime1 = 0;

    /**
     * Throttle that returns true at most once every 60000 ms. Example: true at time t, false at
     * t+59999, true again at t+60000, which then becomes the new start.
     */
    public static boolean check_Time() {
        long nowTime1 = System.currentTimeMillis();
        if (nowTime1 - lastTime1 >= 60000) {
            lastTime1 = nowTime1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bounds read by get60; they are public and static, so other code can change the odds at run
     * time.
     */
    public  static int rate1 = 6000;
    public  static int rate = 0;

    // 得到随机1-10000还是1-6000 返回true;
    public static boolean get60() {

        // nextInt(10000) gives 0 to 9999 and both comparisons are strict, so with rate 0 and rate1
        // 6000 the hits are 1 to 5999, which is 5999 in 10000, just under 60 percent. A new Random
        // is made on each call.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate和rate1之间的随机数
        if (result>rate&&result<rate1) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }

    /**
     * Bounds read by get50, which works like get60.
     */
    public  static int rate4 = 5000;
    public  static int rate3 = 0;

    // 得到随机1-10000还是1-5000 返回true;
    public static boolean get50() {
        // With rate3 0 and rate4 5000, the hits are 1 to 4999, which is 4999 in 10000.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate3和rate4之间的随机数
        if (result>rate3&&result<rate4) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }

    /**
     * Bounds read by get20.
     */
    public  static int rate6 = 2000;
    public  static int rate5 = 0;

    // 得到随机1-10000还是1-2000 返回true;
    public static boolean get20() {
        // With rate5 0 and rate6 2000, the hits are 1 to 1999, which is 1999 in 10000.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate5和rate6之间的随机数
        if (result>rate5&&result<rate6) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }

    /**
     * Bounds read by get80.
     */
    public  static int rate8 = 8000;
    public  static int rate7 = 0;

    // 得到随机1-10000还是1-8000 返回true;
    public static boolean get80() {
        // With rate7 0 and rate8 8000, the hits are 1 to 7999, which is 7999 in 10000.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate7和rate8之间的随机数
        if (result>rate7&&result<rate8) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }

    /**
     * Bounds read by get5.
     */
    public  static int rate10 = 500;
    public  static int rate9 = 0;

    // 得到随机1-10000还是1-500 返回true;
    public static boolean get5() {
        // With rate9 0 and rate10 500, the hits are 1 to 499, which is 499 in 10000, just under 5
        // percent.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate9和rate10之间的随机数
        if (result>rate9&&result<rate10) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }


    /**
     * Bounds read by get10.
     */
    public  static int rate12 = 1000;
    public  static int rate11 = 0;

    // 得到随机1-10000还是1-1000 返回true;
    public static boolean get10() {
        // With rate11 0 and rate12 1000, the hits are 1 to 999, which is 999 in 10000.
        Random rand = new Random();
        //确定好输出的数范围
        int result = rand.nextInt(10000);
        //取得在rate11和rate12之间的随机数
        if (result>rate11&&result<rate12) {
            Log.e("result =========", result+"");
            Log.e("result =========", result+"");
            return true;
        }
        return false;
    }

    public  static int Zong = 0;
    public UnityPlayerActivity mActivity;
    /**
     * Each call builds a new interstitial with a back-URL setting, stores it in
     * mVivoInterstitialAd and starts loading it. The ad is shown from the listener once it is
     * ready.
     */
    public  void ShowChaping(Activity activity) {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        // The listener shows the ad that it was made for, not the field, which a later ShowChaping
        // call replaces.
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        mVivoInterstitialAd = ad[0] = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "插屏onAdReady: ");
                if (ad[0] != null ) {
                    Log.e(TAG, "插屏onAdReady: 1111");
                    ad[0].showAd();
                }
            }
            @Override
            public void onAdShow() {
                Log.e(TAG, "插屏onAdShow: ");
                // While the interstitial is on screen the banner container is emptied and hidden;
                // onAdClosed brings a banner back.
                if (mFlBannerBottom != null) {
                    mFlBannerBottom.removeAllViews();
                    mFlBannerBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailed(VivoAdError e) {
                // A failed interstitial sets Const.isyuanClose to false; what that flag controls
                // is defined in Const.
                Const.isyuanClose=false;
                Log.e(TAG, "插屏 onAdFailed: "+e );
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
                // ShowBanner builds a fresh container and banner ad, so a banner returns after
                // every interstitial that closes.
                ShowBanner(activity);
            }
        });
        // Loading runs asynchronously; nothing is shown until onAdReady fires.
        mVivoInterstitialAd.load();

    }

    public   VivoInterstitialAd mVivoInterstitialAd;
    //视频广告
    private VivoVideoAd mVivoVideoAd;
    /**
     * Sets hardware acceleration on the activity's window before building the video ad, then loads
     * the ad; playback starts from onAdLoad.
     */
    public  void ShowVedioAD(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        mVivoVideoAd = ad[0] = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.e(TAG, "视频 ------ onAdLoad: ");
                // showAd is called only here, after loading has finished, on the ad that loaded.
                ad[0].showAd(activity);     //需要广告加载完成才可以使用
            }

            @Override
            public void onAdFailed(String msg) {
                //广告填充失败: msg
                Log.e(TAG, "视频 ------ onAdFailed: "+msg );
            }

            @Override
            public void onVideoStart() {
                //视频开始播放
                Log.e(TAG, "视频 ------ onVideoStart: " );
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onVideoClose(int i) {

            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "视频 ------ onVideoCompletion: ");
                // 通知 Unity 发放奖励
                JSONObject rewardJson = new JSONObject();
                try {
                    // The message body is JSON with Const.CMD set to CMD_CLOSE_VIEDO as a string
                    // and Const.FLAG set to FLAG_TRUE; the what code 777 is the value the main
                    // handler receives.
                    rewardJson.put(Const.CMD, String.valueOf(Const.CMD_CLOSE_VIEDO));
                    rewardJson.put(Const.FLAG, Const.FLAG_TRUE);
                    Message msg = new Message();
                    msg.what = 777;
                    msg.obj = rewardJson.toString();
                    // This message is sent only from onVideoCompletion, so a video closed before
                    // it finishes sends nothing to Unity.
                    UnityPlayerActivity.mMainHandler.sendMessage(msg);
                } catch (
                        JSONException e1) {
                    // If building the JSON throws, the stack trace is printed and no message is
                    // sent.
                    e1.printStackTrace();
                }

                //视频播放完毕，用户完整观看
            }

            @Override
            public void onVideoError(String msg) {
                //广告播放出错: msg
                Log.e(TAG, "视频 ------ onVideoError: "+msg );
            }

            @Override
            public void onNetError(String msg) {
                //网络错误:  msg
                Log.e(TAG, "视频 ------ onNetError: "+msg );
            }
        });

        // loadAd returns at once; the listener's callbacks report the result later.
        mVivoVideoAd.loadAd();

    }

    /**
     * This clears and hides the container that ShowBanner created.
     */
    public  void HideBanner(){
        // Does nothing before the first ShowBanner call. The emptied container stays attached to
        // the content view until the next ShowBanner call removes it.
        Log.e(TAG, "HideBanner: " );
        if (mFlBannerBottom != null) {
            mFlBannerBottom.removeAllViews();
            mFlBannerBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a wrap-content container centred at the bottom of the activity, then creates a banner
     * ad and puts its view into that container.
     */
    public  void ShowBanner(Activity activity) {
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.CENTER | Gravity.BOTTOM;
        // Every call inflates and adds a new container to the content view, after taking out the one
        // that an earlier call added.
        if (mFlBannerBottom != null) {
            ((ViewGroup) mFlBannerBottom.getParent()).removeView(mFlBannerBottom);
        }
        // Inflated with a null root, so the container's placement comes from lp1 when it is added
        // with addContentView.
        mFlBannerBottom = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);
        mFlBannerBottom.setAlpha(1);
        activity.addContentView(mFlBannerBottom, lp1);
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "banner onAdReady: ");

            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "banner onAdShow: ");
            }

            @Override
            public void onAdFailed(VivoAdError e) {
                Log.e(TAG, "banner onAdFailed: "+e );
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "banner onAdClick: ");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "banner onAdClosed: ");
            }

        });
        // If the ad view is still null at this point, the container stays empty and no banner
        // appears for this call.
        View adView = mBottomVivoBannerAd.getAdView();
        if (adView != null) {
            mFlBannerBottom.addView(adView);
        }
    }
}
