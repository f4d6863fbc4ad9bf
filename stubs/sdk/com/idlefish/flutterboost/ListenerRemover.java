// Stand-in for FlutterBoost's ListenerRemover (not served; needs the Flutter engine): undoes one
// addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
