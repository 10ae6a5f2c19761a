// Stand-in for the ad SDK's load error, which is not served.
package g.c.b.a.a;

public class o {
    /** No ad network is reachable. */
    public static final int NETWORK_ERROR = 2;
}
