// Stand-in for FlutterBoost's EventListener (not served; needs the Flutter engine): receives the
// custom events the Flutter side sends under a key.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
