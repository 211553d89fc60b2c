/*
 * Plays one bundled track on opening and shows its position on a seek bar that a main-thread
 * Handler refreshes every second. A banner ad is requested on creation. Buttons resume or pause
 * the track or open the Has8 or Has10 screens, and back opens HashActivity.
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

public class Has9Activity extends ActionBarActivity {
    Handler seekHandler = new Handler();
    SeekBar seek_bar;
    MediaPlayer player;
    /**
     * Reposting through the field turns the one post in onCreate into a 1000 ms loop that runs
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
        setContentView(R.layout.has9);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        seek_bar = (SeekBar) findViewById(R.id.seekbar);
        player = MediaPlayer.create(this, R.raw.sami2);
        player.start();
        // The bar uses milliseconds: at 100000 of a 200000 ms track it is at half.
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


    public void gotoso8(View view) {
        Intent goso8 = new Intent(this, Has8Activity.class);
        startActivity(goso8);
    }


    public void gotoso10(View view) {
        Intent goso10 = new Intent(this, Has10Activity.class);
        startActivity(goso10);
    }


    @Override
    protected void onPause() {

        // The track pauses whenever this screen leaves the foreground, such as when a gotoso
        // button opens a neighbouring screen.
        player.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loop is cancelled before release so no pending tick reads a released player.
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
