/*
 * Stand-in for Google's User Messaging Platform (the SDK is not served and no consent server can be
 * reached): a consent information update always succeeds, with no form to show.
 */
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
	public static ConsentInformation getConsentInformation(Context context) {
		return (activity, params, onSuccess, onFailure) -> onSuccess.onConsentInfoUpdateSuccess();
	}
}
