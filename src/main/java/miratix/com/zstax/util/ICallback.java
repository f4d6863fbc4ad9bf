package miratix.com.zstax.util;

/**
 * Hands back one string, e.g. the reason picked in the report dialog.
 */
public interface ICallback {
    void callback(String s);
}
