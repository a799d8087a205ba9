/*
 * Loads one Facebook native ad for a placement into a given container. On success, the container's
 * children are replaced by a single text view holding the ad body, the container is shown if
 * showOnLoad was set, and the loaded delegate is called. On failure, only the error delegate is
 * called. Both delegates are called directly, so they must be set before loadAd.
 */
package allavel.photo.frame.pro.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

// showOnLoad shows the container as soon as the ad loads.
public class FBNativeAdsManager implements AdListener {

    public interface OnAdLoadedDelegate {
        void onFBNativeAdLoaded(Ad ad);
    }

    public interface OnAdErrorDelegate {
        void onFBNativeAdError(Ad ad, AdError adError);
    }

    /**
     * Its visibility is the ad's visibility, and show and hide change nothing else.
     */
    private final LinearLayout container;
    private final boolean showOnLoad;
    private final NativeAd nativeAd;
    private OnAdLoadedDelegate onAdLoadedDelegate;
    private OnAdErrorDelegate onAdErrorDelegate;

    public FBNativeAdsManager(Activity activity, String placementId, LinearLayout container, boolean showOnLoad) {
        this.container = container;
        this.showOnLoad = showOnLoad;
        nativeAd = new NativeAd(activity, placementId);
    }

    public void setOnAdLoadedDelegate(OnAdLoadedDelegate onAdLoadedDelegate) {
        this.onAdLoadedDelegate = onAdLoadedDelegate;
    }

    public void setOnAdErrorDelegate(OnAdErrorDelegate onAdErrorDelegate) {
        this.onAdErrorDelegate = onAdErrorDelegate;
    }

    public void loadAd() {
        nativeAd.loadAd(this);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        TextView adView = new TextView(container.getContext());
        adView.setText(nativeAd.getAdBodyText());
        // Clearing first means a second load replaces the old text instead of adding a second
        // view.
        container.removeAllViews();
        container.addView(adView);
        if (showOnLoad) {
            show();
        }
        onAdLoadedDelegate.onFBNativeAdLoaded(ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        onAdErrorDelegate.onFBNativeAdError(ad, adError);
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
