/*
 * Drives the home screen reached from the splash. It covers the level buttons and the banner row
 * that swaps the Google banner for the Facebook one after a failed load. It also covers the menu's
 * store pages, share and exit under both store settings.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.lorvinia.AdManager.AppState;

import java.time.Duration;

import learn.malay.language.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The store test switches AdConfig.storeName to samsung and leaves it there; this restores the
	 * default after every test.
	 */
	@After
	public void restoreStore() {
		AdConfig.storeName = "google";
	}

	/**
	 * getNextStartedActivity takes the intent off the queue, so each call returns only the page
	 * its own click opened.
	 */
	private static String openedPage(MainActivity home, int item) {
		shadowOf(home).clickMenuItem(item);
		return shadowOf(home).getNextStartedActivity().getDataString();
	}

	@Test
	public void levelButtonsSetTheLevelAndOpenTheLesson() {
		MainActivity home = Screens.home();
		assertEquals(AdConfig.appTitle, ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
		// The six buttons map in order to levels 1 to 6; one home screen serves them all, and each
		// started intent is taken off in turn.
		for (int level = 1; level <= 6; level++) {
			home.findViewById(Screens.LEVEL_BUTTONS[level - 1]).performClick();
			assertEquals(level, AppState.level);
			assertEquals(Main2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void failedGoogleBannerIsReplacedByTheFacebookBanner() {
		MainActivity home = Screens.home();
		LinearLayout row = home.findViewById(R.id.row7);
		assertEquals(1, row.getChildCount());
		AdView google = (AdView) row.getChildAt(0);

		// A failed load with a null error starts the replacement; after the looper runs 100 ms the
		// row still has one child, now the Facebook banner, so the Google banner was replaced
		// rather than joined.
		google.getAdListener().onAdFailedToLoad(null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, row.getChildCount());
		assertTrue(row.getChildAt(0) instanceof com.facebook.ads.AdView);
	}

	@Test
	public void menuOpensEachStorePageOfTheConfiguredStore() {
		MainActivity home = Screens.home();
		String play = "https://play.google.com/store/apps/details?id=";
		assertEquals(play + "learn.malay.language", openedPage(home, R.id.action_rate));
		assertEquals(play + AdConfig.alphabetAppPackage, openedPage(home, R.id.action_download_first));
		assertEquals(play + AdConfig.thisAppPackage, openedPage(home, R.id.action_download_third));
		assertEquals(play + AdConfig.animalsAppPackage, openedPage(home, R.id.action_download_fourth));

		AdConfig.storeName = "samsung";
		// A new home screen is built after the switch, so its menu is set up under the samsung
		// setting, where the third and fourth download items are hidden.
		home = Screens.home();
		String galaxy = "https://galaxystore.samsung.com/detail/";
		assertEquals(galaxy + "learn.malay.language", openedPage(home, R.id.action_rate));
		assertEquals(galaxy + AdConfig.alphabetAppPackage, openedPage(home, R.id.action_download_first));
		Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
		assertTrue(menu.findItem(R.id.action_download_first).isVisible());
		assertFalse(menu.findItem(R.id.action_download_third).isVisible());
		assertFalse(menu.findItem(R.id.action_download_fourth).isVisible());
	}

	@Test
	public void shareSendsTheStoreLinkAndExitFinishes() {
		MainActivity home = Screens.home();
		shadowOf(home).clickMenuItem(R.id.action_share_appli);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Thank you for sharing (Learning Malay language)", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=learn.malay.language", share.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(home).clickMenuItem(R.id.action_exit);
		assertTrue(home.isFinishing());
	}
}
