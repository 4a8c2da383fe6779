// Stand-in for the video/interstitial ad SDK's ad request and its builder, under the shrunk names
// the app calls: new arm.a().b(testDevice).a() builds a request. Ad services are not rebuilt here.
package unnamed;

public class arm {
    public static class a {
        public a b(String testDevice) {
            return this;
        }

        public arm a() {
            return new arm();
        }
    }
}
