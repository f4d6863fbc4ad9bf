// Stand-in for the vivo push SDK's UPSNotificationMessage (not served; needs the vivo push
// service): a notification the user tapped, with the custom parameters sent along with it.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {
    private Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
