// Stand-in for StartApp's ad SDK: keeps the app id it is set up with.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    /**
     * Only stores the id here, while StartApp's init also sets up the SDK.
     */
    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }
}
