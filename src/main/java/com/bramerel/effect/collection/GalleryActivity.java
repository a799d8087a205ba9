/*
 * Shows image thumbnails in a grid, opens a tapped image in a full-screen activity, and acts on
 * what that activity sends back. onCreate sizes the grid from the stored column count and the
 * screen width, then starts GetListImageTask. When the task finishes, actionPost installs the
 * adapter and the click listener over the returned list. photosList backs both the grid and the
 * result handling, so a position reported back indexes into it. A delete result removes a file and
 * its row, an edit result hands the path to this activity's caller and closes it, and a banner ad
 * manager follows the activity lifecycle.
 */
package com.bramerel.effect.collection;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bramerel.effect.collection.adapter.GridViewAdapter;
import com.bramerel.effect.collection.models.ImageInfo;
import com.bramerel.effect.collection.tasks.GetListImageTask;
import com.bramerel.effect.collection.tasks.MAsyncTask;
import com.bramerel.effect.collection.utils.PrefManager;
import com.bramerel.effect.collection.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import allavel.photo.editor.beauty.camera.R;
import allavel.photo.frame.pro.ads.BannerAdManager;

@SuppressWarnings("deprecation")
public class GalleryActivity extends MActivity implements MAsyncTask.OnPreExecuteDelegate,
        MAsyncTask.OnPostExecuteDelegate {
    // image action indicator
    private final int FULL_IMAGE_ACTIVITY_REQUEST = 1;

    // ImageView
    private ImageView ivAds;

    private GridView gridView;
    private GridViewAdapter adapter;

    private PrefManager pref;
    private Utils utils;
    /**
     * Pixel width of each grid cell, computed in InitilizeGridLayout before the task starts so it
     * is ready when actionPost builds the adapter.
     */
    private int columnWidth;

    private GetListImageTask mGetListImageTask;
    /**
     * Starts empty and is replaced by the task result; the click listener and onActivityResult
     * both read the current list, so grid positions match its indexes.
     */
    private List<ImageInfo> photosList = new ArrayList<ImageInfo>();

    private BannerAdManager mBannerAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        // initUI
        initUI();
        // Runs after initUI because it needs gridView and ivAds, and before the task starts so
        // columnWidth is already set.
        initControl();
        // get list image in folder
        initGetListImageTask();

    }

    private void initUI() {
        gridView = findViewById(R.id.grid_view);
        // insert ads
        ivAds = findViewById(R.id.iv_ads);

    }

    private void initControl() {
        Utils.showRandomIconAds(this, ivAds);

        pref = new PrefManager(this);
        utils = new Utils(this);
        // Depends on pref and utils, which are created just above.
        InitilizeGridLayout();

        mBannerAdManager = new BannerAdManager(this);
    }

    private void initGetListImageTask() {
        mGetListImageTask = new GetListImageTask();
        mGetListImageTask.setOnPreExecuteDelegate(this);
        mGetListImageTask.setOnPostExecuteDelegate(this);
        // Both delegates are registered before execute, so the finished task reports to this
        // activity.
        mGetListImageTask.execute();
    }

    private void InitilizeGridLayout() {
        Resources r = getResources();
        // Converts 4 dp to pixels for the current density; the value is used for the outer padding
        // and for both spacings.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4.0F, r.getDisplayMetrics());

        // Screen width minus one padding per gap (columns + 1 gaps, both edges included), split
        // evenly; e.g. 1080 px wide, 3 columns and 8 px padding give (1080 - 4*8) / 3 = 349 after
        // truncation to int.
        columnWidth = (int) ((utils.getScreenWidth() - ((pref
                .getNoOfGridColumns() + 1) * padding)) / pref
                .getNoOfGridColumns());

        gridView.setNumColumns(pref.getNoOfGridColumns());
        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps every cell at exactly columnWidth, so pixels lost to truncation are
        // left unused rather than spread over the cells.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);

    }

    @Override
    public void actionPost(MAsyncTask mTask, Object result) throws Exception {
        // Only the image-list task is handled; results from any other task are ignored.
        if (mTask instanceof GetListImageTask) {
            // set adapter to native grid view
            photosList = (List<ImageInfo>) result;
            // Built with columnWidth so thumbnails match the grid cell size.
            adapter = new GridViewAdapter(GalleryActivity.this, photosList,
                    columnWidth);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {

                    // The grid position is used directly as the index into photosList.
                    ImageInfo imageInfo = photosList.get(position);

                    Intent intent = new Intent(GalleryActivity.this, FullScreenViewActivity.class);
                    intent.putExtra("data", imageInfo.filePath);
                    // The position goes out with the request so the full-screen activity can
                    // return it, and the right entry is then acted on.
                    intent.putExtra("position", position);
                    startActivityForResult(intent, FULL_IMAGE_ACTIVITY_REQUEST);
                }
            });
        }
    }

    @Override
    public ProgressBar actionPre(MAsyncTask mTask) throws Exception {
        // No ProgressBar is supplied for the task.
        return null;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FULL_IMAGE_ACTIVITY_REQUEST:
                    // Both extras default to 0 when absent, and action 0 falls through to the
                    // default branch, which does nothing.
                    final int positionSelected = intent.getIntExtra("position", 0);
                    final int action = intent.getIntExtra("action", 0);
                    switch (action) {
                        // delete photo
                        case 2:
                            final File file = new File(photosList.get(positionSelected).filePath.replace("file://", ""));
                            boolean deleted = file.delete();
                            if (deleted) {
                                Toast.makeText(this, "Delete photo successful", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this, "Delete photo NOT successful", Toast.LENGTH_SHORT).show();
                            }
                            // The entry is removed and the grid refreshed whether or not the
                            // delete succeeded.
                            photosList.remove(positionSelected);
                            adapter.notifyDataSetChanged();
                            Utils.refreshGallery(GalleryActivity.this, file.getAbsolutePath());
                            break;
                        // edit photo
                        case 1:
                            // get edit photo data
                            Intent intentEditImage = new Intent();
                            // Passes the selected image path back to this activity's caller as its
                            // result, then the activity closes.
                            intentEditImage.putExtra("data", photosList.get(positionSelected).filePath);
                            setResult(RESULT_OK, intentEditImage);

                            setAnimActivity(false);
                            finish();
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before the superclass pause and resumed after the superclass resume, so
        // they run only while the activity is in the foreground.
        mBannerAdManager.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerAdManager.resume();
    }

    @Override
    public void onDestroy() {
        // The ad manager is released before the superclass teardown.
        mBannerAdManager.destroy();
        super.onDestroy();
    }

}
