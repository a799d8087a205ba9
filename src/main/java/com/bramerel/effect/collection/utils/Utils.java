/*
 * Holds a context-bound screen width reader and two static helpers. One asks the media scanner to
 * index a file path; the other points an icon at the store page of a randomly chosen promoted app.
 */
package com.bramerel.effect.collection.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import allavel.photo.editor.beauty.camera.R;

public class Utils {
    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void refreshGallery(Context context, String path) {
        // Null MIME types and a null callback let the scanner infer the type and report nothing
        // back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void showRandomIconAds(final Activity activity, ImageView ivAds) {
        List<String> packages = new ArrayList<String>(
                Arrays.asList(activity.getResources().getStringArray(R.array.promoted_apps)));
        // Packages already stored through MConfig are dropped. If none remain, the icon is hidden
        // and gets no click action.
        packages.removeAll(MConfig.getOlalaPackageStorage(activity));
        if (packages.isEmpty()) {
            ivAds.setVisibility(View.GONE);
            return;
        }
        final String packageName = packages.get(new Random().nextInt(packages.size()));
        ivAds.setImageResource(R.drawable.ic_icon);
        ivAds.setOnClickListener(v -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))));
    }
}
