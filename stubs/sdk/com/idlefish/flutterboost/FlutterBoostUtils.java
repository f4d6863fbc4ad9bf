// Stand-in for FlutterBoost's FlutterBoostUtils (not served; needs the Flutter engine): makes the
// unique id of one opened page.
package com.idlefish.flutterboost;

import java.util.UUID;

public class FlutterBoostUtils {
    public static String createUniqueId(String name) {
        return UUID.randomUUID().toString() + "_" + name;
    }
}
