// Stand-in for the Flutter embedding's NavigationChannel (not served; the engine is native-only):
// the system channel "flutter/navigation" that tells the Dart side its initial route.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class NavigationChannel {
    public static final String CHANNEL_NAME = "flutter/navigation";

    private final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, CHANNEL_NAME);
    }

    public void setInitialRoute(String initialRoute) {
        channel.invokeMethod("setInitialRoute", initialRoute);
    }
}
