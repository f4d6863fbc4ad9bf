// Stand-in for FlutterBoost's FlutterBoostDelegate (not served; needs the Flutter engine): the
// app's answer to the page pushes and pops FlutterBoost asks for.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** true when the delegate closed the page itself; false lets FlutterBoost close its container. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
