// Stand-in for the video/interstitial ad SDK's ad, under the shrunk names the app calls. No ad is
// fetched or drawn: a(arm) requests (the ad is then ready), a() tells whether it is ready, b() logs
// its unit id as shown and closes it at once through the listener's closed callback c; it is not
// ready again until it is requested again.
package unnamed;

import android.content.Context;
import android.util.Log;

public class arr {
    private String adUnitId;
    private ark listener;
    private boolean ready;

    public arr(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(ark adListener) {
        listener = adListener;
    }

    public void a(arm request) {
        ready = true;
    }

    public boolean a() {
        return ready;
    }

    public void b() {
        ready = false;
        Log.i("VideoAd", "shown " + adUnitId);
        if (listener != null) {
            listener.c();
        }
    }
}
