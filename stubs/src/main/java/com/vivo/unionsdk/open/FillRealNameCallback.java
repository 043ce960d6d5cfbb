// Stand-in for the vivo union SDK's real-name callback, which cannot be had here.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
