// Stand-in for the Flutter embedding's FlutterActivityLaunchConfigs (not served; the engine is
// native-only): the background modes a Flutter activity is launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterActivityLaunchConfigs() {
    }
}
