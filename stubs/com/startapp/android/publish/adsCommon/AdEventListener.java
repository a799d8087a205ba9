// Stand-in for StartApp's ad SDK: load callbacks.
package com.startapp.android.publish.adsCommon;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
