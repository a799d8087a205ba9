package com.bramerel.effect.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.nostra13.universalimageloader.core.ImageLoader;

import allavel.photo.editor.beauty.camera.R;
import allavel.photo.frame.pro.ads.FBNativeAdsManager;
import allavel.photo.frame.pro.ads.StartAppNativeAdsManager;
import allavel.photo.frame.pro.application.ImageLoaderConfig;

public class SaveImageSuccessfullyActivity extends MActivity implements View.OnClickListener {
    // ImageView
    private ImageView ivImageSaved;
    private ImageView ivBackground;

    // Button
    private Button btShare;

    // Ads
    private FBNativeAdsManager fbNativeAdsManager;
    private StartAppNativeAdsManager startAppNativeAdsManager;

    private String uriImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_save_image_successfully);
        getData();
        initUI();
        initControl();
        // The Facebook callbacks use the StartApp manager, which initStartNativeAds assigns right
        // after this call.
        initFBNativeAds();
        initStartNativeAds();
    }

    private void initFBNativeAds() {
        LinearLayout nativeAdContainer = findViewById(R.id.fb_native_ad_container);
        fbNativeAdsManager = new FBNativeAdsManager(this, getString(R.string.fbads_native), nativeAdContainer, false);

        fbNativeAdsManager
                .setOnAdLoadedDelegate(new FBNativeAdsManager.OnAdLoadedDelegate() {
                    @Override
                    public void onFBNativeAdLoaded(Ad ad) {
                        // The Facebook ad takes priority: when it loads, the StartApp slot is
                        // hidden.
                        startAppNativeAdsManager.hide();
                        fbNativeAdsManager.show();
                    }
                });

        // Facebook Ads
        fbNativeAdsManager
                .setOnAdErrorDelegate(new FBNativeAdsManager.OnAdErrorDelegate() {
                    @Override
                    public void onFBNativeAdError(Ad ad, AdError adError) {
                        // StartApp is requested only here, as a fallback after a Facebook error;
                        // initStartNativeAds never calls loadAd.
                        startAppNativeAdsManager.loadAd();
                    }
                });
        // The request is issued only after both delegates are set.
        fbNativeAdsManager.loadAd();
    }

    private void initStartNativeAds() {
        LinearLayout nativeAdContainer = findViewById(R.id.startapp_native_ad_container);
        startAppNativeAdsManager = new StartAppNativeAdsManager(this, getString(R.string.startapp_app_id),
                nativeAdContainer);
        // StartApp Native Ads
        startAppNativeAdsManager.setOnAdLoadedDelegate(new StartAppNativeAdsManager.OnAdLoadedDelegate() {
            @Override
            public void onStartAppNativeAdLoaded(com.startapp.android.publish.adsCommon.Ad ad) {
                // Shows the fallback ad and hides the Facebook container.
                startAppNativeAdsManager.show();
                fbNativeAdsManager.hide();

            }
        });
    }

    private void getData() {
        uriImage = "file://" + getIntent().getStringExtra("data");
    }

    private void initUI() {
        ivImageSaved = findViewById(R.id.iv_saved);
        btShare = findViewById(R.id.bt_share);
        ivBackground = findViewById(R.id.iv_background);
    }

    private void initControl() {
        // The activity itself is the listener, and onClick filters the clicks by view id.
        btShare.setOnClickListener(this);
        // Background
        ImageLoader
                .getInstance()
                .displayImage(
                        "drawable://" + R.drawable.bg_main_1,
                        ivBackground,
                        ImageLoaderConfig.getDisplayConfig());
        // Image
        ImageLoader.getInstance().displayImage(uriImage, ivImageSaved, ImageLoaderConfig.getDisplayConfig());
    }

    @Override
    public void onClick(View v) {
        // Only the share button is handled.
        if (v.getId() == btShare.getId()){
            Intent share = new Intent(Intent.ACTION_SEND);
            // Declares the content as JPEG so the chooser offers apps that accept images; the
            // stream extra carries the file URI.
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriImage));
            startActivity(Intent.createChooser(share, "Share Image"));
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Reports RESULT_OK on back press so the caller sees a normal close; no data extras are
        // attached.
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

}
