/*
 * Plays one bundled track as soon as the screen opens and mirrors its position on a seek bar,
 * refreshed once a second by a Runnable that reposts itself on a Handler. Creation also requests a
 * banner ad and an interstitial ad, and the interstitial shows as soon as it loads. Buttons resume
 * or pause the track or open the Has9 or Has1 screens, and back opens HashActivity. The track is
 * paused in onPause and released in onDestroy.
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

public class Has10Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Each tick reads the field run to repost itself, so the single post in onCreate keeps a 1000
     * ms loop going until removeCallbacks in onDestroy ends it.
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
        setContentView(R.layout.has10);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        Interstitial = new InterstitialAd(Has10Activity.this);
        Interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        Interstitial.loadAd(interstitialRequest);

        // Shows the interstitial the moment its load completes, over the player, with no user
        // action.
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
        // The bar's range is the track length in milliseconds, so progress is the raw position:
        // 90000 of a 180000 ms track puts the bar halfway.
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
        // Cancel the tick before release, or a pending tick would query a released player.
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
