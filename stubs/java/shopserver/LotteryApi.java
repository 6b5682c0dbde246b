package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.page;

/**
 * The lottery tab. Every goods with lotteryNum > 0 is drawn in periods: a period is full after
 * joinTotal joins (one per 10 yuan of price, at least 10), and each sale is one join. So a goods
 * with s sales has s / joinTotal drawn periods and one open period holding s % joinTotal joins.
 * Drawn periods go to the seed's winners in turn.
 */
final class LotteryApi {
    private LotteryApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/lottery/index/v1", r -> map("models", r.shop.lotteryPage.stream().sorted(Comparator.comparingInt(m -> m.sort))
                .map(m -> module(r.shop, m)).collect(Collectors.toList())));
        s.route("/api/lottery/index/tab/goods/v1", r -> page(r, tabGoods(r.shop, r.str("id", "tabId")).stream()
                .map(LotteryApi::rewardBean).collect(Collectors.toList()), "goods"));
        s.route("/api/lottery/index/newWinPrizes/v1", r -> draws(r.shop).stream().limit(Math.max(0, r.num(4, "size")))
                .map(p -> item(r.shop, p)).collect(Collectors.toList()));
        s.route("/api/lottery/index/newPrizesDetail/v1", r -> goodInfo(r.shop, period(r.shop, r.str("periodsId"))));
        s.route("/api/lottery/category/v1", r -> map("categorys", lotteryCategories(r.shop)));
        s.route("/api/lottery/category/goods/v1", r -> page(r, categoryGoods(r.shop, r.str("categoryId"), r.num(1, "sortType")).stream()
                .map(LotteryApi::rewardBean).collect(Collectors.toList()), "goods"));
        s.route("/api/lottery/newWinPrizes/v1", r -> {
            Map<String, Object> page = page(r, draws(r.shop).stream().map(p -> goodInfo(r.shop, p)).collect(Collectors.toList()), "goods");
            page.put("lotteryText", "已开奖");
            return page;
        });
        s.route("/api/lottery/cart/doSync/v1", LotteryApi::syncCart);
        s.route("/api/lottery/cart/doSubmit/v1", LotteryApi::submitCart);
    }

    /** One period of a goods: number n, drawn when n <= the goods' drawn count. */
    static final class Period {
        final Shop.Goods goods;
        final int number, joinTotal, joinNum;
        final boolean drawn;

        Period(Shop.Goods goods, int number) {
            this.goods = goods;
            this.number = number;
            this.joinTotal = joinTotal(goods);
            this.drawn = number <= goods.sales / joinTotal;
            this.joinNum = drawn ? joinTotal : goods.sales % joinTotal;
        }

        String id() {
            return goods.id + "-" + number;
        }
    }

    static int joinTotal(Shop.Goods g) {
        return Math.max(10, (int) Math.round(g.price / 10));
    }

    static List<Shop.Goods> lotteryGoods(Shop shop) {
        return shop.goodsIn(null).stream().filter(g -> g.lotteryNum > 0).collect(Collectors.toList());
    }

    static Period open(Shop.Goods g) {
        return new Period(g, g.sales / joinTotal(g) + 1);
    }

    /** The last drawn period of each lottery goods that has one, newest goods first. */
    static List<Period> draws(Shop shop) {
        return lotteryGoods(shop).stream().filter(g -> g.sales >= joinTotal(g))
                .sorted(Comparator.comparing((Shop.Goods g) -> g.addTime).reversed())
                .map(g -> new Period(g, g.sales / joinTotal(g))).collect(Collectors.toList());
    }

    static Period period(Shop shop, String periodsId) {
        int dash = periodsId.lastIndexOf('-');
        Shop.Goods g = dash > 0 ? shop.goods(periodsId.substring(0, dash)) : null;
        int n = 0;
        try {
            n = dash > 0 ? Integer.parseInt(periodsId.substring(dash + 1)) : 0;
        } catch (NumberFormatException ignored) {
        }
        if (g == null || g.lotteryNum <= 0 || n < 1 || n > open(g).number)
            throw new ShopServer.ApiError(Shop.NOT_FOUND, "期次不存在");
        return new Period(g, n);
    }

    /** The goods a tab lists, as open periods: 1 closest to its draw, 2 most joined, 3 newest; another id is a category. */
    static List<Period> tabGoods(Shop shop, String tabId) {
        List<Period> open;
        switch (tabId) {
            case "1":
            case "2":
            case "3":
                open = lotteryGoods(shop).stream().map(LotteryApi::open).collect(Collectors.toList());
                break;
            default:
                return shop.goodsIn(tabId).stream().filter(g -> g.lotteryNum > 0).map(LotteryApi::open).collect(Collectors.toList());
        }
        Comparator<Period> by;
        if ("1".equals(tabId)) by = Comparator.comparingInt(p -> p.joinTotal - p.joinNum);
        else if ("2".equals(tabId)) by = Comparator.comparingInt((Period p) -> p.goods.sales).reversed();
        else by = Comparator.comparing((Period p) -> p.goods.addTime).reversed();
        return open.stream().sorted(by).collect(Collectors.toList());
    }

    /** The top categories that hold lottery goods (CategorysBean). */
    static List<Map<String, Object>> lotteryCategories(Shop shop) {
        return shop.children(null).stream().filter(c -> shop.goodsIn(c.id).stream().anyMatch(g -> g.lotteryNum > 0))
                .map(c -> map("id", c.id, "name", c.name, "imgUrl", c.imgUrl, "categoryType", c.categoryType))
                .collect(Collectors.toList());
    }

    /** A category's open periods by the lottery goods page's sort: 1 closest to its draw, 2 most joined, 3 newest, 4 value up, 5 value down. */
    static List<Period> categoryGoods(Shop shop, String categoryId, int sortType) {
        Comparator<Period> by;
        switch (sortType) {
            case 2: by = Comparator.comparingInt((Period p) -> p.goods.sales).reversed(); break;
            case 3: by = Comparator.comparing((Period p) -> p.goods.addTime).reversed(); break;
            case 4: by = Comparator.comparingDouble(p -> p.goods.price); break;
            case 5: by = Comparator.comparingDouble((Period p) -> p.goods.price).reversed(); break;
            default: by = Comparator.comparingInt(p -> p.joinTotal - p.joinNum); break;
        }
        return shop.goodsIn(categoryId).stream().filter(g -> g.lotteryNum > 0).map(LotteryApi::open).sorted(by)
                .collect(Collectors.toList());
    }

    /** The wish list a request carries as cartList: [{goodsId, number}], the number at least 1. */
    static List<Map.Entry<String, Integer>> cart(ShopServer.Req r) {
        List<Map.Entry<String, Integer>> out = new ArrayList<>();
        String json = r.str("cartList");
        if (json.isEmpty()) return out;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("goodsId") && !o.get("goodsId").isJsonNull())
                out.add(Map.entry(o.get("goodsId").getAsString(), o.has("number") ? Math.max(1, o.get("number").getAsInt()) : 1));
        }
        return out;
    }

    /** HomeFragmentWishListData: each wished goods still drawn as its open period, the gone ones' ids, the user's points. */
    static Map<String, Object> syncCart(ShopServer.Req r) {
        List<Map<String, Object>> update = new ArrayList<>();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Integer> item : cart(r)) {
            Shop.Goods g = r.shop.goods(item.getKey());
            if (g == null || !g.onSale || g.lotteryNum <= 0) {
                expired.add(item.getKey());
                continue;
            }
            Map<String, Object> bean = rewardBean(open(g));
            bean.putAll(map("number", item.getValue(), "periodsValue", 1, "cartStatus", 0,
                    "restJoinNum", open(g).joinTotal - open(g).joinNum));
            update.add(bean);
        }
        Shop.User u = r.userOrNull();
        return map("updateList", update, "expireList", expired, "userRestLotteryNum", u == null ? 0 : u.restLotteryNum);
    }

    /** DoSubmitData: joins the open period of each wished goods, number times, one point a join, kept as the user's entries; all or none. */
    static Map<String, Object> submitCart(ShopServer.Req r) {
        Shop.User u = r.user();
        List<Map.Entry<String, Integer>> items = cart(r);
        if (items.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择心愿商品");
        List<String> fail = new ArrayList<>();
        int cost = 0;
        for (Map.Entry<String, Integer> item : items) {
            Shop.Goods g = r.shop.goods(item.getKey());
            if (g == null || !g.onSale || g.lotteryNum <= 0) fail.add(item.getKey());
            else cost += item.getValue();
        }
        if (cost > u.restLotteryNum) throw new ShopServer.ApiError(Shop.BAD_PARAM, "积分不足，还差" + (cost - u.restLotteryNum) + "积分");
        List<Map<String, Object>> succ = new ArrayList<>();
        for (Map.Entry<String, Integer> item : items) {
            if (fail.contains(item.getKey())) continue;
            Shop.Goods g = r.shop.goods(item.getKey());
            Period joined = open(g);
            g.sales += item.getValue();
            Shop.Entry entry = new Shop.Entry();
            entry.lrdId = u.userId + "-" + joined.id() + "-" + r.shop.entries.size();
            entry.userId = u.userId;
            entry.goodsId = g.id;
            entry.periodsId = joined.id();
            entry.times = item.getValue();
            r.shop.entries.add(entry);
            succ.add(map("lrdId", entry.lrdId, "periodsId", joined.id()));
        }
        u.restLotteryNum -= cost;
        return map("succJoinList", succ, "failJoinList", fail);
    }

    /** RewardBean. */
    static Map<String, Object> rewardBean(Period p) {
        return map("goodsId", p.goods.id, "goodsName", p.goods.name, "goodsImg", p.goods.img, "goodsSalePrice", p.goods.price,
                "periodsId", p.id(), "periodsNum", p.number, "joinNum", p.joinNum, "joinTotal", p.joinTotal,
                "joinProgress", (double) p.joinNum / p.joinTotal, "status", p.drawn ? 2 : 0,
                "isFixedNum", false, "fixedNum", 0, "hasExpires", false, "restSecond", 0, "expiresTime", null);
    }

    static Shop.Winner winner(Shop shop, Period p) {
        return shop.winners.isEmpty() ? null : shop.winners.get(Math.floorMod(p.goods.id.hashCode() + p.number, shop.winners.size()));
    }

    /** HomeMallModelBean.GoodInfo of a period; a drawn one names its winner and lucky number. */
    static Map<String, Object> goodInfo(Shop shop, Period p) {
        Map<String, Object> m = map("goodsId", p.goods.id, "goodsName", p.goods.name, "goodsImg", p.goods.img,
                "salePrice", MallApi.money(p.goods.price), "originalPrice", MallApi.money(p.goods.originalPrice),
                "goodsSalePrice", MallApi.money(p.goods.price), "periodsId", p.id(), "periodsNum", String.valueOf(p.number),
                "joinTotal", p.joinTotal, "joinNum", p.joinNum, "joinProgress", (double) p.joinNum / p.joinTotal,
                "status", p.drawn ? 2 : 0, "restSecond", "0", "isFixedNum", false, "fixedNum", 0, "hasExpires", false);
        Shop.Winner w = p.drawn ? winner(shop, p) : null;
        if (w != null)
            m.putAll(map("luckyNumber", 10000001 + Math.floorMod(p.goods.id.hashCode() * 31 + p.number, p.joinTotal),
                    "userNickname", w.nickName, "nickName", w.nickName, "headImg", w.headImg, "ipAddr", w.ipAddr, "comment", w.comment));
        return m;
    }

    /** HomeMallModelBean.DatasBean of a period, its GoodInfo under dataInfo. */
    static JsonObject item(Shop shop, Period p) {
        JsonObject d = GSON.toJsonTree(map("dataId", p.id(), "title", p.goods.name, "imgUrl", p.goods.img, "isNeedLogin", false,
                "dataType", "cjGood", "dataVal", p.goods.id)).getAsJsonObject();
        d.add("dataInfo", GSON.toJsonTree(goodInfo(shop, p)));
        return d;
    }

    /** HomeMallModelBean: the seed module, its datas followed by the items of its source. */
    static JsonObject module(Shop shop, Shop.Module m) {
        JsonObject out = GSON.toJsonTree(m).getAsJsonObject();
        out.remove("source");
        out.remove("limit");
        JsonArray datas = new JsonArray();
        m.datas.forEach(datas::add);
        List<Period> source = new ArrayList<>();
        if ("draws".equals(m.source) || "comments".equals(m.source)) source = draws(shop);
        if ("comments".equals(m.source)) source = source.stream().filter(p -> winner(shop, p) != null).collect(Collectors.toList());
        for (Period p : source.subList(0, m.limit > 0 ? Math.min(m.limit, source.size()) : source.size()))
            datas.add(item(shop, p));
        out.add("datas", datas);
        return out;
    }
}
