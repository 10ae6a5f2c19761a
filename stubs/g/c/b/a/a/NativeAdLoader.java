// Stand-in for the ad SDK's native-ad loader, which is not served. No ad network is reachable here, so a
// load fails at once through the listener, and the video callback is never called.
package g.c.b.a.a;

public class NativeAdLoader {
    private final c listener;

    public NativeAdLoader(c listener, g.c.b.a.a.u.a videoCallback) {
        this.listener = listener;
    }

    public void load() {
        listener.s(new o());
    }
}
