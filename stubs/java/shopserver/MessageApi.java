package shopserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.map;

/** The signed-in user's messages (the shop's notices, newest first) and the user's read marks. */
final class MessageApi {
    private MessageApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/app/push/list/v1", MessageApi::list);
        s.route("/api/app/push/detail/v1", MessageApi::detail);
        s.route("/api/app/push/markedAll/v1", MessageApi::markAll);
    }

    /** MessageListBean: status 1 while the user has not read it, 0 once read. */
    private static Map<String, Object> message(Shop.User u, Shop.Notice n) {
        String day = n.publishTime == null || n.publishTime.length() < 10 ? "" : n.publishTime.substring(5, 10);
        return map("id", n.id, "title", n.title, "content", n.content, "addTime", n.publishTime,
                "dateFormateMmDd", day, "status", u.readNotices.contains(n.id) ? 0 : 1);
    }

    /** MessageListData: one page of voList, hasNext, and hasNotReadMsg over all the user's messages. */
    private static Object list(ShopServer.Req r) {
        Shop.User u = r.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = r.shop.notices.size() - 1; i >= 0; i--) all.add(message(u, r.shop.notices.get(i)));
        Map<String, Object> page = ShopServer.page(r, all, "voList");
        page.put("hasNotReadMsg", r.shop.unreadNotices(u) > 0);
        return page;
    }

    /** One message by id; asking for it marks it read. */
    private static Object detail(ShopServer.Req r) {
        Shop.User u = r.user();
        for (Shop.Notice n : r.shop.notices) {
            if (n.id.equals(r.str("id"))) {
                u.readNotices.add(n.id);
                return message(u, n);
            }
        }
        throw new ShopServer.ApiError(Shop.NOT_FOUND, "消息不存在");
    }

    private static Object markAll(ShopServer.Req r) {
        Shop.User u = r.user();
        r.shop.notices.forEach(n -> u.readNotices.add(n.id));
        return null;
    }
}
