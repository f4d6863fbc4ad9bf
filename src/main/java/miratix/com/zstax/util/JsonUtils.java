package miratix.com.zstax.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换。Parsing returns null for empty or malformed JSON instead of throwing.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String beanToJson(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A JSON array as a list of cls, or null when the text is not such an array.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, cls));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
