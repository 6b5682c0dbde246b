/*
 * In-memory cookie jar. Each response's cookies are stored under the URL they came from, after any
 * stored cookie with the same name, domain and path is dropped from every list. Each request
 * receives every stored cookie whose matches check passes for its URL.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar extends CookieStoreBase {
    /**
     * Keyed by response URL; a later response from the same URL replaces that URL's whole list.
     */
    public HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

    public HttpUrl lastUrl;

    public PersistentCookieJar(Context context) {
        super(context);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // 返回已保存的 cookie 中与请求地址匹配的部分
        List<Cookie> cookies = new ArrayList<>();
        for (List<Cookie> stored : cookieStore.values()) {
            if (stored == null) {
                continue;
            }
            for (Cookie cookie : stored) {
                if (cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Map.Entry<HttpUrl, List<Cookie>> entry : cookieStore.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            List<Cookie> kept = new ArrayList<>();
            for (Cookie old : entry.getValue()) {
                // Example: URL A holds a cookie sid for domain x at path /; a response from URL B
                // sets the same sid, so A's list loses it and only B keeps it.
                if (!isReplacedBy(old, cookies)) {
                    kept.add(old);
                }
            }
            entry.setValue(kept);
        }
        // The list is stored as passed; an empty list still replaces whatever this URL held
        // before.
        cookieStore.put(url, cookies);
        lastUrl = url;
    }

    private static boolean isReplacedBy(Cookie old, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                    && cookie.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }


}
