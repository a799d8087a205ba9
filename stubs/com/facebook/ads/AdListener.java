// Stand-in for Facebook's ad SDK: load callbacks.
package com.facebook.ads;

/**
 * Facebook's AdListener also declares onAdClicked and onLoggingImpression, which this stub lacks.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
