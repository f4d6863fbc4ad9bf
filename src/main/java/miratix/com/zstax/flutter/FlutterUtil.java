/*
 * Lazily created singleton that sends messages to Flutter through FlutterBridge, using one shared
 * result callback that only logs success and error replies.
 */
package miratix.com.zstax.flutter;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

public class FlutterUtil {
    private static FlutterUtil intance = null;
    /**
     * Static, but assigned only in the constructor, so it stays null until getIntance has been
     * called once.
     */
    public static MethodChannel.Result result;

    private FlutterUtil() {
        init();
    }

    public static FlutterUtil getIntance() {
        if (intance == null) {
            synchronized (FlutterUtil.class) {
                if (intance == null) {
                    intance = new FlutterUtil();
                }
            }
        }

        return intance;
    }

    private void init() {
        result = new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                Log.d("FlutterMessageSend", " == success == " + result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.d("FlutterMessageSend", " == error == errorCode=" + errorCode + ",errorMessage=" + errorMessage);
            }

            @Override
            public void notImplemented() {

            }
        };
    }

    public <T> void sendMessage(String method, T parameter) {
        // Broadcasts to every registered channel, so the shared callback may log one reply per
        // engine.
        FlutterBridge.getInstance().sendMessage(method, parameter, result);
    }
}
