// Stand-in for Facebook's ad SDK: an ad.
package com.facebook.ads;

/**
 * Empty here, while Facebook's Ad declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
