// Stand-in for the vivo ad SDK's rewarded video listener, which cannot be had here.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onRequestLimit();

    void onFrequency();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoCompletion();

    void onVideoError(String msg);

    void onNetError(String msg);
}
