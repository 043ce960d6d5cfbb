// Stand-in for the vivo ad SDK's manager, which cannot be had here: it keeps and logs its setup.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application application;
    private String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
        this.mediaId = mediaId;
        Log.i("VivoAdManager", "init " + application + " mediaId=" + mediaId);
    }
}
