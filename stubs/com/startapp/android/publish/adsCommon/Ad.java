// Stand-in for StartApp's ad SDK: an ad.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
