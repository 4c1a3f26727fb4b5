/*
 * Stand-in for Meta Audience Network's banner AdView (the SDK is not served and no ad server can be
 * reached): a plain blue box of the banner's height that reports each load as served.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		setBackgroundColor(0xFF90CAF9);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (size.height * getResources().getDisplayMetrics().density)));
	}

	public AdViewLoadConfig buildLoadAdConfig() {
		return new AdViewLoadConfig();
	}

	public void loadAd(AdViewLoadConfig config) {
		if (config.listener != null) {
			config.listener.onAdLoaded(this);
		}
	}

	public void destroy() {
	}

	public class AdViewLoadConfig {
		private AdListener listener;

		public AdViewLoadConfig withAdListener(AdListener listener) {
			this.listener = listener;
			return this;
		}

		public AdViewLoadConfig build() {
			return this;
		}
	}
}
