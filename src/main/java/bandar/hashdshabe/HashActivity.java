/*
 * Shows the hash menu screen and, when it is created, requests an interstitial ad that is
 * displayed as soon as it finishes loading. Ten handlers each start a different activity,
 * HashActivity's siblings Has1Activity through Has10Activity. They take a View and return nothing,
 * the signature Android needs for click handlers named in layout XML.
 */
package bandar.hashdshabe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HashActivity extends ActionBarActivity {


        /**
         * Assigned in onCreate and read later inside the ad listener, so the callback reaches the
         * same ad object it shows.
         */
        private InterstitialAd Interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hash);
                Interstitial = new InterstitialAd(this);
        Interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
 
    
       AdRequest adRequest = new AdRequest.Builder().build();
 
    Interstitial.loadAd(adRequest);
        // The ad shows as soon as its load completes, covering this screen without any user
        // action.
        Interstitial.setAdListener(new AdListener() {
    @Override
    public void onAdLoaded() {
        // show() is called only after isLoaded() confirms a ready ad.
        if (Interstitial.isLoaded()) {
          Interstitial.show();
        }
    }
});

	}
    /**
     * Each handler starts its activity on top of this one with no extras, and this one stays in
     * place, so Back returns here.
     */
    public void gotoso1(View view) {
        Intent goso1 = new Intent(this, Has1Activity.class);
        startActivity(goso1);
    }
        public void gotoso2(View view) {
        Intent goso2 = new Intent(this, Has2Activity.class);
        startActivity(goso2);
    }
        public void gotoso3(View view) {
        Intent goso3 = new Intent(this, Has3Activity.class);
        startActivity(goso3);
    }
        public void gotoso4(View view) {
        Intent goso4 = new Intent(this, Has4Activity.class);
        startActivity(goso4);
    }
        public void gotoso5(View view) {
        Intent goso5 = new Intent(this, Has5Activity.class);
        startActivity(goso5);
    }
        public void gotoso6(View view) {
        Intent goso6 = new Intent(this, Has6Activity.class);
        startActivity(goso6);
    }
        public void gotoso7(View view) {
        Intent goso7 = new Intent(this, Has7Activity.class);
        startActivity(goso7);
    }
        public void gotoso8(View view) {
        Intent goso8 = new Intent(this, Has8Activity.class);
        startActivity(goso8);
    }
        public void gotoso9(View view) {
        Intent goso9 = new Intent(this, Has9Activity.class);
        startActivity(goso9);
    }
        public void gotoso10(View view) {
        Intent goso10 = new Intent(this, Has10Activity.class);
        startActivity(goso10);
    }

}
