// Stand-in for the StartApp SDK's ad, under the name the app calls. Ad services are not rebuilt
// here: showAd shows nothing and only logs that an ad was asked for.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "ad asked for by " + context.getClass().getSimpleName());
    }
}
