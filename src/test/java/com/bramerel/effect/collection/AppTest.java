/*
 * Robolectric tests that run the app's screens end to end over real files in the public Pictures
 * folder. They cover gallery listing, ads and the promoted icon, the viewer's delete and edit
 * results, the saved screen's share and ad fallback, the package-change receiver, and resource ids
 * shared with the library R class. Tasks run inline and the main looper is idled by hand, so
 * callbacks land before assertions.
 */
package com.bramerel.effect.collection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import com.bramerel.effect.collection.models.ImageInfo;
import com.bramerel.effect.collection.utils.MConfig;
import com.facebook.ads.NativeAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import allavel.photo.editor.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder GetListImageTask reads, so files written here appear in the gallery.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory("Pictures"), MConfig.PHOTO_FOLDER);

    @After
    public void tearDown() {
        // Static flags and the loader singleton outlive a test, so each is reset to keep tests
        // independent.
        NativeAd.noFill = false;
        ShadowPausedAsyncTask.reset();
        ImageLoader.getInstance().destroy();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Running tasks on the calling thread lets MAsyncTask work finish within setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Activity gallery(String... photos) throws Exception {
        folder.mkdirs();
        for (int i = 0; i < photos.length; i++) {
            Files.copy(app.getResources().openRawResource(R.drawable.ic_icon), new File(folder, photos[i]).toPath());
            // Example: three photos get times 0, 1000000 and 2000000 ms, so later names are newer.
            new File(folder, photos[i]).setLastModified(i * 1000000L);
        }
        return start(GalleryActivity.class, null);
    }

    /**
     * Clicks the first grid item, opens the viewer it launched, presses one button and delivers
     * the viewer's result back to the gallery. It returns the launching intent.
     */
    private static Intent tapAndPress(Activity gallery, int button) {
        ((GridView) gallery.findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        Intent started = shadowOf(gallery).getNextStartedActivity();
        Activity full = start(FullScreenViewActivity.class, started);
        full.findViewById(button).performClick();
        shadowOf(gallery).receiveResult(started, shadowOf(full).getResultCode(), shadowOf(full).getResultIntent());
        return started;
    }

    @Test
    public void galleryListsNewestFirstShowsAdsDeletesAndEdits() throws Exception {
        // Two promoted packages are marked stored, so the icon should offer the remaining one,
        // which is checked below.
        MConfig.addOlalaPackageStorage(app, Arrays.asList("g2apps1.photo.collage", "g2apps1.photo.sticker"));
        // notes.txt is filtered out, and new.png, written second, is newest, so it is item 0.
        Activity gallery = gallery("old.jpg", "new.png", "notes.txt");
        GridView grid = gallery.findViewById(R.id.grid_view);
        assertEquals(3, grid.getNumColumns());
        // Example: a 320 pixel screen gives (320 - 16) / 3 = 101.33, truncated to 101.
        assertEquals((int) ((gallery.getResources().getDisplayMetrics().widthPixels - 16f) / 3), grid.getRequestedColumnWidth());
        assertEquals("file://" + folder + "/new.png", ((ImageInfo) grid.getItemAtPosition(0)).filePath);

        gallery.findViewById(R.id.iv_ads).performClick();
        assertEquals("market://details?id=g2apps1.photo.blur", shadowOf(gallery).getNextStartedActivity().getDataString());
        ViewGroup content = gallery.findViewById(android.R.id.content);
        // The banner is the content frame's second child, after the layout, and its text is the
        // unit id once loaded.
        assertEquals(app.getString(R.string.admob_banner_google_play), ((TextView) content.getChildAt(1)).getText());

        tapAndPress(gallery, R.id.bt_delete);
        // Delete removes new.png but keeps the gallery open; the gallery then shows a toast,
        // shrinks to one item and rescans the path.
        assertFalse(new File(folder, "new.png").exists() || gallery.isFinishing());
        assertEquals("Delete photo successful", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(folder + "/new.png"));

        // After the delete, old.jpg is item 0, so edit hands back its URI and position 0.
        Intent started = tapAndPress(gallery, R.id.bt_edit);
        assertEquals("file://" + folder + "/old.jpg", started.getStringExtra("data"));
        assertEquals(0, started.getIntExtra("position", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(started.getStringExtra("data"), shadowOf(gallery).getResultIntent().getStringExtra("data"));
    }

    private Activity saved() throws Exception {
        gallery("saved.png").finish();
        return start(SaveImageSuccessfullyActivity.class,
                new Intent(app, SaveImageSuccessfullyActivity.class).putExtra("data", folder + "/saved.png"));
    }

    /**
     * Each expected text is a string resource because the ad's text is its placement or app id, so
     * the text names the network that filled.
     */
    private static void assertShowsAd(Activity activity, int shown, int hidden, int text) {
        assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
        ViewGroup container = activity.findViewById(shown);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(activity.getString(text), ((TextView) container.getChildAt(0)).getText());
    }

    @Test
    public void savedScreenShowsImageAndFacebookAdSharesAndGoesBack() throws Exception {
        Activity activity = saved();
        ImageView image = activity.findViewById(R.id.iv_saved);
        ImageView background = activity.findViewById(R.id.iv_background);
        // Images load off the main thread, so this waits up to 100 rounds of 50 ms, about 5
        // seconds, for both drawables.
        for (int i = 0; i < 100 && (image.getDrawable() == null || background.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        assertNotNull(background.getDrawable());
        assertShowsAd(activity, R.id.fb_native_ad_container, R.id.startapp_native_ad_container, R.string.fbads_native);

        activity.findViewById(R.id.bt_share).performClick();
        // Share goes through a chooser whose EXTRA_INTENT holds the send intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " image/jpeg", send.getAction() + " " + send.getType());
        assertEquals(Uri.parse("file://" + folder + "/saved.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void startAppAdReplacesFacebookOnError() throws Exception {
        // Facebook loads now fail, so the StartApp container must show the app id while the
        // Facebook one is hidden.
        NativeAd.noFill = true;
        assertShowsAd(saved(), R.id.startapp_native_ad_container, R.id.fb_native_ad_container, R.string.startapp_app_id);
    }

    @Test
    public void receiverStoresAddedG2apps1PackagesAndDropsRemovedOnes() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            wrapper.intentFilter.addDataScheme("package");
        }
        // Plus means added and minus means removed. com.other is not stored, and removing
        // g2apps1.a leaves only g2apps1.b.
        for (String event : new String[]{"+g2apps1.a", "+com.other", "+g2apps1.b", "-g2apps1.a"}) {
            app.sendBroadcast(new Intent(event.startsWith("+") ? Intent.ACTION_PACKAGE_ADDED
                    : Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + event.substring(1))));
        }
        shadowOf(getMainLooper()).idle();
        assertEquals("[g2apps1.b]", MConfig.getOlalaPackageStorage(app).toString());
    }

    @Test
    public void shippedResourcesKeepTheLibraryIds() throws Exception {
        // For each name in the library's R classes, the app must either lack it (id 0) or give it
        // the same id.
        for (Class<?> type : com.example.photo_frame_halloween_edition_lib.R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = app.getResources().getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName());
                assertTrue(field.getName(), id == 0 || id == field.getInt(null));
            }
        }
    }
}
