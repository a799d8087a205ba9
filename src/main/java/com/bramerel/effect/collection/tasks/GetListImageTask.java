package com.bramerel.effect.collection.tasks;

import android.os.Environment;

import com.bramerel.effect.collection.models.ImageInfo;
import com.bramerel.effect.collection.utils.MConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetListImageTask extends MAsyncTask {

    @Override
    protected Object doInBackground(Object... params) {
        List<ImageInfo> images = new ArrayList<ImageInfo>();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                MConfig.PHOTO_FOLDER).listFiles((dir, name) -> name.toLowerCase().matches(".+\\.(jpe?g|png)"));
        // listFiles gives null when the folder is missing, which leaves an empty list.
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                images.add(new ImageInfo("file://" + file.getAbsolutePath()));
            }
        }
        return images;
    }
}
