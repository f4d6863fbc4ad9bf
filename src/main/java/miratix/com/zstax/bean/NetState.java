/*
 * Wraps an int state from the constructor; static good is 2 and poor is 1.
 */
package miratix.com.zstax.bean;

public class NetState {
    public int state;
    public static int good = 2;
    public static int poor = 1;

    public NetState(int state) {
        this.state = state;
    }
}
