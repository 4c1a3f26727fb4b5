/* Stand-in for Google Mobile Ads' AdError (the SDK is not served): the stand-ins never fail. */
package com.google.android.gms.ads;

public class AdError {
}
