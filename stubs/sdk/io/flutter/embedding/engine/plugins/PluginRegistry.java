// Stand-in for the Flutter embedding's PluginRegistry (not served; the engine is native-only).
// The app reaches it only through FlutterEngine.getPlugins(); no Flutter plugin exists on this
// JVM, so the registry holds none.
package io.flutter.embedding.engine.plugins;

public class PluginRegistry {
}
