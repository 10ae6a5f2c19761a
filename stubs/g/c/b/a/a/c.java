// Stand-in for the ad SDK's ad listener base, which is not served: callbacks that do nothing until overridden.
package g.c.b.a.a;

public abstract class c {
    public void C() {
    }

    public void m() {
    }

    /** An interstitial failed to load, with its error code. */
    public void o(int errorCode) {
    }

    /** A native ad failed to load. */
    public void s(o error) {
    }

    public void x() {
    }

    /** An interstitial loaded. */
    public void z() {
    }
}
