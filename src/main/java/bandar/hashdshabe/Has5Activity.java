/*
 * Plays one bundled track on opening and mirrors its position on a seek bar refreshed once a
 * second by a self-reposting Runnable. Creation requests a banner ad and loads an interstitial ad
 * that shows the moment it is ready. Buttons resume or pause the track or open the Has4 or Has6
 * screens, and back opens HashActivity. Playback pauses in onPause, and in onDestroy the refresh
 * loop is cancelled before the player is released.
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

public class Has5Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Reading the field again at each run lets one post in onCreate become a 1000 ms loop that
     * lasts until onDestroy.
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
        setContentView(R.layout.has5);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Interstitial = new InterstitialAd(Has5Activity.this);
        Interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        Interstitial.loadAd(interstitialRequest);

        // Shows the interstitial on top of the player as soon as it has loaded.
        Interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                if (Interstitial.isLoaded()) {
                    Interstitial.show();
                }
            }
        });
        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami5);
        player.start();
        // Duration sets the range in ms: at position 45000 of a 90000 ms track, the bar is at
        // half.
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


    public void gotoso4(View view) {
        Intent goso4 = new Intent(this, Has4Activity.class);
        startActivity(goso4);
    }


    public void gotoso6(View view) {
        Intent goso6 = new Intent(this, Has6Activity.class);
        startActivity(goso6);
    }


    @Override
    protected void onPause() {

        // The refresh loop keeps running while paused and simply reads the unchanged position.
        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first means no queued tick reaches the released player.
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
