/*
 * Adds a Google banner ad to the bottom of an activity's content and starts loading it at once.
 * pause, resume and destroy only pass the call through, so the owning activity must call them from
 * its own matching lifecycle methods.
 */
package allavel.photo.frame.pro.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import allavel.photo.editor.beauty.camera.R;

public class BannerAdManager {
    private final AdView adView;

    public BannerAdManager(Activity activity) {
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_google_play));
        activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.loadAd();
    }

    public void pause() {
        adView.pause();
    }

    public void resume() {
        adView.resume();
    }

    public void destroy() {
        adView.destroy();
    }
}
