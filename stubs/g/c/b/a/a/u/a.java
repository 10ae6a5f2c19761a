// Stand-in for the ad SDK's video callback base, which is not served.
package g.c.b.a.a.u;

public abstract class a {
    /** The video ended. */
    public void a() {
    }
}
