/*
 * Shows one level's slice of a word list as two parallel columns, English and the learned
 * language, and runs the app's banner and interstitial ads around that screen. onCreate picks the
 * English array by device locale, looks up the start and count for AppState.level, fills the
 * columns through showBothWords and binds them to a WordListAdapter. Three buttons rebuild the
 * columns as English only, native only or both. The level, ad counter, ad objects and shared media
 * player live in AdManager.AppState and static fields, so they outlive this activity. Leaving
 * through back or the next button advances the counter, and once it has reached 7 the interstitial
 * flow is started instead of closing directly.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

import learn.malay.language.R;

public class Main2Activity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Full English word array, chosen in onCreate by device locale. It is always read at the same
     * index i as nativeWords.
     */
    String[] englishWords;
    String[] nativeWords;
    /**
     * The slice on screen. Both arrays always have the same length, and a hidden language holds
     * empty strings rather than being shortened, so rows stay aligned in the adapter.
     */
    String[] englishColumn;
    String[] nativeColumn;
    /**
     * These ad objects and listeners are static, so every instance of this screen shares them and
     * they survive after it finishes. A later onCreate replaces them only when ads are enabled.
     */
    private static FullScreenContentCallback contentCallback;
    private static com.google.android.gms.ads.AdView bannerAd;
    private static InterstitialAdLoadCallback interstitialLoadCallback;
    private InterstitialAdListener interstitialAdListener;
    static InterstitialAd interstitialAd;
    private LinearLayout adContainer;
    private static com.facebook.ads.AdListener fbAdListener;
    private static AdListener adListener;
    WordListAdapter wordAdapter;
    private static AdView bannerAdView;
    Integer iconId;
    Integer[] iconIds;
    Button nativeOnlyButton;
    Button englishOnlyButton;
    Button bothLanguagesButton;
    ListView wordList;
    ImageButton nextButton;
    /**
     * Raw lists. titles gets the first six English words, and level n uses titles.get(n - 1) as
     * the screen title. cachedItems is only cleared in this class.
     */
    final ArrayList titles = new ArrayList();
    final ArrayList cachedItems = new ArrayList();

    String logTag = "TAG1=";

    /**
     * "google" builds a fresh banner view and "fb" builds a 90-high view; any other value builds
     * neither. Both views live in static fields, so a view from an earlier call, possibly for
     * another activity, is still passed on. setupBanner receives both views and the type.
     */
    public static void loadBannerAd(String adType, LinearLayout adContainer, Activity activity) {
        if (adType.equals("google")) {
            bannerAd = new com.google.android.gms.ads.AdView(activity);
            bannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        }
        if (adType.equals("fb")) {
            bannerAdView = new AdView(activity, AdConfig.facebookBannerPlacementId, AdSize.BANNER_HEIGHT_90);
        }
        AdManager.setupBanner(AdConfig.admobBannerUnitId, adType, adContainer, bannerAd, adListener, bannerAdView, fbAdListener, null, null);
    }

    /**
     * Maps the language name in AppState.language to a short code. Each line overwrites the result
     * only on its own exact match, so the answer is the code of the one matching name, or null for
     * an unlisted name. A null language also gives null, because String.valueOf turns it into
     * "null". For example "Malay" gives "ms", and "Filipino" gives the three-letter "fil".
     */
    public static String getLanguageCode() {
        String languageCode = null;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Danish") ? "da" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Finnish") ? "fi" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Swedish") ? "sv" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Norwegian") ? "nb" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Ukrainian") ? "uk" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Polish") ? "pl" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Dutch") ? "nl" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("German") ? "de" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("French") ? "fr" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Portuguese") ? "pt" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Spanish") ? "es" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Italian") ? "it" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Bulgarian") ? "bg" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Turkish") ? "tr" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Russian") ? "ru" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Japanese") ? "ja" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Korean") ? "ko" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Malay") ? "ms" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Indonesian") ? "id" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Filipino") ? "fil" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Arabic") ? "ar" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Serbian") ? "sr" : languageCode;
        languageCode = String.valueOf(AdManager.AppState.language).equals("Romanian") ? "ro" : languageCode;
        return languageCode;
    }

    /**
     * Opens the system chooser to share plain text. The subject is the txt7 string followed by the
     * app title in parentheses, and the body is the Play Store details address built from
     * AppState.packageName.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String thanks =getResources().getString(R.string.txt7) + "(" + AdConfig.appTitle + ")";
        String storeUrl = "https://play.google.com/store/apps/details?id=" + AdManager.AppState.packageName;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, thanks);
        sendIntent.putExtra(Intent.EXTRA_TEXT, storeUrl);
        startActivity(Intent.createChooser(sendIntent, "share to:"));

    }

    /**
     * Stops any sound, then applies the shared ad counter. At 7 it resets to 1 and hands control
     * to showAdFlow without calling super, so the screen is not closed here; otherwise it counts
     * up and closes. Example: counter 6 becomes 7 and the screen closes; the next screen created
     * while the counter is 7 preloads an interstitial, and leaving that screen starts the ad flow.
     */
    @Override
    public void onBackPressed() {
        stopSound();

        if (AdManager.AppState.adCounter == 7) {
            AdManager.AppState.adCounter = 1;

            AdManager.showAdFlow("google_only", AdManager.AppState.interstitialHolder, interstitialAd, AdManager.AppState.currentActivity, AdManager.AppState.adHandler, true, null);

        } else {
            AdManager.AppState.adCounter = AdManager.AppState.adCounter +1;
            super.onBackPressed();
            exitActivity();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // Portrait is requested here, but the interstitial preload below still checks the live
        // configuration and loads only when it reports portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Set before any timer or ad call, because the banner timer and showAdFlow read
        // currentActivity rather than this.
        AdManager.AppState.currentActivity = this;

        nextButton = findViewById(R.id.imageButton222);
        englishOnlyButton = findViewById(R.id.button1111);
        nativeOnlyButton = findViewById(R.id.button1222);
        bothLanguagesButton = findViewById(R.id.button1333);
        String languageLabel = getResources().getString(R.string.txt29);
        englishOnlyButton.setText(languageLabel + "1");
        nativeOnlyButton.setText(languageLabel + "2");
        bothLanguagesButton.setText(getResources().getString(R.string.txt30));
// BLOC 2 : LES PUBS
        if (AdManager.AppState.adsEnabled) {

            // This 100 ms timer ticks every 50 ms, and its ticks are ignored. Whenever it finishes
            // it loads the "fb" banner into adContainer. The field is read at finish time, so
            // adContainer, assigned a few lines below, is set by then.
            AdManager.AppState.bannerTimer = new CountDownTimer(100, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    loadBannerAd("fb", adContainer, AdManager.AppState.currentActivity);

                }
            };
            // The Google banner listener receives the debug flag and bannerTimer, so the timer
            // must be built before this call.
            adListener = AdManager.createBannerListener(AdManager.AppState.debugMode, AdManager.AppState.bannerTimer);
            fbAdListener = AdManager.createFacebookBannerListener(null);
            adContainer = findViewById(R.id.linearADS4);
            adContainer.setVisibility(View.VISIBLE);
            if (AdManager.AppState.adsEnabled) {
                loadBannerAd("google", adContainer, AdManager.AppState.currentActivity);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }
// BLOC 3 : LE CHARGEMENT DE LA PUB INTERSTITIELLE
        if (AdManager.AppState.adsEnabled && AdManager.AppState.adCounter == 7) {
            // Its onFinish closes this screen. It reaches the ad code only through
            // createContentCallback below, which is why it is created first.
            AdManager.AppState.interstitialTimer = new CountDownTimer(100, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    exitActivity();
                }

            };

            // Built with the application context rather than this activity, and stored statically
            // so showAdFlow can use it on exit.
            interstitialAd = new InterstitialAd(AdManager.AppState.appContext,AdConfig.facebookInterstitialPlacementId);
            interstitialAdListener = AdManager.createFbInterstitialListener();

            contentCallback = AdManager.createContentCallback(AdManager.AppState.interstitialTimer, null);

            // Both branches end with a newly created holder, so a holder from a previous visit
            // is never reused.
            if (AdManager.AppState.interstitialHolder == null) {

            AdManager.AppState.interstitialHolder = AdManager.createInterstitialHolder();
            } else {
                AdManager.AppState.interstitialHolder = null;
                AdManager.AppState.interstitialHolder = AdManager.createInterstitialHolder();
            }

            // Wraps contentCallback, which carries the closing timer. It must exist before
            // loadInterstitial receives it.
            interstitialLoadCallback = AdManager.createInterstitialLoadCallback(contentCallback, null, null);

            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (AdManager.AppState.debugMode) {
                    Log.d(logTag, " compteur =  " + AdManager.AppState.adCounter);
                }
                // Loads in "google_only" mode, passing the Google holder and also the Facebook ad
                // with its listener. The counter is logged first, but only in debug mode.
                AdManager.loadInterstitial(AdConfig.admobInterstitialUnitId, AdManager.AppState.appContext, "google_only", AdManager.AppState.interstitialHolder, interstitialLoadCallback, interstitialAd, interstitialAdListener, null);
            }
        }
        // Routes completion and preparation events of the shared player to this screen until
        // onDestroy clears them. Both handlers are empty here.
        if (AdManager.AppState.mediaPlayer!=null) {
            AdManager.AppState.mediaPlayer.setOnCompletionListener(this);
        }
        if (AdManager.AppState.mediaPlayer!=null) {
            AdManager.AppState.mediaPlayer.setOnPreparedListener(this);
        }

// BLOC 4 : l'ARRIVEE SUR L'ECRAN
        titles.clear();
        cachedItems.clear();
        // The learned language comes from AdConfig, and the device language comes from the default
        // Locale as a code such as "fr". getLanguageCode reads the first of these.
        AdManager.AppState.language = AdConfig.languageName;
        AdManager.AppState.languageCode =  Locale.getDefault().getLanguage();
        // English words come from EnglishWords when the device language is neither the learned
        // language's code nor English, and from EnglishWordsOriginal otherwise. Example: learning
        // Malay ("ms") on a French device picks EnglishWords; on an English or Malay device it
        // picks EnglishWordsOriginal. An unlisted language yields "null", which never equals a
        // locale code.
        if((!(String.valueOf(getLanguageCode()).equals(AdManager.AppState.languageCode))) && (!(String.valueOf(AdManager.AppState.languageCode).equals("en")))) {
            englishWords = getResources().getStringArray(R.array.EnglishWords);
        } else { englishWords = getResources().getStringArray(R.array.EnglishWordsOriginal); }
        nativeWords = getResources().getStringArray(R.array.list2);
        // Titles are the first six English entries, one per level. The word slices below start at
        // index 6 or later, so they do not overlap these.
        titles.add(englishWords[0]);
        titles.add(englishWords[1]);
        titles.add(englishWords[2]);
        titles.add(englishWords[3]);
        titles.add(englishWords[4]);
        titles.add(englishWords[5]);
        iconId = R.drawable.soundicon;
        iconIds = new Integer[]{
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
                iconId,
        };
        // Each level maps to a fixed start index and count in both word arrays. 1 → 19 with 60
        // words (indices 19 to 78); 2 → 79 with 26; 3 → 6 with 13; 4 → 105 with 4; 5 → 117 with
        // 12; 6 → 109 with 8. The start is also stored as levelOffset. Any other level leaves both
        // columns null when the adapter is built.
        if (AdManager.AppState.level==1) {
            setTitle(titles.get(0).toString());
            showBothWords(19,60);
            AdManager.AppState.levelOffset = 19;
        }
        if (AdManager.AppState.level==2) {
            setTitle(titles.get(1).toString());
            showBothWords(79,26);
            AdManager.AppState.levelOffset = 79;
        }
        if (AdManager.AppState.level==3) {
            setTitle(titles.get(2).toString());
            showBothWords(6,13);
            AdManager.AppState.levelOffset = 6;
        }
        if (AdManager.AppState.level==4) {
            setTitle(titles.get(3).toString());
            showBothWords(105,4);
            AdManager.AppState.levelOffset = 105;
        }
        if (AdManager.AppState.level==5) {
            setTitle(titles.get(4).toString());
            showBothWords(117,12);
            AdManager.AppState.levelOffset = 117;
        }
        if (AdManager.AppState.level==6) {
            setTitle(titles.get(5).toString());
            showBothWords(109,8);
            AdManager.AppState.levelOffset = 109;
        }
        // The adapter receives the column arrays as they are now. The show methods later assign
        // new arrays to the fields, which this adapter never sees, so each button builds a new
        // adapter.
        wordList = findViewById(R.id.list66);
        wordAdapter = new WordListAdapter(this, nativeColumn, englishColumn);
        wordAdapter.notifyDataSetChanged();
        wordList.setAdapter(wordAdapter);
        wordList.invalidateViews();
        wordList.setVisibility(View.VISIBLE);
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

// item clicks have no action for any level
                if(AdManager.AppState.level ==1) {
                }
                if(AdManager.AppState.level ==2) {
                }
                if(AdManager.AppState.level ==3) {
                }
                if(AdManager.AppState.level ==4) {
                }
                if(AdManager.AppState.level ==5) {
                }
                if(AdManager.AppState.level ==6) {
                }
           }
        });

        // Same counter rule as onBackPressed but without super.onBackPressed. At 7 the
        // interstitial flow takes over; otherwise the count rises and the screen finishes.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSound();

                if (AdManager.AppState.adCounter == 7) {
                    AdManager.AppState.adCounter = 1;
                    AdManager.showAdFlow("google_only", AdManager.AppState.interstitialHolder, interstitialAd, AdManager.AppState.currentActivity, AdManager.AppState.adHandler, true, null);
                } else {
                    AdManager.AppState.adCounter = AdManager.AppState.adCounter +1;
                    exitActivity();
                }
            }
        });
        // Rebuilds the current level's slice with the native column blanked, using the same level
        // table as onCreate, then swaps in a new adapter.
        englishOnlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (AdManager.AppState.level==1) {
                    setTitle(titles.get(0).toString());
                    showEnglishWords(19, 60);
                    AdManager.AppState.levelOffset = 19;
                }
                if (AdManager.AppState.level==2) {
                    setTitle(titles.get(1).toString());
                    showEnglishWords(79, 26);
                    AdManager.AppState.levelOffset = 79;
                }
                if (AdManager.AppState.level==3) {
                    setTitle(titles.get(2).toString());
                    showEnglishWords(6, 13);
                    AdManager.AppState.levelOffset = 6;
                }
                if (AdManager.AppState.level==4) {
                    setTitle(titles.get(3).toString());
                    showEnglishWords(105, 4);
                    AdManager.AppState.levelOffset = 105;
                }
                if (AdManager.AppState.level==5) {
                    setTitle(titles.get(4).toString());
                    showEnglishWords(117, 12);
                    AdManager.AppState.levelOffset = 117;
                }
                if (AdManager.AppState.level==6) {
                    setTitle(titles.get(5).toString());
                    showEnglishWords(109, 8);
                    AdManager.AppState.levelOffset = 109;
                }
                wordAdapter = new WordListAdapter(Main2Activity.this, nativeColumn, englishColumn);
                wordAdapter.notifyDataSetChanged();
                wordList.setAdapter(wordAdapter);
                wordList.invalidateViews();

            }
        });
        // Same level table, with the English column blanked instead.
        nativeOnlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdManager.AppState.level==1) {
                    setTitle(titles.get(0).toString());
                    showNativeWords(19, 60);
                    AdManager.AppState.levelOffset = 19;
                }
                if (AdManager.AppState.level==2) {
                    setTitle(titles.get(1).toString());
                    showNativeWords(79, 26);
                    AdManager.AppState.levelOffset = 79;
                }
                if (AdManager.AppState.level==3) {
                    setTitle(titles.get(2).toString());
                    showNativeWords(6, 13);
                    AdManager.AppState.levelOffset = 6;
                }
                if (AdManager.AppState.level==4) {
                    setTitle(titles.get(3).toString());
                    showNativeWords(105, 4);
                    AdManager.AppState.levelOffset = 105;
                }
                if (AdManager.AppState.level==5) {
                    setTitle(titles.get(4).toString());
                    showNativeWords(117, 12);
                    AdManager.AppState.levelOffset = 117;
                }
                if (AdManager.AppState.level==6) {
                    setTitle(titles.get(5).toString());
                    showNativeWords(109, 8);
                    AdManager.AppState.levelOffset = 109;
                }
                wordAdapter = new WordListAdapter(Main2Activity.this, nativeColumn, englishColumn);
                wordAdapter.notifyDataSetChanged();
                wordList.setAdapter(wordAdapter);
                wordList.invalidateViews();
            }
        });
        // Restores both columns, which is the same view onCreate shows first.
        bothLanguagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdManager.AppState.level==1) {
                    setTitle(titles.get(0).toString());
                    showBothWords(19, 60);
                    AdManager.AppState.levelOffset = 19;
                }
                if (AdManager.AppState.level==2) {
                    setTitle(titles.get(1).toString());
                    showBothWords(79, 26);
                    AdManager.AppState.levelOffset = 79;
                }
                if (AdManager.AppState.level==3) {
                    setTitle(titles.get(2).toString());
                    showBothWords(6, 13);
                    AdManager.AppState.levelOffset = 6;
                }
                if (AdManager.AppState.level==4) {
                    setTitle(titles.get(3).toString());
                    showBothWords(105, 4);
                    AdManager.AppState.levelOffset = 105;
                }
                if (AdManager.AppState.level==5) {
                    setTitle(titles.get(4).toString());
                    showBothWords(117, 12);
                    AdManager.AppState.levelOffset = 117;
                }
                if (AdManager.AppState.level==6) {
                    setTitle(titles.get(5).toString());
                    showBothWords(109, 8);
                    AdManager.AppState.levelOffset = 109;
                }
                wordAdapter = new WordListAdapter(Main2Activity.this, nativeColumn, englishColumn);
                wordAdapter.notifyDataSetChanged();
                wordList.setAdapter(wordAdapter);
                wordList.invalidateViews();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        AdConfig.storeName.equals("samsung");



        // Returning true lets the menu inflated from menu_main2 be shown.
        return true;
    }

    /**
     * The three ids are checked independently. Even a handled item still falls through to
     * super.onOptionsItemSelected, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            AdManager.rateApp(getApplicationContext(),AdManager.AppState.packageName);
        }

        if (id == R.id.action_exit) {
             exitActivity();
        }
        if (id == R.id.action_share_appli) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fills the columns for indices start to start + nombre - 1, with row j holding index start +
     * j and the English side set to an empty string. Example: start 6, nombre 13 copies
     * nativeWords[6] to [18] into rows 0 to 12. The slice must lie inside nativeWords, or the loop
     * throws ArrayIndexOutOfBoundsException. A nombre of 0 yields two empty arrays.
     */
    public void showNativeWords(int start, int nombre) {
        Integer j = 0;
        englishColumn = new String[nombre];
        nativeColumn = new String[nombre];
        for (Integer i = start; i < start+nombre; i++) {
            englishColumn[j] = "";
            nativeColumn[j] = nativeWords[i];
            j=j+1;
        }
    }


    /**
     * Mirror of showNativeWords. Each row gets its English text and an empty native string, and
     * the slice must fit inside englishWords.
     */
    public void showEnglishWords(int start, int nombre) {
        Integer j = 0;
        englishColumn = new String[nombre];
        nativeColumn = new String[nombre];
        for (Integer i = start; i < start+nombre; i++) {
            englishColumn[j] = englishWords[i];
            nativeColumn[j] = "";
            j=j+1;
        }
    }

    /**
     * Copies both languages into rows 0 to nombre - 1 from indices start to start + nombre - 1.
     * For example, level 4 (105, 4) fills rows 0 to 3 from indices 105 to 108. Both arrays must be
     * at least start + nombre long.
     */
    public void showBothWords(int start, int nombre) {
        Integer j = 0;
        englishColumn = new String[nombre];
        nativeColumn = new String[nombre];
        for (Integer i = start; i < start+nombre; i++) {
            englishColumn[j] = englishWords[i];
            nativeColumn[j] = nativeWords[i];
            j=j+1;
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {

    }

    @Override
    public void onCompletion(MediaPlayer player) {

    }

    /**
     * Each exit path ends here: back, the next button, the Exit menu item and the interstitial
     * timer.
     */
    public void exitActivity() {
        finish();
    }

    /**
     * reset returns the shared player to its idle state rather than releasing it, so the same
     * MediaPlayer object stays usable by other code. With no shared player there is nothing to
     * stop.
     */
    public void stopSound() {
        if (AdManager.AppState.mediaPlayer!=null) {
            AdManager.AppState.mediaPlayer.reset();

        }
    }

    /**
     * Clears the listeners set in onCreate so the shared, longer-lived player no longer refers to
     * this finished activity. This is done before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (AdManager.AppState.mediaPlayer!=null) {
            AdManager.AppState.mediaPlayer.setOnCompletionListener(null);
            AdManager.AppState.mediaPlayer.setOnPreparedListener(null);
        }
        super.onDestroy();
    }
}
