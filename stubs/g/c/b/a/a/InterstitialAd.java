// Stand-in for the ad SDK's interstitial, which is not served. No ad network is reachable here, so a
// load fails at once through the listener and the ad never counts as loaded.
package g.c.b.a.a;

public class InterstitialAd {
    private final c listener;

    public InterstitialAd(c listener) {
        this.listener = listener;
    }

    public void load() {
        listener.o(o.NETWORK_ERROR);
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void f() {
    }
}
