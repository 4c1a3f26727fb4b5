/* Stand-in for Meta Audience Network's AdSettings (the SDK is not served): test devices are ignored. */
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String deviceIdHash) {
	}
}
