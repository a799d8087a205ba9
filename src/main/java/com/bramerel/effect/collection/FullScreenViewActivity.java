/*
 * Displays the image whose URI comes in the "data" extra and, when a button is pressed, hands the
 * choice back to the launching screen, which carries it out.
 */
package com.bramerel.effect.collection;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import allavel.photo.editor.beauty.camera.R;
import allavel.photo.frame.pro.application.ImageLoaderConfig;

// Edit and Delete end the screen with RESULT_OK, the "position" given and "action" 1 or 2.
public class FullScreenViewActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);

        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("data"),
                (ImageView) findViewById(R.id.iv_full_image), ImageLoaderConfig.getDisplayConfig());
        findViewById(R.id.bt_edit).setOnClickListener(v -> finishWithAction(1));
        findViewById(R.id.bt_delete).setOnClickListener(v -> finishWithAction(2));
    }

    /**
     * The incoming "position" extra is echoed back, or 0 when absent, so the caller knows which
     * item was chosen. finish is MActivity's, so the screen fades out.
     */
    private void finishWithAction(int action) {
        setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0))
                .putExtra("action", action));
        finish();
    }
}
