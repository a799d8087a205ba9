// Stand-in for StartApp's ad SDK: a native ad; a load answers later on
// the main thread, the SDK's app id being the ad's text.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppNativeAd extends Ad {
    // No fill: loads fail. Only tests set it.
    public static boolean noFill;

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onFailedToReceiveAd(this);
            } else {
                listener.onReceiveAd(this);
            }
        });
    }

    public String getDescription() {
        return StartAppSDK.appId;
    }
}
