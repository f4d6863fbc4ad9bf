package miratix.com.zstax.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON 对象转 Map
 */
public class JsonToMap {

    /**
     * The members of a JSON object; numbers come back as Double. Empty or invalid text gives an
     * empty map.
     */
    public static Map<String, Object> toMap(String json) {
        try {
            Map<String, Object> map = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (map != null) return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }
}
