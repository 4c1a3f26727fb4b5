/*
 * List adapter that fills each row from two parallel string arrays and gives each row a play
 * button. A tap refreshes the list and plays a raw sound chosen by row position plus
 * AppState.levelOffset, through the shared AppState media player and context.
 */
package com.lorvinia;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvinia.AdManager.AppState;

import learn.malay.language.R;

public class WordListAdapter extends ArrayAdapter {

    TextView titleView, subtitleView;
    private final String[] titles;
    private final String[] subtitles;
    private final Activity activity;
    ImageButton playButton;

    public WordListAdapter(Activity activity, String[] titles, String[] subtitles) {
        super(activity, R.layout.customlistview, titles);
        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
    }
 // ===============================================
    public void playSound(double i)
    {
        // Out-of-range indices leave soundIndex unchanged, so the last valid sound replays. For
        // example, position 3 with offset 10 plays index 13, which buildSoundUri maps to raw
        // resource a14.
        if (i >= 0 && i < 130)
        {AppState.soundIndex = (int) i;}
        AppState.soundUri = buildSoundUri(AppState.soundIndex);
        // reset returns the shared player to idle so a new data source can be set; failures in
        // setDataSource and prepare are swallowed, and start is still called.
        AppState.mediaPlayer.reset();
        try {AppState.mediaPlayer.setDataSource(AppState.appContext, Uri.parse(AppState.soundUri));} catch (Exception e) {}
        try {AppState.mediaPlayer.prepare();} catch (Exception e1) {}
        if  (  AppState.mediaPlayer.isPlaying() ) {AppState.mediaPlayer.stop();}
        AppState.mediaPlayer.start();

    }

    public View getView(
            final int position,
            View view,
            ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();

        // subtitles must be at least as long as titles, because the row count comes from titles.
        View rowView = inflater.inflate(R.layout.customlistview, null, true);
        titleView = rowView.findViewById(R.id.text111);
        subtitleView = rowView.findViewById(R.id.text222);

        titleView.setText(titles[position]);
        subtitleView.setText(subtitles[position]);
        playButton = rowView.findViewById(R.id.imageButton67);
        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                notifyDataSetChanged();
                playSound(position + AppState.levelOffset);

            }
        });
        return rowView;
    }
//=================================
    private String buildSoundUri (int i) {

        // Names are one-based, so index 0 becomes a1; the result is also stored in
        // AppState.soundUri.
        AppState.soundUri = "android.resource://" + AppState.packageName + "/raw/" + "a" + Integer.toString(i + 1);
        return  AppState.soundUri ;

    }


}
