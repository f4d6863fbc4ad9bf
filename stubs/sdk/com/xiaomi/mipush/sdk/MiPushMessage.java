// Stand-in for the Xiaomi push SDK's MiPushMessage (not served; needs the Xiaomi push service): a
// push message as put in the extras of the intent a tapped notification opens, with its extra
// key-value pairs.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
