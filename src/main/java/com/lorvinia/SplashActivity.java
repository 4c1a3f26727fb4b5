/*
 * Splash screen that resets the shared AppState flags on every launch, creates the media player
 * and intents, and shows a timed loading display before the home screen. With ads enabled, it
 * requests consent information and starts ad SDK initialisation on a background thread. It then
 * begins an app-open ad load through the inner AdLoader and runs a 7-second timer that ends by
 * revealing the continue button. Without ads, a 2-second timer opens MainActivity directly. Pause,
 * stop, destroy and back all clear the loader state through resetAds.
 */
package com.lorvinia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.lorvinia.AdManager.AppState;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import learn.malay.language.R;

public class SplashActivity extends AppCompatActivity implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

	private final String TAG = SplashActivity.class.getSimpleName();
	TextView versionView;
	String statusText;
	/**
	 * These are static so the static updateLoadingText can reach them; they hold this activity's
	 * views and are valid only after onCreate assigns them.
	 */
	static TextView progressText, loadingText, appTitleView, lessonNumberView;
	private ProgressBar progressBar;
	/**
	 * Boxed counters reset to 0 in onCreate: tick counts timer ticks, and step counts the progress
	 * steps shown as "( step / 7 )".
	 */
	static Integer tick;
	static Integer step;

	private ConsentInformation consentInfo;
	private AppOpenAd appOpenAd = null;
	private AdLoader adLoader;
	private AppOpenAd.AppOpenAdLoadCallback adCallback;
	private FullScreenContentCallback contentCallback;
	private Activity activity;
	static Button continueButton;

	@Override
	public void onActivityCreated(
			@NonNull Activity activity,
			@Nullable Bundle bundle) {
	}

	@Override
	public void onActivityStarted(
			@NonNull Activity activity) {
		// Only the started callback keeps state; registration happens only on Android Q and later,
		// so on older versions this field stays null.
		this.activity = activity;
	}

	@Override
	public void onActivityResumed(
			@NonNull Activity activity) {
	}

	@Override
	public void onActivityPaused(
			@NonNull Activity activity) {
	}

	@Override
	public void onActivityStopped(
			@NonNull Activity activity) {
	}

	@Override
	public void onActivityDestroyed(
			@NonNull Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(
			@NonNull Activity activity,
			Bundle bundle) {
	}

	private static void onAdsInitialized(@NonNull final InitializationStatus initializationStatus) {
	}

	private void initMobileAds() {
		// Runs on the thread started in onCreate; the completion listener forwards to
		// onAdsInitialized, which ignores the status.
		MobileAds.initialize(this, initStatus ->{onAdsInitialized(initStatus);});

	}

	@Override
	protected void onStart() {
		EventLogger.logEvent(EventLogger.ON_START);
		super.onStart();
	}

	@Override
	public void onResume() {
		EventLogger.logEvent(EventLogger.ON_RESUME);
		super.onResume();
	}

	@Override
	public void onPause() {
		resetAds();
		EventLogger.logEvent(EventLogger.ON_PAUSE);
		super.onPause();
	}

	@Override
	protected void onStop() {
		resetAds();
		EventLogger.logEvent(EventLogger.ON_STOP);
		super.onStop();
	}

	/**
	 * Does nothing when ads are disabled; otherwise it lowers the global loader flag and drops
	 * both ad references, so a later load needs a new AdLoader.
	 */
	protected void resetAds() {
		if (AppState.adsEnabled) {
			AppState.adLoaderActive = false;
			appOpenAd = null;
			adLoader = null;
		}
	}

	@Override
	protected void onDestroy() {
		resetAds();
		ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
		EventLogger.logEvent(EventLogger.ON_DESTROY);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		resetAds();
		closeSplash();
		EventLogger.logEvent(EventLogger.ON_BACK_PRESSED);
		super.onBackPressed();
	}

	/**
	 * Guards app-open loads with isLoading and isAdReady, so a call while a load is pending
	 * returns without a new request.
	 */
	private class AdLoader {
		private long lastLoadTime = 0;
		private boolean isLoading = false;
		private boolean hasLoaded = false;

		private void loadAd(Context context) {
			// -------------------------- Call to AdManager functions ----------------------
			contentCallback = AdManager.createContentCallback(AppState.appOpenTimer, AppState.appOpenTimer);
			adCallback = AdManager.createAppOpenLoadCallback(AppState.debugMode, contentCallback, AppState.splashActivity);
			if (isLoading || isAdReady()) {
				return;
			}
			isLoading = true;
			AdRequest request = new AdRequest.Builder().build();

			// 1 = portrait orientation
			if (AppState.debugMode) {
				AppOpenAd.load(context,
						"ca-app-pub-3940256099942544/9257395921",
						request,
						1,
						adCallback);
			} else {

				AppOpenAd.load(context,
						AdConfig.admobInterstitialUnitId,
						request,
						1,
						adCallback);
			}
			// isLoading is cleared right after the request unless AppState.adLoading is set;
			// without that flag, the guard only blocks re-entry during this call.
			if (!AppState.adLoading) {
				isLoading = false;
			}

		}

		private boolean isAdReady() {
			return appOpenAd != null;
		}

	}

	// ================= update loading text ====================================================================

	public static void updateLoadingText(int rTick) {
		// Worked example: the 7000 ms timer ticking every 250 ms gives about 28 ticks. Ticks 1, 5,
		// 9, 13, 17, 21 and 25 have remainder 1, so step rises seven times and the last text is "(
		// 7 / 7 )". Remainders 0 to 3 show zero to three dots, cycling once a second.
		int resteTick;
		resteTick = rTick % 4;
		if (resteTick == 1) {
			// step is a boxed Integer, so it must be set before the first call or the increment
			// throws.
			step++;
			progressText.setText("( " + step + " / 7 )");
		}
		if (resteTick == 0) {
			loadingText.setText("Loading files");

		}
		if (resteTick == 1) {
			loadingText.setText("Loading files .");

		}
		if (resteTick == 2) {
			loadingText.setText("Loading files . .");

		}
		if (resteTick == 3) {
			loadingText.setText("Loading files . . .");

		}
	}

	// ==============OPEN MAIN ACTIVITY ==================================================

	public void openMainActivity() {

		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// Finishing the splash keeps it off the back stack, so pressing back in MainActivity does
		// not return here.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_splash);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // screen orientation : portrait
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		// Initialisations

		AppState.launchCount = 1;
		//--------- ADS flags ------------------
		AppState.adsEnabled = true;
		// ---------------   Event Loggers  -------------------------------
		EventLogger.enabled = false;
		EventLogger.level = 1;
		AppState.debugMode = false;     // ads are not to be tested
		// ---------------   Sound Player  --------------------------------
		AppState.mediaPlayer = new MediaPlayer();
		// These statics are reset on each splash creation, so a relaunch restarts the counters and
		// replaces the media player and both intents.
		tick = 0;
		step = 0;
		AppState.splashActivity = this;
		AppState.inMainActivity = Boolean.FALSE;
		AppState.appContext = getApplicationContext();
		AppState.mainIntent = new Intent(SplashActivity.this, MainActivity.class);
		AppState.lessonIntent = new Intent(SplashActivity.this, Main2Activity.class);
		// ------- UI displays reference -----------
		progressText = findViewById(R.id.textViewSplash1);
		loadingText = findViewById(R.id.textViewSplash2);
		appTitleView= findViewById(R.id.AppTitle);
		lessonNumberView= findViewById(R.id.LessonNumber);
		versionView = findViewById(R.id.VersionApplication);
		continueButton = findViewById(R.id.button11);
		progressBar = findViewById(R.id.progressBar2);
		versionView.setText(getResources().getString(R.string.txt6) + " : (" + AdManager.getVersionName(getApplicationContext()) + ")");
		lessonNumberView.setText(getResources().getString(R.string.txt5) + " : (2)");

		// This callback will begin the consent process
		ConsentRequestParameters params = new ConsentRequestParameters
				.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();

		consentInfo = UserMessagingPlatform.getConsentInformation(this);
		// Both consent listeners are empty, so nothing waits on the consent result and the ad
		// setup below runs at once.
		consentInfo.requestConsentInfoUpdate(this, params,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
					}
				}, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
					}
				});
		// ----------------  Activity tracker - ACTIVITY PRELOADER -------------
		if (AppState.adsEnabled) {
			// Activity.registerActivityLifecycleCallbacks exists only from API 29, hence the
			// version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {this.registerActivityLifecycleCallbacks(this);	}
			// SDK initialisation runs off the main thread; the app-open load below starts without
			// waiting for it.
			new Thread(() -> {initMobileAds();}).start();
			ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
			// ----------------  Ad Loader  ---------------------------------------
			adLoader = new AdLoader();
			AppState.adLoaderActive = true;
			adLoader.loadAd(AppState.appContext);

			// ----------- Ad  Timer  handler ----------------
			AppState.adTimer = new CountDownTimer(160, 80) {
				public void onTick(long millisUntilFinished) {
					//  not used
				}

				public void onFinish() {
				}
			};
			AudienceNetworkAds.initialize(this);
			AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		}
		// ---------- continue btn listener -------------------------------------------
		continueButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Clears the ad state directly instead of through resetAds, so it runs even when
				// ads are disabled.
				AppState.adLoaderActive = false;
				appOpenAd = null;
				adLoader = null;
				openMainActivity();
			}
		});
		if (AppState.adsEnabled) {
			// Runs about 7 seconds; ticks past 32 are ignored. At the end, the progress views are
			// hidden and the continue button is shown, so leaving needs a tap.
			new CountDownTimer(7000, 250) {
				public void onTick(long millisUntilFinished) {
					tick++;
					if (tick < 33) {
						updateLoadingText(tick);
					}
				}

				public void onFinish() {
					continueButton.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.INVISIBLE);
					progressText.setVisibility(View.INVISIBLE);
					loadingText.setVisibility(View.INVISIBLE);
				}
			}.start();
		} else {

			// About two ticks at 1000 ms show "( 1 / 2 )" and "( 2 / 2 )" before onFinish opens
			// MainActivity without waiting for a tap.
			new CountDownTimer(2000, 1000) {
				public void onTick(long millisUntilFinished) {
					tick++;
					if (tick < 10) {
						statusText = "( " + tick + " / 2 )";
						progressText.setText(statusText);
					}
				}

				public void onFinish() {
					openMainActivity();
				}
			}.start();
		}
	}

	public void closeSplash() {
		// onBackPressed calls this after resetAds and before the superclass handler.
		SplashActivity.this.finish();
	}
}
