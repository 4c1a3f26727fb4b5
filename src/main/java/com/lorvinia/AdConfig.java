/*
 * Static settings read across the app: ad unit and placement ids, the app title, and other app
 * packages for the menu's download items. storeName decides whether MainActivity opens the
 * "samsung" store or Google Play.
 */
package com.lorvinia;

public abstract class AdConfig {
	static String admobBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
	static String admobUnitId2 = "YOUR_ADMOB_UNIT_ID_2";
	static String admobInterstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	static String facebookInterstitialPlacementId =    "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	static String facebookBannerPlacementId="YOUR_FB_BANNER_PLACEMENT_ID";
	// =======================================================================
	static String appTitle = "Learning Malay language";
	static String alphabetAppPackage = "malay.alphabet.huruf";
	static String thisAppPackage = "learning.malay.language";
	static String animalsAppPackage = "malay.animals.names.with.sounds";
	static String languageName = "Malay";
	static Integer alphabetCount =26;
	static String storeName = "google"; // can be "google" or "samsung"



}
