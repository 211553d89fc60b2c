/*
 * Plays one bundled track on opening and mirrors its position on a seek bar that a main-thread
 * Handler refreshes each second. A banner ad is requested on creation. Buttons resume or pause the
 * track or open the Has6 or Has8 screens, and back opens HashActivity. onDestroy stops the refresh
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

public class Has7Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Reposts itself through the field, keeping a 1000 ms loop alive until removeCallbacks in
     * onDestroy.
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
        setContentView(R.layout.has7);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami7);
        player.start();
        // The range is in milliseconds, so 150000 into a 300000 ms track draws the bar at half.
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


    /**
     * Opens the previous screen in the sequence on top of this one.
     */
    public void gotoso6(View view) {
        Intent goso6 = new Intent(this, Has6Activity.class);
        startActivity(goso6);
    }


    /**
     * Leaves this screen on the back stack. Its onPause pauses this track.
     */
    public void gotoso8(View view) {
        Intent goso8 = new Intent(this, Has8Activity.class);
        startActivity(goso8);
    }


    @Override
    protected void onPause() {

        // Audio stops as soon as another screen or the home screen takes the foreground.
        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the tick before release keeps it from calling a released player.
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
