// Stand-in for the Facebook Audience Network SDK's interstitial listener, under the shrunk names
// the app calls: e is the dismissed callback, a(a, c) the error callback.
package com.facebook.ads;

public interface l {
    void a(a ad);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);

    void a(a ad, c error);
}
