/*
 * Holds two start-up string values, entrance and loading_ms, and toString prints both in single
 * quotes.
 */
package miratix.com.zstax.base;

public class StartBean{
    public String entrance;
    public String loading_ms;

    @Override
    public String toString() {
        return "StartBean{" +
                "entrance='" + entrance + '\'' +
                ", loading_ms='" + loading_ms + '\'' +
                '}';
    }
}
