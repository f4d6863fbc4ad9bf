// Stand-in for the Flutter embedding's FlutterLoader (not served; the engine is native-only):
// names the folder the Dart app bundle would be loaded from.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    // Folder of the Flutter assets inside the APK; no Dart code is loaded from it here.
    private static final String APP_BUNDLE_PATH = "flutter_assets";

    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
