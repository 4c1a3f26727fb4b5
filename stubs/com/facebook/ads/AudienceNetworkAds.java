/* Stand-in for Meta Audience Network's AudienceNetworkAds (the SDK is not served): nothing to start. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	public static void initialize(Context context) {
	}
}
