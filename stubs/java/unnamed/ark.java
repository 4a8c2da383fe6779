// Stand-in for the video/interstitial ad SDK's listener, under the shrunk names the app calls:
// c is the closed callback. Ad services are not rebuilt here.
package unnamed;

public interface ark {
    void b();

    void c();
}
