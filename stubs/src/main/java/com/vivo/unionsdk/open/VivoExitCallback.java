// Stand-in for the vivo union SDK's exit callback, which cannot be had here.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
