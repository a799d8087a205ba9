// Stand-in for Google's ad SDK: a banner showing its unit id once
// loaded; nothing runs in it to pause or resume.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Takes no AdRequest and just shows the unit id, unlike Google's loadAd(AdRequest).
     */
    public void loadAd() {
        post(() -> setText(adUnitId));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText(null);
    }
}
