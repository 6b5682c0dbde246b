package unnamed;

import com.google.gson.Gson;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers for strings, maps of request parameters and JSON.
 */
public class StringUtils {
    private static final Gson GSON = new Gson();

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder style(String text) {
        return new StringBuilder(text);
    }

    /** A map from alternating keys and values: toMap("k1", "v1", "k2", "v2"). */
    public static HashMap<String, String> toMap(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static HashMap<String, Object> buildParams(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Sends the parameters as the request's JSON body. */
    public static PostRequest applyParams(Map<String, ?> params, PostRequest request) {
        return request.upJson(GSON.toJson(params));
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
