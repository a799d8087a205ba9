/*
 * Keeps a set of package names in private shared preferences and returns it as a list. add and
 * remove each read the set, change a copy and write it back.
 */
package com.bramerel.effect.collection.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MConfig {
    // The gallery's folder under the public Pictures directory.
    public static final String PHOTO_FOLDER = "EffectCollection";

    /**
     * Serves as both the preferences file name and the key inside it.
     */
    private static final String KEY_OLALA_PACKAGES = "olala_packages";

    public static List<String> getOlalaPackageStorage(Context context) {
        // With nothing saved, this is an empty list. The copy keeps callers from changing the set
        // that preferences returned.
        return new ArrayList<String>(context.getSharedPreferences(KEY_OLALA_PACKAGES, Context.MODE_PRIVATE)
                .getStringSet(KEY_OLALA_PACKAGES, new HashSet<String>()));
    }

    public static void addOlalaPackageStorage(Context context, List<String> packageNames) {
        // Because this is a set, adding a name that is already stored keeps a single entry.
        Set<String> stored = new HashSet<String>(getOlalaPackageStorage(context));
        stored.addAll(packageNames);
        saveOlalaPackageStorage(context, stored);
    }

    public static void removeOlalaPackageStorage(Context context, String packageName) {
        Set<String> stored = new HashSet<String>(getOlalaPackageStorage(context));
        stored.remove(packageName);
        saveOlalaPackageStorage(context, stored);
    }

    private static void saveOlalaPackageStorage(Context context, Set<String> packageNames) {
        context.getSharedPreferences(KEY_OLALA_PACKAGES, Context.MODE_PRIVATE).edit()
                .putStringSet(KEY_OLALA_PACKAGES, packageNames).apply();
    }
}
