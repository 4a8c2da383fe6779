// Stand-in for the Facebook Audience Network SDK's interstitial ad, under the shrunk names the app
// calls. No ad is fetched or drawn: a() requests (the ad is then ready), b() tells whether it is
// ready, c() logs its placement id as shown and closes it at once through the listener's dismissed
// callback e; it is not ready again until it is requested again.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class i implements a {
    private final String placementId;
    private l listener;
    private boolean ready;

    public i(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a() {
        ready = true;
    }

    public void a(l adListener) {
        listener = adListener;
    }

    public boolean b() {
        return ready;
    }

    public void c() {
        ready = false;
        Log.i("FacebookAd", "shown " + placementId);
        if (listener != null) {
            listener.e(this);
        }
    }
}
