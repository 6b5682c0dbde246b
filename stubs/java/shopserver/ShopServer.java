/*
 * Stand-in for the shop's backend server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's /api/... endpoints from an in-memory shop seeded from /shopserver/shop.json.
 * Every answer is HTTP 200 with {"code":0,"msg":"success","data":...}; a business error has a
 * non-zero code (see Shop's constants) and a message. The login token comes from the "token" field
 * of the JSON in the systemData header.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one endpoint with the "data" part of the reply, or throws ApiError. */
    interface Handler {
        Object handle(Req r);
    }

    /** A business error: answered as HTTP 200 with this code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the {code, msg, data} envelope (an upload's own answer, a file). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Shop shop = Shop.loadSeed();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private ShopServer(int port) throws IOException {
        AppApi.register(this);
        UserApi.register(this);
        MallApi.register(this);
        LotteryApi.register(this);
        AfterSaleApi.register(this);
        CouponApi.register(this);
        MessageApi.register(this);
        PhoneApi.register(this);
        ProfileApi.register(this);
        OrderApi.register(this);
        AddressApi.register(this);
        WalletApi.register(this);
        BuyApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Shop shop() {
        return shop;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8089);
        ShopServer server = start(port);
        System.out.println("listening on " + server.baseUrl());
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = routes.get(path);
        int status = 200;
        Map<String, Object> reply = null;
        Object data = null;
        try {
            if (handler == null) {
                status = 404;
                reply = reply(Shop.NOT_FOUND, "no such endpoint: " + path, null);
            } else {
                Req req = new Req(shop, ex);
                synchronized (shop) {
                    data = handler.handle(req);
                }
                if (!(data instanceof Raw)) reply = reply(0, "success", data);
            }
        } catch (ApiError e) {
            reply = reply(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = reply(500, "server error: " + e, null);
        }
        Raw raw = reply == null ? (Raw) data : new Raw(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        byte[] bytes = raw.bytes;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = map("code", code, "msg", msg);
        if (code != 0) m.putAll(map("subCode", code, "subMsg", msg));
        m.put("data", data);
        return m;
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list, pages counted from 1. */
    static <T> Map<String, Object> page(Req r, List<T> all, String listKey) {
        int page = Math.max(1, r.num(1, "currentPage", "page", "pageNum", "pageNo"));
        int size = Math.max(1, r.num(10, "pageSize", "size", "limit"));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return map(listKey, all.subList(from, to), "hasNext", to < all.size());
    }

    /** A request: query, form and JSON body parameters merged into one map, and the systemData header. */
    static final class Req {
        final Shop shop;
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonObject systemData;
        final String base;
        /** The request body as sent, and its content type. */
        final byte[] body;
        final String contentType;

        Req(Shop shop, HttpExchange ex) throws IOException {
            this.shop = shop;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parseForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull())
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else if (!contentType.startsWith("multipart/")) {
                parseForm(text);
            }
            systemData = parseObject(ex.getRequestHeaders().getFirst("systemData"));
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The header as JSON, or URL-encoded JSON; anything else counts as empty. */
        private static JsonObject parseObject(String s) {
            for (String text : s == null ? new String[0] : new String[]{s, decode(s)}) {
                try {
                    return JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            }
            return new JsonObject();
        }

        /** The first of the named parameters that is present and not blank, else "". */
        String str(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            return "";
        }

        int num(int def, String... names) {
            try {
                String v = str(names);
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String system(String field) {
            JsonElement e = systemData.get(field);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** A seed path such as "/h5/x.html" as a URL on this server; other text as it is. */
        String abs(String url) {
            return url != null && url.startsWith("/") ? base + url : url;
        }

        String token() {
            return system("token");
        }

        Shop.User userOrNull() {
            return shop.userByToken(token());
        }

        /** The signed-in user, or ApiError NOT_LOGGED_IN; the user's unpaid orders whose pay time ran out are closed first. */
        Shop.User user() {
            Shop.User u = userOrNull();
            if (u == null)
                throw new ApiError(Shop.NOT_LOGGED_IN, token().isEmpty() ? "请先登录" : "登录已失效，请重新登录");
            u.orders.forEach(o -> shop.closeIfExpired(u, o));
            return u;
        }
    }
}
