/*
 * Provides static helpers the view models use to build requests. They make maps from key and value
 * lists, set a JSON body or form fields on a PostRequest, parse with Gson, and turn a failure into
 * a Resource on LiveData. One shared Gson does all the JSON work. Many methods are aliases that
 * forward to the same code, so behaviour changes belong in mapOf, applyParams, addParams or
 * postError.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.example.baselibrary.utils.http.Resource;
import com.zhouyou.http.exception.ApiException;
import com.google.gson.Gson;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers for strings, maps of request parameters and JSON.
 */
public class StringUtils {
    /**
     * Gson instances are thread-safe, so one instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder style(String text) {
        return new StringBuilder(text);
    }

    /** A map from alternating keys and values: toMap("k1", "v1", "k2", "v2"). */
    public static HashMap<String, String> toMap(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <V> HashMap<String, V> hashMapOf(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static HashMap<String, Object> buildParams(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Sends the parameters as the request's JSON body. */
    public static PostRequest applyParams(Map<String, ?> params, PostRequest request) {
        // The whole map becomes one JSON object, for example {"id":"7","currentPage":1}. A null
        // value is left out, which is Gson's default.
        return request.upJson(GSON.toJson(params));
    }

    public static PostRequest withParams(Map<String, ?> params, PostRequest request) {
        return applyParams(params, request);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A map from alternating keys and values, typed as the caller's map: mapOf("k1", "v1", "k2", "v2"). */
    @SuppressWarnings("unchecked")
    public static <V> HashMap<String, V> mapOf(String... keysAndValues) {
        HashMap<String, V> map = new HashMap<>();
        // Pairs are read two at a time. A trailing key with no value is dropped, so
        // mapOf("a","1","b") gives {a=1}, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // The cast is unchecked, so the values stay Strings whatever V is.
            map.put(keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    /** Adds a sort tab to the list. */
    public static void addSortItem(int type, String title, boolean hasArrow, boolean ascending, List<SortItem> list) {
        list.add(new SortItem(type, title, hasArrow, ascending));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Adds every parameter that has a value to the request's form; a null one is left out rather than sent as "null". */
    public static PostRequest addParams(Map<String, ?> params, PostRequest request) {
        for (Map.Entry<String, ?> e : params.entrySet()) {
            // Each value is sent as its String.valueOf text, so the number 1 is sent as "1".
            if (e.getValue() != null) {
                request.params(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return request;
    }

    /** A whole answer's JSON as the given bean, or null when it can't be read. */
    public static <T> T parseJson(String json, Class<T> type) {
        try {
            // Malformed JSON throws JsonSyntaxException, a RuntimeException, and this method then
            // returns null.
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The server's refusal (its code and message) as a failure, which screens show; a request that got no answer as an error. */
    public static <T> void postError(Throwable e, int code, MutableLiveData<Resource<T>> liveData) {
        // A network error stays an error even though it is an ApiException. Any other ApiException
        // becomes a failure with the given code and the exception's message. code is taken from
        // the caller, not read from e.
        if (e instanceof ApiException && code != ApiException.NETWORK_ERROR) {
            liveData.postValue(Resource.<T>failure(code, e.getMessage()));
        } else {
            liveData.postValue(Resource.<T>error(e));
        }
    }

    /** Puts the module's pageStyleId under key when it has one (a tracked click's model id). */
    public static void putModelId(com.garberel.dianshang.bean.HomeMallModelBean model, Map<String, Object> map, String key) {
        // Zero means the module has no pageStyleId, so the key is left out instead of being sent
        // as 0.
        if (model != null && model.getPageStyleId() != 0) {
            map.put(key, model.getPageStyleId());
        }
    }

    /** Adds the parameters to the request's form, as addParams does. */
    public static PostRequest putParams(Map<String, ?> params, PostRequest request) {
        return addParams(params, request);
    }

    /** A map holding one pair. */
    public static HashMap<String, String> pairToMap(String key, String value) {
        return toMap(key, value);
    }

    /** A map from alternating keys and values, as mapOf. */
    public static <V> HashMap<String, V> of(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** The two parts one after the other, a null part counting as empty: join("广东省", "深圳市"). */
    public static String join(String first, String second) {
        // A null part adds nothing, so join(null, "深圳市") gives "深圳市".
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /** Adds the parameters to the request's form, as addParams does. */
    public static PostRequest attachParams(Map<String, ?> params, PostRequest request) {
        return addParams(params, request);
    }
}
