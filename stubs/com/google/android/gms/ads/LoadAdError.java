/* Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served): the stand-ins never fail. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
