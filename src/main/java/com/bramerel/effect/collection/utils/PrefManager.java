/*
 * Reads the gallery's grid column count from the "gallery" preferences, giving 3 when none is
 * stored.
 */
package com.bramerel.effect.collection.utils;

import android.content.Context;

public class PrefManager {
    private static final String KEY_NO_OF_GRID_COLUMNS = "no_of_grid_columns";

    private final Context context;

    public PrefManager(Context context) {
        this.context = context;
    }

    public int getNoOfGridColumns() {
        return context.getSharedPreferences("gallery", Context.MODE_PRIVATE).getInt(KEY_NO_OF_GRID_COLUMNS, 3);
    }
}
