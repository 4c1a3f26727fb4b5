/*
 * Shared state and ad helpers for the three screens. AppState holds the fields that the screens
 * read and write across each other. The helpers build the ad listeners and callbacks, put a Google
 * or Facebook banner into its row, load and show the app-open and interstitial ads, and open store
 * pages. Where a helper takes trailing "other" arguments, they stand for a third ad network that
 * this app does not set up: callers pass null.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.facebook.ads.Ad;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AdManager {

	public static class AppState {
		static Activity currentActivity;
		static Boolean inMainActivity;
		static String packageName;
		static boolean adsEnabled;
		static CountDownTimer bannerTimer;
		static boolean debugMode;
		static int startLevel;
		static int level;
		static int launchCount;
		static MediaPlayer mediaPlayer;
		static Activity splashActivity;
		static Context appContext;
		static Intent mainIntent;
		static Intent lessonIntent;
		static boolean adLoaderActive;
		static boolean adLoading;
		static CountDownTimer adTimer;
		static CountDownTimer appOpenTimer;
		static CountDownTimer interstitialTimer;
		// the exit counter runs 1..7; on 7 the lesson screen loads an interstitial
		static int adCounter = 1;
		// holds the Google interstitial that loadInterstitial loaded, until showAdFlow shows it
		static AtomicReference<InterstitialAd> interstitialHolder;
		static Handler adHandler;
		static String language;
		static String languageCode;
		// index of the level's first word in the word arrays; a row plays sound levelOffset + row
		static int levelOffset;
		static int soundIndex;
		static String soundUri;
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// ============== Store pages ================================================
	public static void openPlayStore(Context context, String packageName) {
		openPage(context, "https://play.google.com/store/apps/details?id=" + packageName);
	}

	public static void openSamsungStore(Context context, String packageName) {
		openPage(context, "https://galaxystore.samsung.com/detail/" + packageName);
	}

	public static void rateApp(Context context, String packageName) {
		if (AdConfig.storeName.equals("samsung")) {openSamsungStore(context, packageName);}
		if (AdConfig.storeName.equals("google")) {openPlayStore(context, packageName);}
	}

	private static void openPage(Context context, String url) {
		// An application context starts no activity without a new task.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// ============== Banners ================================================
	/**
	 * Replaces what the container shows with the banner of adType, "google" or "fb", and loads it
	 * with its listener.
	 */
	public static void setupBanner(String adUnitId, String adType, LinearLayout container,
			AdView googleBanner, AdListener googleListener,
			com.facebook.ads.AdView facebookBanner, com.facebook.ads.AdListener facebookListener,
			Object otherBanner, Object otherListener) {
		container.removeAllViews();
		if (adType.equals("google")) {
			googleBanner.setAdUnitId(adUnitId);
			googleBanner.setAdListener(googleListener);
			container.addView(googleBanner);
			googleBanner.loadAd(new AdRequest.Builder().build());
		}
		if (adType.equals("fb")) {
			container.addView(facebookBanner);
			facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(facebookListener).build());
		}
	}

	/** A Google banner that fails to load starts the timer, whose end loads the Facebook banner. */
	public static AdListener createBannerListener(final boolean debug, final CountDownTimer timer) {
		return new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				if (debug) Log.d(EventLogger.tag, "banner failed: " + error);
				if (timer != null) {timer.start();}
			}
		};
	}

	public static com.facebook.ads.AdListener createFacebookBannerListener(final CountDownTimer timer) {
		return new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
				if (timer != null) {timer.start();}
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}
		};
	}

	// ============== Full-screen ads ================================================
	/** Dismissal of the ad, or its failure to show, starts the first timer that is not null. */
	public static FullScreenContentCallback createContentCallback(CountDownTimer dismissTimer, CountDownTimer failTimer) {
		final CountDownTimer timer = dismissTimer != null ? dismissTimer : failTimer;
		return new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				if (timer != null) {timer.start();}
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError error) {
				if (timer != null) {timer.start();}
			}
		};
	}

	/** A loaded app-open ad gets the content callback and is shown over the activity. */
	public static AppOpenAd.AppOpenAdLoadCallback createAppOpenLoadCallback(final boolean debug,
			final FullScreenContentCallback contentCallback, final Activity activity) {
		return new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdLoaded(AppOpenAd ad) {
				ad.setFullScreenContentCallback(contentCallback);
				ad.show(activity);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				if (debug) Log.d(EventLogger.tag, "app-open ad failed: " + error);
			}
		};
	}

	/** The Facebook interstitial's dismissal starts AppState.interstitialTimer. */
	public static com.facebook.ads.InterstitialAdListener createFbInterstitialListener() {
		return new com.facebook.ads.InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				if (AppState.interstitialTimer != null) {AppState.interstitialTimer.start();}
			}

			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}
		};
	}

	/** An empty holder for the Google interstitial that loadInterstitial loads. */
	public static AtomicReference<InterstitialAd> createInterstitialHolder() {
		return new AtomicReference<>();
	}

	/** A loaded Google interstitial gets the content callback. */
	public static InterstitialAdLoadCallback createInterstitialLoadCallback(final FullScreenContentCallback contentCallback,
			Object otherCallback, Object otherListener) {
		return new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				ad.setFullScreenContentCallback(contentCallback);
			}
		};
	}

	/**
	 * "google_only" loads the Google interstitial through the load callback and keeps it in
	 * interstitialHolder; another mode loads the Facebook interstitial with its listener.
	 */
	public static void loadInterstitial(String adUnitId, Context context, String mode,
			final AtomicReference<InterstitialAd> interstitialHolder, final InterstitialAdLoadCallback interstitialLoadCallback,
			com.facebook.ads.InterstitialAd facebookAd, com.facebook.ads.InterstitialAdListener facebookListener,
			Object otherAd) {
		if (mode.equals("google_only")) {
			InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					interstitialLoadCallback.onAdLoaded(ad);
					interstitialHolder.set(ad);
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					interstitialLoadCallback.onAdFailedToLoad(error);
				}
			});
		} else {
			facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
		}
	}

	/**
	 * Shows the interstitial that was loaded for this mode; its callbacks then close the screen.
	 * With none loaded, the activity is finished at once when finishWithoutAd is set. adHandler is
	 * not used: nothing sets AppState.adHandler, and the shows need no handler.
	 */
	public static void showAdFlow(String mode, AtomicReference<InterstitialAd> interstitialHolder,
			com.facebook.ads.InterstitialAd facebookAd, Activity activity, Handler adHandler,
			boolean finishWithoutAd, Object otherAd) {
		InterstitialAd googleAd = interstitialHolder == null ? null : interstitialHolder.getAndSet(null);
		if (mode.equals("google_only") && googleAd != null) {
			googleAd.show(activity);
		} else if (!mode.equals("google_only") && facebookAd != null && facebookAd.isAdLoaded()) {
			facebookAd.show();
		} else if (finishWithoutAd) {
			activity.finish();
		}
	}
}
