/*
 * Plays one bundled track on opening and shows its position on a seek bar that a main-thread
 * Handler refreshes every second. A banner ad is requested on creation. Buttons resume or pause
 * playback or open the Has2 or Has10 screens, and back opens HashActivity. onPause pauses the
 * track, and onDestroy stops the ticks before it releases the player.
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

public class Has1Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Reposts itself through the field, so it runs every 1000 ms from the one post in onCreate
     * until onDestroy removes it.
     */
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
        setContentView(R.layout.has1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami1);
        player.start();
        // Max is the duration in ms, so progress equals the player position: a 200000 ms track at
        // 50000 shows a quarter full.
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

    @Override
    protected void onPause() {
        player.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh loop first, so no tick reads the player after release.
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


    public void gotoso2(View view) {
        Intent gotoso2 = new Intent(this, Has2Activity.class);
        startActivity(gotoso2);
    }


    public void gotoso10(View view) {
        Intent gotoso10 = new Intent(this, Has10Activity.class);
        startActivity(gotoso10);
    }


}
