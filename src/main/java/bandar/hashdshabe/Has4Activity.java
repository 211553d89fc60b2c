/*
 * Plays one bundled track on opening and tracks its position on a seek bar refreshed every second
 * from a main-thread Handler. A banner ad is requested on creation. Buttons resume or pause the
 * track or open the Has3 or Has5 screens. Back opens HashActivity, and onDestroy stops the loop
 * before it releases the player.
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

public class Has4Activity extends ActionBarActivity {
    /**
     * Built during activity construction on the main thread, so posted ticks run on the UI thread,
     * where the seek bar may be changed.
     */
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    Runnable run = new Runnable() {
        @Override
        public void run() {

            seek_bar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has4);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami4);
        player.start();
        // The bar counts milliseconds: at 60000 of a 240000 ms track it is a quarter full.
        seek_bar.setMax(player.getDuration());
        seek_bar.setProgress(player.getCurrentPosition());
        seekHandler.postDelayed(run, 1000);
    }

    public void playsong(View view) {
        player.start();
    }


    public void pausesong(View view) {
        player.pause();
    }


    public void gotoso3(View view) {
        Intent goso3 = new Intent(this, Has3Activity.class);
        startActivity(goso3);
    }


    public void gotoso5(View view) {
        Intent goso5 = new Intent(this, Has5Activity.class);
        startActivity(goso5);
    }


    @Override
    protected void onPause() {

        // Pausing in onPause silences the track while another screen covers this one.
        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        seekHandler.removeCallbacks(run);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Starts HashActivity, and the default handling then finishes this screen.
        Intent back = new Intent(this, HashActivity.class);
        startActivity(back);
        super.onBackPressed();

    }


}
