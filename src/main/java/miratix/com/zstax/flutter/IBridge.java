package miratix.com.zstax.flutter;

import io.flutter.plugin.common.MethodChannel;

/**
 * P is the argument type given to onBack and goToNative; FlutterBridge uses Object.
 */
public interface IBridge<P, Callback> {

    /**
     * send msg to flutter
     */
    void sendMessage(String method, Object parameter);

    /**
     * send msg to flutter with a result callback
     */
    void sendMessage(String method, Object parameter, MethodChannel.Result callback);

    /**
     * onBack
     */
    void onBack(P parameter);

    /**
     * go to other page in native
     */
    void goToNative(P parameter);
}
