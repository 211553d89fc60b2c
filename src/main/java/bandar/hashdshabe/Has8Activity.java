/*
 * Plays one bundled track on opening and shows its position on a seek bar refreshed each second by
 * a self-reposting Runnable. Creation requests a banner ad and an interstitial ad, and the
 * interstitial shows itself once loaded. Buttons resume or pause the track or open the Has7 or
 * Has9 screens, and back opens HashActivity. Playback pauses in onPause, and the player is
 * released in onDestroy after the refresh loop is removed.
 */
package bandar.hashdshabe;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Has8Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Each run queues the next through the field, so ticks keep coming every 1000 ms until
     * onDestroy.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {

            seek_bar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

        }
    };
    private InterstitialAd Interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has8);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Interstitial = new InterstitialAd(Has8Activity.this);
        Interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        Interstitial.loadAd(interstitialRequest);

        // The interstitial appears over the player as soon as loading ends.
        Interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                if (Interstitial.isLoaded()) {
                    Interstitial.show();
                }
            }

        });

        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami4);
        player.start();
        // Max in ms makes progress the raw position: 20000 of 80000 ms is a quarter.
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


    public void gotoso7(View view) {
        Intent goso7 = new Intent(this, Has7Activity.class);
        startActivity(goso7);
    }


    public void gotoso9(View view) {
        Intent goso9 = new Intent(this, Has9Activity.class);
        startActivity(goso9);
    }


    @Override
    protected void onPause() {

        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing the tick first keeps it from reaching the released player.
        seekHandler.removeCallbacks(run);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Starts HashActivity, and the default back handling then finishes this screen.
        Intent back = new Intent(this, HashActivity.class);
        startActivity(back);
        super.onBackPressed();

    }


}
