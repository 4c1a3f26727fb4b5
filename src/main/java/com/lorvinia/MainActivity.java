/*
 * Home screen with six level buttons, a toolbar menu and, when AppState.adsEnabled is set, a
 * banner row. onCreate binds the views, builds the banner listeners and a delayed Facebook banner
 * timer, then calls the static loadBannerAd. The banner views that loadBannerAd uses live in
 * static fields shared by every instance. A level button writes its level into AppState before
 * opening Main2Activity. Menu items open a store page chosen by AdConfig.storeName, share the app
 * or finish the screen.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lorvinia.AdManager.AppState;

import learn.malay.language.R;

import com.google.android.gms.ads.AdListener;

public class MainActivity extends AppCompatActivity {
	ImageButton levelButton1, levelButton2, levelButton3, levelButton4, levelButton5, levelButton6;
	// assign a banner ad link ad container

	static com.google.android.gms.ads.AdView bannerAd;
	/**
	 * These fields are static, so they outlive any one MainActivity; loadBannerAd overwrites only
	 * the view matching its adType, and the other keeps whatever an earlier call left in it.
	 */
	private static AdView facebookBanner;
	//   Banner Ad Listeners
	private static AdListener adListener;
	private static com.facebook.ads.AdListener facebookAdListener;
	private LinearLayout adContainer;


	/**
	 * Creates a view only for "google" or "fb", then passes both banner fields and both listeners
	 * to AdManager.setupBanner, so an "fb" call still hands over the last google banner or null.
	 * adType must not be null, since equals is called on it.
	 */
	public static void loadBannerAd(String adType,LinearLayout adLayout, Activity context)
	{ if (adType.equals("google") )
	{bannerAd = new com.google.android.gms.ads.AdView(context);
		bannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
	}
		if (adType.equals("fb") )
	{facebookBanner = new AdView(context, AdConfig.facebookBannerPlacementId, AdSize.BANNER_HEIGHT_90);}
		AdManager.setupBanner(
			AdConfig.admobBannerUnitId,
			adType,
			adLayout,
			bannerAd,
			adListener,
			facebookBanner,
			facebookAdListener,
			null,
			null
		);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // screen orientation : portrait
		AppState.currentActivity = this;
		AppState.inMainActivity = Boolean.TRUE;
		levelButton1 = this.findViewById(R.id.imageButton1);
		levelButton2 = this.findViewById(R.id.imageButton2);
		levelButton3 = this.findViewById(R.id.imageButton3);
		levelButton4 = this.findViewById(R.id.imageButton4);
		levelButton5 = this.findViewById(R.id.imageButton5);
		levelButton6 = this.findViewById(R.id.imageButton6);
		setTitle(AdConfig.appTitle);

		// save the application package name
		AppState.packageName = getApplicationContext().getPackageName();

		if (AppState.adsEnabled) {
			// loads the Facebook banner when it finishes; not started here
			AppState.bannerTimer = new CountDownTimer(100, 50) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					loadBannerAd("fb", adContainer, AppState.currentActivity);
				}
			};

			// The listeners are built before loadBannerAd because it reads these static fields at
			// call time; if they were built afterwards, setupBanner would receive null listeners.
			// The banner timer is passed to the first listener.
			adListener = AdManager.createBannerListener(AppState.debugMode, AppState.bannerTimer);
			facebookAdListener = AdManager.createFacebookBannerListener(null);

			// Found before any loadBannerAd call; the timer's onFinish reads this field when it
			// fires, not when the timer is built, so it must be set by then.
			adContainer = findViewById(R.id.row7);

			adContainer.setVisibility(View.VISIBLE);

			if (AppState.adsEnabled) {
				loadBannerAd("google", adContainer, AppState.currentActivity);
			} else {
				adContainer.setVisibility(View.GONE);
			}
		}




		// Start button-----------

		levelButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The chained assignment gives startLevel and level the same value before the next
				// screen opens; the other buttons do the same with 2 to 6.
				AppState.startLevel = AppState.level = 1;
				openLevelScreen();
			}
		});
		levelButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AppState.startLevel = AppState.level = 2;
				openLevelScreen();
			}
		});
		levelButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AppState.startLevel = AppState.level = 3;
				openLevelScreen();
			}
		});
		levelButton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AppState.startLevel = AppState.level = 4;
				openLevelScreen();
			}
		});
		levelButton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AppState.startLevel = AppState.level = 5;
				openLevelScreen();
			}
		});
		levelButton6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AppState.startLevel = AppState.level = 6;
				openLevelScreen();
			}
		});
		// SplashActivity sets this to 1 in its onCreate, so the first MainActivity created after
		// it logs 2, and each further creation adds one.
		AppState.launchCount++;
		if (AppState.debugMode) Log.d(EventLogger.tag, " compteur = " + AppState.launchCount);


	}




	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// The third and fourth download entries are hidden only for the "samsung" setting; each is
		// null-checked so a menu lacking one of them does not throw.
		if (AdConfig.storeName.equals("samsung")) {
			if (menu.findItem(R.id.action_download_third) != null) {
				menu.findItem(R.id.action_download_third).setVisible(false);
			}
			if (menu.findItem(R.id.action_download_fourth) != null) {
				menu.findItem(R.id.action_download_fourth).setVisible(false);
			}
		}

		return true;
	}

	@Override
	protected void onDestroy() {
		// The media player released here is the shared one that SplashActivity created in
		// AppState.
		if (facebookBanner != null){facebookBanner.destroy();}
		if (bannerAd != null) {bannerAd = null;}
		if (AppState.mediaPlayer != null) {AppState.mediaPlayer.release();	}

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The store blocks are separate ifs; with a storeName other than "google" or "samsung",
		// the rate and download items do nothing. Every item still reaches the superclass call.
		int id = item.getItemId();
		if (AdConfig.storeName.equals("samsung")) {
			if (id == R.id.action_rate) {AdManager.openSamsungStore(getApplicationContext(), AppState.packageName);}
			if (id == R.id.action_download_first) {AdManager.openSamsungStore(getApplicationContext(),  AdConfig.alphabetAppPackage);}
			if (id == R.id.action_download_third) {AdManager.openSamsungStore(getApplicationContext(), AdConfig.thisAppPackage);}
			if (id == R.id.action_download_fourth) {AdManager.openSamsungStore(getApplicationContext(), AdConfig.animalsAppPackage);}
		}
		if (AdConfig.storeName.equals("google")) {
			if (id == R.id.action_rate) {AdManager.openPlayStore(getApplicationContext(), AppState.packageName);}
			if (id == R.id.action_download_first) {AdManager.openPlayStore(getApplicationContext(), AdConfig.alphabetAppPackage);}
			if (id == R.id.action_download_third) {AdManager.openPlayStore(getApplicationContext(), AdConfig.thisAppPackage);}
			if (id == R.id.action_download_fourth) {AdManager.openPlayStore(getApplicationContext(), AdConfig.animalsAppPackage);}
		}

		if (id == R.id.action_exit) {finish();}

		if (id == R.id.action_share_appli) {shareApp();}

		return super.onOptionsItemSelected(item);
	}
	// ===============  Share App  ===============================
	public void shareApp() {

		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		// Builds the Play Store details link from the package name saved in onCreate; the subject
		// is string txt7 followed by the app title in parentheses.
		String shareBody ="https://play.google.com/store/apps/details?id=" + AppState.packageName;
		share.putExtra(Intent.EXTRA_SUBJECT,  getResources().getString(R.string.txt7) + "(" +AdConfig.appTitle + ")");
		share.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(share, "share to:"));
	}

 // ============== Open Level Screen ================================================
	public void openLevelScreen() {

		// Carries no extras; the chosen level reaches the next screen only through the static
		// AppState fields.
		Intent intent = new Intent(MainActivity.this, Main2Activity.class);
		startActivity(intent);
	}


}
