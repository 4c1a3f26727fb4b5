/* Opens the app's screens the way the app itself joins them: splash, continue, level button. */
package com.lorvinia;

import static org.robolectric.Shadows.shadowOf;

import learn.malay.language.R;

import org.robolectric.Robolectric;

class Screens {
	/**
	 * Level button ids in level order; level n uses index n - 1.
	 */
	static final int[] LEVEL_BUTTONS = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4, R.id.imageButton5, R.id.imageButton6};

	static SplashActivity splash() {
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	static MainActivity home() {
		SplashActivity splash = splash();
		// performClick works while Continue is still invisible, so there is no wait for the
		// splash's seven steps; the started intent then builds the home screen.
		splash.findViewById(R.id.button11).performClick();
		return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	/**
	 * level must be 1 to 6, or the array index goes out of bounds.
	 */
	static Main2Activity lesson(int level) {
		MainActivity home = home();
		home.findViewById(LEVEL_BUTTONS[level - 1]).performClick();
		return Robolectric.buildActivity(Main2Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}
}
