/* Stand-in for Meta Audience Network's AdSize (the SDK is not served): a banner's height in dp. */
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_90(90);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
