/*
 * Plays one bundled track on opening and shows its position on a seek bar that a main-thread
 * Handler refreshes every second. Creation requests a banner ad and an interstitial ad, and the
 * interstitial appears as soon as it has loaded. Buttons resume or pause the track or open the
 * Has1 or Has3 screens, and back opens HashActivity. Playback pauses in onPause, and the player is
 * released in onDestroy after the refresh loop is cancelled.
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

public class Has2Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Posting itself again through the field keeps a 1000 ms loop going; only removeCallbacks ends
     * it.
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
        setContentView(R.layout.has2);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Interstitial = new InterstitialAd(Has2Activity.this);
        Interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        Interstitial.loadAd(interstitialRequest);

        // Displays the interstitial once loading finishes, covering the player screen unprompted.
        Interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                if (Interstitial.isLoaded()) {
                    Interstitial.show();
                }
            }


        });


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami2);
        player.start();
        // A range in milliseconds lets each tick copy getCurrentPosition straight into the bar:
        // 30000 into a 120000 ms track is a quarter.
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


    public void gotoso1(View view) {
        Intent goso1 = new Intent(this, Has1Activity.class);
        startActivity(goso1);
    }


    public void gotoso3(View view) {
        Intent goso3 = new Intent(this, Has3Activity.class);
        startActivity(goso3);
    }


    @Override
    protected void onPause() {

        player.pause();

        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Removing the callback before release keeps a queued tick from calling a released player.
        seekHandler.removeCallbacks(run);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Opens HashActivity, then the default back handling finishes this screen, which leads to
        // onDestroy and the release below.
        Intent back = new Intent(this, HashActivity.class);
        startActivity(back);
        super.onBackPressed();

    }


}
