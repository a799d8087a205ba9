/*
 * Keeps a stored list of installed packages in step with the system's package install and removal
 * broadcasts. A package whose name starts with "g2apps1" is added to MConfig storage when
 * installed and removed from it when uninstalled. Other packages are only logged.
 */
package allavel.photo.frame.pro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bramerel.effect.collection.utils.MConfig;

import java.util.ArrayList;
import java.util.List;

public class AppTrackingBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context mContext, Intent mIntent) {
        String action = mIntent.getAction();

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            Uri data = mIntent.getData();
            // For a "package:" URI this yields the bare package name, e.g. "package:g2apps1.demo"
            // gives "g2apps1.demo".
            String packageNameAdded = data.getEncodedSchemeSpecificPart();
            Log.i("The INSTALLED package is: ", "" + packageNameAdded);
            if (packageNameAdded.startsWith("g2apps1")) {
                // The storage call takes a list, so the single new name is wrapped in one.
                List<String> listAddedApps = new ArrayList<>();
                listAddedApps.add(packageNameAdded);
                MConfig.addOlalaPackageStorage(mContext, listAddedApps);
            }
        }
        if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            Uri data = mIntent.getData();
            String packageNameRemoved = data.getEncodedSchemeSpecificPart();
            Log.i("The REMOVED package is: ", "" + packageNameRemoved);
            if (packageNameRemoved.startsWith("g2apps1")) {
                MConfig.removeOlalaPackageStorage(mContext, packageNameRemoved);
            }
        }
    }
}
