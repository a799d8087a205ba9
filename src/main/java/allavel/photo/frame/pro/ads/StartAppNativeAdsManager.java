/*
 * Initialises the StartApp SDK with an app id and loads one native ad into a container, whose
 * children are replaced by a text view of the ad's description before the loaded delegate is
 * called. It never changes visibility itself and ignores failed loads, leaving callers to choose
 * show or hide. The delegate must be set before loadAd.
 */
package allavel.photo.frame.pro.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.*;

public class StartAppNativeAdsManager implements AdEventListener {

    public interface OnAdLoadedDelegate {
        void onStartAppNativeAdLoaded(Ad ad);
    }

    private final LinearLayout container;
    private final StartAppNativeAd nativeAd;
    private OnAdLoadedDelegate onAdLoadedDelegate;

    public StartAppNativeAdsManager(Activity activity, String appId, LinearLayout container) {
        this.container = container;
        // This runs in every constructor, so each new manager initialises the SDK again with its
        // own id.
        StartAppSDK.init(activity, appId);
        nativeAd = new StartAppNativeAd(activity);
    }

    public void setOnAdLoadedDelegate(OnAdLoadedDelegate onAdLoadedDelegate) {
        this.onAdLoadedDelegate = onAdLoadedDelegate;
    }

    public void loadAd() {
        nativeAd.loadAd(this);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        TextView adView = new TextView(container.getContext());
        adView.setText(nativeAd.getDescription());
        container.removeAllViews();
        container.addView(adView);
        onAdLoadedDelegate.onStartAppNativeAdLoaded(ad);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
