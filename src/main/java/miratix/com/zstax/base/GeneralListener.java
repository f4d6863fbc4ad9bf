/*
 * Callback with one success path and two error paths, each passing an int what tag.
 */
package miratix.com.zstax.base;

/**
 * 说明：通用的结果回调Listener
 */
public interface GeneralListener {
    void onSuccess(String result, int what);
    void onError(Exception e, int what);
    void onError(int httpStatus, int what);
}
