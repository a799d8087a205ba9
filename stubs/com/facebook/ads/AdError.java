// Stand-in for Facebook's ad SDK: a load error.
package com.facebook.ads;

/**
 * Empty here, while Facebook's AdError carries an error code and message.
 */
public class AdError {
}
