/*
 * Plays one bundled track on opening and shows its position on a seek bar that a main-thread
 * Handler updates each second. A banner ad is requested on creation. Buttons resume or pause the
 * track or open the Has2 or Has4 screens, and back opens HashActivity.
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

public class Has3Activity extends ActionBarActivity {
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
        setContentView(R.layout.has3);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        // The resource must be playable, because create prepares the player synchronously and
        // returns null on failure.
        player = MediaPlayer.create(this, R.raw.sami3);
        player.start();
        seek_bar.setMax(player.getDuration());
        seek_bar.setProgress(player.getCurrentPosition());
        seekHandler.postDelayed(run, 1000);
    }

    /**
     * start resumes from the paused position. After playback has completed, it plays from the
     * beginning.
     */
    public void playsong(View view) {
        player.start();
    }


    public void pausesong(View view) {
        player.pause();
    }


    public void gotoso2(View view) {
        Intent goso2 = new Intent(this, Has2Activity.class);
        startActivity(goso2);
    }


    public void gotoso4(View view) {
        Intent goso4 = new Intent(this, Has4Activity.class);
        startActivity(goso4);
    }


    @Override
    protected void onPause() {

        // Audio stops whenever this screen leaves the foreground, including when a gotoso button
        // opens a neighbouring screen.
        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loop is cancelled before release so no tick touches the released player.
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
