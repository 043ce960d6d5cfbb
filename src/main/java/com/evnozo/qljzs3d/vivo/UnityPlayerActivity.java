/*
 * Hosts the Unity player as the whole content view and forwards lifecycle, memory, configuration,
 * focus, key and touch events to it. It also decodes JSON commands sent from Unity.
 * receiveUnityMessage reads the cmd code and then either acts itself, posts the code to the static
 * mMainHandler, or runs a VivoSdk ad call on the UI thread. The static fields mActivity and
 * listener are shared with mMainHandler. So onCreate must have run before a vibrate command
 * arrives, and setListener must be called before a 777 message is handled. Pressing back opens the
 * vivo exit dialog, and confirming it ends the process.
 */
package com.evnozo.qljzs3d.vivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Set in onCreate and holds the most recently created instance. mMainHandler and
     * receiveUnityMessage read it.
     */
    private static UnityPlayerActivity mActivity = null;
    /**
     * Static, so a listener set through any instance serves all of them. Read only by the 777 case
     * of mMainHandler.
     */
    private static ExActivityListener listener;
    private static String TAG = "aaaaaaaa";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView below, otherwise Android throws when the feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Gives the player view focus so key input reaches it.
        mUnityPlayer.requestFocus();

    }
    public void setListener(ExActivityListener listener1) {
        Log.e("Unity", "========== ====setListener(1)!------------");
        listener = listener1;
    }
    /**
     * Parses msg as JSON and dispatches on its cmd integer. Example: {"cmd":10} shows the banner
     * on the UI thread, and {"cmd":4} posts 4 to mMainHandler, which vibrates for 100 ms. Codes
     * with no case, such as 3, fall through and do nothing. Malformed JSON or a missing cmd ends
     * in the catch block, and the message is silently dropped.
     */
    public void receiveUnityMessage(String msg) {
        try {
            Log.e(TAG, "===================sendToNative "+msg );
            JSONObject jsonObject = new JSONObject(msg);
            int cmd = jsonObject.getInt(Const.CMD);
            switch (cmd) {
                case Const.NATIVE_CMD_INIT:
                    jsonObject.put(Const.KEY_IS_NATIVE, 1);
                    break;
                case Const.NATIVE_CMD_INIT_AD:
                   Log.e(TAG, "Const.NATIVE_CMD_INIT_AD: " );
                    break;
                case Const.NATIVE_CMD_VIBRATE:
                    // Posting moves the vibration onto the Looper thread of mMainHandler rather
                    // than running it on the caller's thread.
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_VIBRATE);
                    break;
                case Const.NATIVE_CMD_SHOW_MORE:
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_SHOW_MORE);
                    break;
                case Const.CMD_SHOW_VIEDO:
                    Log.e(TAG, "这里是视频呀" );
                    // This method may be called off the UI thread, so the ad call is posted to the
                    // UI thread with runOnUiThread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowVedioAD(UnityPlayerActivity.this);
                        }

                    });
                    break;
                case Const.CMD_CLOSE_VIEDO:
                    break;
                case Const.CMD_SHOW_INTERSTITIAL:
                    Log.e(TAG, "这里是插屏呀" );
                    // Switch value 0 shows nothing, and 1 shows the interstitial only when
                    // VivoSdk.get50() returns true. 2 always shows it, and any other value shows
                    // nothing. The switch is read again for each branch that is tested.
                    if(AdConfig.getChapingSwitch() == 0) {
                       Log.e(TAG, "开关为0 " );

                    }
                    else if(AdConfig.getChapingSwitch() == 1 && VivoSdk.get50()) {
                        VivoSdk.getInstance().ShowChaping(this);
                    }
                    else if(AdConfig.getChapingSwitch() == 2) {
                        VivoSdk.getInstance().ShowChaping(this);
                    }


                    break;
                case Const.CMD_CLOSE_INTERSTITIAL:
                    break;
                case Const.CMD_SHOW_BANNER:
                    Log.e(TAG, "这里是banner呀" );
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                        }
                    });
                    break;
                case Const.CMD_HIDE_BANNER:
                  mActivity.runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          VivoSdk.getInstance().HideBanner();
                      }
                  });
                    break;
            }
        } catch (JSONException e) {

        }

    }


    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * initializes the class. Messages are keyed by what: 4 vibrates using mActivity, 777 sends
     * msg.obj as text to Unity through listener, and all other codes do nothing.
     */
    public static Handler mMainHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Const.NATIVE_CMD_INIT_AD:
                    break;
                case Const.NATIVE_CMD_INIT:
                    break;
                case Const.NATIVE_CMD_VIBRATE:
                    //震动
                    Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibration length in milliseconds.
                    vibrator.vibrate(100);
                    break;
                // 777 is not one of the Const codes. A sender must put the payload in msg.obj,
                // because its toString() is the string passed to listener.
                case 777:
                    Log.e(TAG, "============="+msg.obj.toString() );
                    listener.sendToUnity(msg.obj.toString());
                    break;
                case Const.NATIVE_CMD_SHOW_MORE:
                    break;

                default:
                    break;
            }
        }
    };
    private Context mContext;

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls return this newest intent instead
        // of the launching one.
        setIntent(intent);
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        // The player is torn down before the activity's own destruction.
        mUnityPlayer.destroy();
        super.onDestroy();
    }


    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is forwarded as low memory; lighter trim levels are
        // ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    // This ensures the layout will be correct.
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Force event injection by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE key events go straight to the player. All other events take the default
        // dispatch, which leads to onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key release goes to the player, whether or not it was handled elsewhere.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After starting the exit dialog, the back press still falls through to super.onKeyDown
        // below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitCancel() {
                }

                @Override
                public void onExitConfirm() {
                    // Confirming the dialog terminates the whole process with status 0.
                    System.exit(0);
                    mActivity.finish();
                }
            });
        }
        return super.onKeyDown(keyCode, event);
    }

    // Unity Activity handles all touch events from Android's main loop
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is injected into the player rather than handled by the activity.
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
