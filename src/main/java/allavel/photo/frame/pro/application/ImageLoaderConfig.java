/*
 * Builds fresh display options that keep decoded images in a memory cache.
 */
package allavel.photo.frame.pro.application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderConfig {

    public static DisplayImageOptions getDisplayConfig() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).build();
    }
}
