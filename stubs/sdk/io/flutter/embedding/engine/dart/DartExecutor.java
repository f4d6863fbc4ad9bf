// Stand-in for the Flutter embedding's DartExecutor (not served; the engine is native-only).
// It keeps the state of the engine's Dart side without running Dart: whether it was started, and
// per channel name the platform handlers set by the app. What the Dart code would do is played by
// the "Flutter side" methods below (used by tests): calls coming from Dart, and the list of calls
// the platform sent to Dart.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, List<MethodCall>> callsToFlutter = new HashMap<>();

    private boolean isApplicationRunning = false;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    /** Starts the Dart side once; a second start on the same engine is ignored. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (isApplicationRunning) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        isApplicationRunning = true;
    }

    public boolean isExecutingDart() {
        return isApplicationRunning;
    }

    /** Called by FlutterEngine.destroy(): the Dart side stops and every channel is dropped. */
    public void stop() {
        isApplicationRunning = false;
        platformHandlers.clear();
    }

    // ---- platform side (BinaryMessenger) ----

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        List<MethodCall> calls = callsToFlutter.get(channel);
        if (calls == null) {
            calls = new ArrayList<>();
            callsToFlutter.put(channel, calls);
        }
        calls.add(call);
        if (result != null) {
            // no Dart code runs to answer
            result.notImplemented();
        }
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        // no Dart code runs to listen
    }

    // ---- Flutter side (what the Dart code would do) ----

    /**
     * A call from the Dart side on channel: handed to the platform handler of that channel, or
     * answered notImplemented when there is none.
     */
    public void invokeFromFlutter(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.Result reply = result != null ? result : IGNORED_RESULT;
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        handler.onMethodCall(call, reply);
    }

    /** The calls the platform sent to the Dart side of channel, oldest first. */
    public List<MethodCall> getCallsToFlutter(String channel) {
        List<MethodCall> calls = callsToFlutter.get(channel);
        return calls == null ? Collections.<MethodCall>emptyList() : Collections.unmodifiableList(calls);
    }

    private static final MethodChannel.Result IGNORED_RESULT = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    /** Which Dart function of which app bundle the engine starts with. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The default entrypoint: the "main" function of the app bundle. */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(
                    io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", function: " + dartEntrypointFunctionName + " )";
        }
    }
}
