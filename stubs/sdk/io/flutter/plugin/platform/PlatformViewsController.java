// Stand-in for the Flutter embedding's PlatformViewsController (not served; the engine is
// native-only): remembers the context (activity) the engine's platform views are attached to.
package io.flutter.plugin.platform;

import android.content.Context;

public class PlatformViewsController {
    private Context context;

    public void attach(Context context) {
        this.context = context;
    }

    public void detach() {
        context = null;
    }

    public boolean isAttached() {
        return context != null;
    }
}
