/*
 * Plays one bundled track on opening and shows its position on a seek bar updated every second by
 * a main-thread Handler. A banner ad is requested on creation. Buttons resume or pause the track
 * or open the Has5 or Has7 screens, and back opens HashActivity.
 */
package bandar.hashdshabe;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Has6Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    Runnable run = new Runnable() {
        @Override
        public void run() {

            // The position is in ms, matching the bar's max set in onCreate.
            seek_bar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has6);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami6);
        player.start();
        seek_bar.setMax(player.getDuration());
        seek_bar.setProgress(player.getCurrentPosition());
        // This first post starts the once-a-second refresh loop.
        seekHandler.postDelayed(run, 1000);
    }

    public void playsong(View view) {
        player.start();
    }


    /**
     * pause keeps the position, so the bar holds still and playsong continues from the same point.
     */
    public void pausesong(View view) {
        player.pause();
    }


    public void gotoso5(View view) {
        Intent goso5 = new Intent(this, Has5Activity.class);
        startActivity(goso5);
    }


    public void gotoso7(View view) {
        Intent goso7 = new Intent(this, Has7Activity.class);
        startActivity(goso7);
    }


    @Override
    protected void onPause() {

        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loop is stopped before release so no tick reads a released player.
        seekHandler.removeCallbacks(run);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        Intent back = new Intent(this, HashActivity.class);
        startActivity(back);
        super.onBackPressed();

    }
}
