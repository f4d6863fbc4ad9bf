// Stand-in for the Flutter embedding's FlutterEngine (not served; the engine is native-only).
// A plain engine object: it owns a DartExecutor (the messenger its channels talk over), a
// navigation channel, a platform-views controller and a plugin registry. No Dart code runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor;
    private final NavigationChannel navigationChannel;
    private final PlatformViewsController platformViewsController;
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        dartExecutor = new DartExecutor();
        navigationChannel = new NavigationChannel(dartExecutor);
        platformViewsController = new PlatformViewsController();
        plugins = new PluginRegistry();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Stops the (simulated) Dart isolate: the channels of this engine are dropped and the platform
     * views are detached. The engine must not be used afterwards.
     */
    public void destroy() {
        platformViewsController.detach();
        dartExecutor.stop();
    }
}
