/* Stand-in for Meta Audience Network's AdListener (the SDK is not served). */
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);
}
