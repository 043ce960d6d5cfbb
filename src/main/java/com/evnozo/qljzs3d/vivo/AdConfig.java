/*
 * Holds the interstitial switch as a mutable static, which tests set directly and reset to 1.
 */
package com.evnozo.qljzs3d.vivo;

/**
 * Ad switches. The interstitial switch: 0 shows none, 1 shows one when VivoSdk.get50(), 2 always.
 */
public class AdConfig {
    static int chapingSwitch = 1;

    public static int getChapingSwitch() {
        return chapingSwitch;
    }
}
