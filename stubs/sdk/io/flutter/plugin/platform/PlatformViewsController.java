// Stand-in for the Flutter embedding's PlatformViewsController (not served; the engine is
// native-only): no platform views are shown, so attaching and detaching hold nothing.
package io.flutter.plugin.platform;

import android.content.Context;

public class PlatformViewsController {
    public void attach(Context context) {
    }

    public void detach() {
    }
}
