/*
 * Holds one channel message: a method name plus either a string parameter map or an arbitrary
 * message object, depending on which constructor is used; the other field stays null.
 */
package miratix.com.zstax.engine.mutableEngine.model;

import java.util.Map;

public class FlutterChannelBean {
    public String method;
    public Map<String,String> params;
    public Object message;

    public FlutterChannelBean(String method, Map<String, String> params) {
        this.method = method;
        this.params = params;
    }

    public FlutterChannelBean(String method, Object message) {
        this.method = method;
        this.message = message;
    }

    public static class OtherInfo {

    }
}
