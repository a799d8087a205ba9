/*
 * Base activity whose finish adds a fade-in and fade-out transition, unless setAnimActivity(false)
 * was called beforehand.
 */
package com.bramerel.effect.collection;

import android.app.Activity;

public class MActivity extends Activity {
    private boolean animActivity = true;

    public void setAnimActivity(boolean animActivity) {
        this.animActivity = animActivity;
    }

    @Override
    public void finish() {
        super.finish();
        if (animActivity) {
            // This is set right after super.finish so that it applies to this closing.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
