/*
 * Adapts a list of ImageInfo items to a grid of square, centre-cropped thumbnails, loading each
 * file URI through the shared image loader with the memory-caching options.
 */
package com.bramerel.effect.collection.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.effect.collection.models.ImageInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import allavel.photo.frame.pro.application.ImageLoaderConfig;

public class GridViewAdapter extends ArrayAdapter<ImageInfo> {
    private final int imageWidth;

    public GridViewAdapter(Activity activity, List<ImageInfo> images, int imageWidth) {
        super(activity, 0, images);
        this.imageWidth = imageWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are cast back to ImageView, which holds because this adapter creates no
        // other kind of view.
        ImageView imageView = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This is reset on every bind, fresh or recycled. With imageWidth 101, each cell is 101 by
        // 101 pixels.
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));
        ImageLoader.getInstance().displayImage(getItem(position).filePath, imageView,
                ImageLoaderConfig.getDisplayConfig());
        return imageView;
    }
}
