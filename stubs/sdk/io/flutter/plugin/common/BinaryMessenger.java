// Stand-in for the Flutter embedding's BinaryMessenger (not served; the engine is native-only).
// The real messenger carries encoded bytes between the platform and Dart; this one carries the
// method calls and event streams of the channels themselves, per channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Platform side: the handler for calls the Dart side makes on channel (null removes it). */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Platform side: sends call to the Dart side of channel; result (may be null) gets its answer. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);

    /** Platform side: the handler that starts and stops the event stream of channel (null removes it). */
    void setStreamHandler(String channel, EventChannel.StreamHandler handler);
}
