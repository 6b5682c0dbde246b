package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.map;

/** Start and main screen: launch image, tabs, upgrade, message badge, open-app, pop-up, share code. */
final class AppApi {
    private AppApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/app/launch/v2", r -> r.shop.launch);
        s.route("/api/app/tabPage/v1", AppApi::tabPage);
        s.route("/api/app/upgradeInfo/v1", AppApi::upgradeInfo);
        s.route("/api/app/msg/home/v1", AppApi::msgHome);
        s.route("/api/my/lottery/homePage/v1", r -> map("restLotteryNum", String.valueOf(r.user().restLotteryNum)));
        s.route("/api/user/open/app/v1", AppApi::openApp);
        s.route("/api/activity/popup/v1", AppApi::popup);
        s.route("/api/my/lottery/getGoodsInfoByCode/v1", AppApi::kouLing);
    }

    /** TabPageData for bizType (3 main screen, 2 lottery screen); the message tab carries the unread count. */
    private static Object tabPage(ShopServer.Req r) {
        List<JsonObject> pages = new ArrayList<>();
        int unread = r.shop.unreadNotices(r.userOrNull());
        for (Shop.Tab tab : r.shop.tabs.getOrDefault(r.str("bizType").isEmpty() ? "3" : r.str("bizType"), List.of())) {
            JsonObject page = GSON.toJsonTree(tab).getAsJsonObject();
            page.addProperty("cont", tab.menuVal.contains("message") ? unread : 0);
            pages.add(page);
        }
        return map("tabPages", pages);
    }

    /** The seed's release when it is newer than the app's version (systemData or params appVersion), else null. */
    private static Object upgradeInfo(ShopServer.Req r) {
        Shop.Upgrade up = r.shop.upgrade;
        String current = r.system("appVersion").isEmpty() ? r.str("appVersion", "versionName") : r.system("appVersion");
        if (up == null || current.isEmpty() || compare(current, up.versionName) >= 0) return null;
        return map("versionName", up.versionName, "versionCode", up.versionCode, "description", up.description,
                "appUrl", up.appUrl, "isForce", up.forceBelow != null && compare(current, up.forceBelow) < 0);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }

    /** MsgHomeBean: unread platform notices of the signed-in user and the latest notice. */
    private static Object msgHome(ShopServer.Req r) {
        List<Shop.Notice> notices = r.shop.notices;
        return map("total", r.shop.unreadNotices(r.userOrNull()), "acount", 0, "logistics", 0, "lottery", 0,
                "platformNotifyVo", notices.isEmpty() ? null : notices.get(notices.size() - 1));
    }

    /** Counts the signed-in user's first open of the day; an anonymous open is just acknowledged. */
    private static Object openApp(ShopServer.Req r) {
        Shop.User u = r.userOrNull();
        if (u != null && !Shop.today().equals(u.lastOpenDay)) {
            u.lastOpenDay = Shop.today();
            u.openDays++;
        }
        return null;
    }

    /** The seed's pop-up (FirstDialog.FirstBean), its redirect made absolute. */
    private static Object popup(ShopServer.Req r) {
        if (r.shop.popup == null) return null;
        JsonObject p = GSON.toJsonTree(r.shop.popup).getAsJsonObject();
        p.addProperty("redirectLocation", r.abs(r.shop.popup.redirectLocation));
        return p;
    }

    /** KouLingBean for the code between the first two "₤" of the copied text (or the whole text). */
    private static Object kouLing(ShopServer.Req r) {
        String content = r.str("content");
        String[] parts = content.split("₤");
        String code = parts.length > 1 ? parts[1].trim() : content;
        for (Shop.KouLing k : r.shop.kouling) {
            Shop.Goods g = r.shop.goods(k.goodsId);
            if (k.code.equals(code) && g != null)
                return map("goodsImg", g.img, "goodsName", g.name, "headImg", k.headImg, "location", r.abs(k.location),
                        "nickName", k.nickName, "periodsNum", k.periodsNum);
        }
        throw new ShopServer.ApiError(Shop.NOT_FOUND, "口令不存在或已失效");
    }
}
