// Stand-in for Google Mobile Ads' banner AdView, which no registry here serves: a plain View that
// layouts inflate. It fetches nothing; loadAd only leaves a line in the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner loaded");
    }
}
