// Stand-in for Facebook's ad SDK: a native ad; a load
// answers later on the main thread, the placement id being the ad's text.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    // No fill: loads answer with an error. Only tests set it.
    public static boolean noFill;

    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Gives the placement id here, while Facebook's SDK gives the loaded ad's body text.
     */
    public String getAdBodyText() {
        return placementId;
    }
}
