/*
 * Drives the lesson screen, opened through splash and home for a given level. It checks the word
 * rows, the column buttons, each row's sound, the exit counter with its seventh-visit
 * interstitial, and the menu. AppState and AdConfig fields are static and shared, so the counter
 * and the held interstitial are reset before each test, and a changed store setting is put back.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvinia.AdManager.AppState;

import java.time.Duration;

import learn.malay.language.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

	/**
	 * AppState fields are static and outlive one test, so each test starts from exit count 1 with
	 * no held interstitial; the counter tests count up from there.
	 */
	@Before
	public void firstVisit() {
		AppState.adCounter = 1;
		AppState.interstitialHolder = null;
	}

	/**
	 * Asks the adapter for a fresh row view with nothing to reuse, so a row can be read without
	 * any layout pass.
	 */
	private static View row(Main2Activity lesson, int position) {
		ListView list = lesson.findViewById(R.id.list66);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Joins the two word columns with "|"; a hidden column reads as empty, as in "|Monday".
	 */
	private static String words(Main2Activity lesson, int position) {
		View row = row(lesson, position);
		return ((TextView) row.findViewById(R.id.text111)).getText() + "|" + ((TextView) row.findViewById(R.id.text222)).getText();
	}

	@Test
	public void showsTheLevelTitleAndItsWords() {
		Main2Activity lesson = Screens.lesson(3);
		assertEquals("Numbers", lesson.getTitle().toString());
		assertEquals(13, ((ListView) lesson.findViewById(R.id.list66)).getAdapter().getCount());
		assertEquals("Sifar|Zero", words(lesson, 0));
		assertEquals("Dua belas|Twelve", words(lesson, 12));
	}

	@Test
	public void columnButtonsRebuildTheList() {
		// Each button click rebuilds the list, so rows are fetched again after it: the first
		// button leaves only the second column, the second button only the first, and the third
		// shows both.
		Main2Activity lesson = Screens.lesson(6);
		assertEquals("Language 1", ((TextView) lesson.findViewById(R.id.button1111)).getText().toString());
		lesson.findViewById(R.id.button1111).performClick();
		assertEquals("|Monday", words(lesson, 0));
		lesson.findViewById(R.id.button1222).performClick();
		assertEquals("Isnin|", words(lesson, 0));
		lesson.findViewById(R.id.button1333).performClick();
		assertEquals("Minggu|Week", words(lesson, 7));
	}

	/**
	 * The French locale changes only the second column; the Malay word stays.
	 */
	@Test
	@Config(qualifiers = "fr")
	public void anotherDeviceLanguageGetsItsTranslatedEnglishColumn() {
		assertEquals("Sifar|Zéro", words(Screens.lesson(3), 0));
	}

	@Test
	public void languageCodeFollowsTheLanguageName() {
		AppState.language = "French";
		assertEquals("fr", Main2Activity.getLanguageCode());
		AppState.language = "Malay";
		assertEquals("ms", Main2Activity.getLanguageCode());
		AppState.language = "Klingon";
		assertNull(Main2Activity.getLanguageCode());
		AppState.language = null;
		assertNull(Main2Activity.getLanguageCode());
	}

	@Test
	public void playButtonPlaysTheRowsOwnWord() {
		Main2Activity lesson = Screens.lesson(1);
		Uri hello = Uri.parse("android.resource://learn.malay.language/raw/a20");
		// Robolectric's media player prepares only data sources with registered media info; this
		// one lasts 1000 ms with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(lesson, hello), new ShadowMediaPlayer.MediaInfo(1000, 0));
		row(lesson, 0).findViewById(R.id.imageButton67).performClick();
		assertEquals(hello.toString(), AppState.soundUri);
		assertTrue(AppState.mediaPlayer.isPlaying());
	}

	@Test
	public void nextAndBackCountTheVisitAndLeave() {
		Main2Activity lesson = Screens.lesson(2);
		// From the reset count of 1, next raises it to 2; the second lesson keeps the static
		// count, so back raises it to 3.
		lesson.findViewById(R.id.imageButton222).performClick();
		assertEquals(2, AppState.adCounter);
		assertTrue(lesson.isFinishing());

		lesson = Screens.lesson(2);
		lesson.onBackPressed();
		assertEquals(3, AppState.adCounter);
		assertTrue(lesson.isFinishing());
	}

	@Test
	public void seventhVisitShowsTheInterstitialThenCloses() {
		// The count is 7 before this screen is built, so an interstitial is ready; next wraps the
		// count to 1 and shows the ad instead of closing.
		AppState.adCounter = 7;
		Main2Activity lesson = Screens.lesson(4);
		lesson.findViewById(R.id.imageButton222).performClick();
		assertEquals(1, AppState.adCounter);
		assertFalse(lesson.isFinishing());
		// The screen closes only once the main looper has run for 100 ms after the ad was shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(lesson.isFinishing());

		Main2Activity noAd = Screens.lesson(4);
		// Here the count reaches 7 only after the screen is built, so no interstitial was loaded
		// and next closes the screen at once.
		AppState.adCounter = 7;
		noAd.findViewById(R.id.imageButton222).performClick();
		assertTrue(noAd.isFinishing());
	}

	@Test
	public void menuRatesSharesAndExits() {
		Main2Activity lesson = Screens.lesson(5);
		shadowOf(lesson).clickMenuItem(R.id.action_rate);
		assertEquals("https://play.google.com/store/apps/details?id=learn.malay.language", shadowOf(lesson).getNextStartedActivity().getDataString());
		// The finally puts back "google" even when the assert fails, so other tests keep opening
		// the Play page.
		AdConfig.storeName = "samsung";
		try {
			shadowOf(lesson).clickMenuItem(R.id.action_rate);
			assertEquals("https://galaxystore.samsung.com/detail/learn.malay.language", shadowOf(lesson).getNextStartedActivity().getDataString());
		} finally {
			AdConfig.storeName = "google";
		}
		shadowOf(lesson).clickMenuItem(R.id.action_share_appli);
		Intent share = shadowOf(lesson).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Thank you for sharing (Learning Malay language)", share.getStringExtra(Intent.EXTRA_SUBJECT));
		shadowOf(lesson).clickMenuItem(R.id.action_exit);
		assertTrue(lesson.isFinishing());
	}
}
