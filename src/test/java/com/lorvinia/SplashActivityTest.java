/*
 * Drives the splash screen: its version and lesson labels, and the seven loading steps over seven
 * seconds that end by showing Continue. It also covers the Continue and back paths and lifecycle
 * logging. The app-open ad callbacks built by AdManager are checked with an ad that records what
 * it is given.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvinia.AdManager.AppState;

import java.time.Duration;

import learn.malay.language.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Advancing the main looper's clock lets the CountDownTimers post their ticks and finish.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launchShowsVersionThenSevenStepsThenContinue() {
		SplashActivity splash = Screens.splash();
		assertEquals("Version : (1.0)", text(splash, R.id.VersionApplication));
		assertEquals("Lessons : (2)", text(splash, R.id.LessonNumber));
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.button11).getVisibility());

		// After 7 s the last step shows, Continue appears, and the progress bar and loading text
		// are hidden.
		idle(7000);
		assertEquals("( 7 / 7 )", text(splash, R.id.textViewSplash1));
		assertEquals(View.VISIBLE, splash.findViewById(R.id.button11).getVisibility());
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.progressBar2).getVisibility());
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.textViewSplash2).getVisibility());
	}

	@Test
	public void loadingTextStepsEveryFourTicksAndCyclesItsDots() {
		SplashActivity splash = Screens.splash(); // the timer's first tick has shown step 1
		// Ticks 2, 3, 4 and 5 give 2, 3, 0 and 1 dots, and the step count moves from 1 to 2 only
		// at tick 5.
		SplashActivity.updateLoadingText(2);
		assertEquals("Loading files . .", text(splash, R.id.textViewSplash2));
		SplashActivity.updateLoadingText(3);
		assertEquals("Loading files . . .", text(splash, R.id.textViewSplash2));
		SplashActivity.updateLoadingText(4);
		assertEquals("Loading files", text(splash, R.id.textViewSplash2));
		assertEquals("( 1 / 7 )", text(splash, R.id.textViewSplash1));
		SplashActivity.updateLoadingText(5);
		assertEquals("Loading files .", text(splash, R.id.textViewSplash2));
		assertEquals("( 2 / 7 )", text(splash, R.id.textViewSplash1));
	}

	@Test
	public void continueOpensHomeAndBackFinishes() {
		SplashActivity splash = Screens.splash();
		splash.findViewById(R.id.button11).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		SplashActivity other = Screens.splash();
		// A new splash turns AppState.adLoaderActive on; back turns it off and finishes.
		assertTrue(AppState.adLoaderActive);
		other.onBackPressed();
		assertFalse(AppState.adLoaderActive);
		assertTrue(other.isFinishing());
	}

	@Test
	public void lifecycleEventsAreLoggedUnderTheTagOnlyWhenEnabled() {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		// The setup's own create, start and resume events are cleared so only what follows counts;
		// logging is off by default, so the pause logs nothing.
		ShadowLog.clear();
		controller.pause();
		assertTrue(ShadowLog.getLogsForTag(EventLogger.tag).isEmpty());
		EventLogger.enabled = true;
		try {
			controller.resume();
			assertEquals(EventLogger.ON_RESUME, ShadowLog.getLogsForTag(EventLogger.tag).get(0).msg);
		} finally {
			// enabled is static, so it is switched off again even when the assert fails.
			EventLogger.enabled = false;
		}
	}

	/**
	 * An app-open ad that records the callback and activity it is given instead of showing
	 * anything.
	 */
	static class ShownAd extends AppOpenAd {
		FullScreenContentCallback callback;
		Activity shownOn;

		@Override
		public void setFullScreenContentCallback(FullScreenContentCallback callback) {
			this.callback = callback;
		}

		@Override
		public void show(Activity activity) {
			shownOn = activity;
		}
	}

	@Test
	public void loadedAppOpenAdIsShownAndItsDismissalStartsTheTimer() {
		SplashActivity splash = Screens.splash();
		// A one-element array lets the anonymous timer set the flag.
		final boolean[] finished = {false};
		CountDownTimer timer = new CountDownTimer(100, 50) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				finished[0] = true;
			}
		};
		// The same timer goes in both places; createContentCallback uses the first non-null one,
		// so dismissal and failure start it alike.
		FullScreenContentCallback callback = AdManager.createContentCallback(timer, timer);
		ShownAd ad = new ShownAd();
		AdManager.createAppOpenLoadCallback(false, callback, splash).onAdLoaded(ad);
		assertSame(splash, ad.shownOn);
		assertSame(callback, ad.callback);

		// The dismissal starts the 100 ms timer, whose end sets the flag once the looper runs 100
		// ms.
		ad.callback.onAdDismissedFullScreenContent();
		idle(100);
		assertTrue(finished[0]);
	}
}
