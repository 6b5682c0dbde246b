package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.page;

/** Home mall, categories, search and goods detail. */
final class MallApi {
    private MallApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/mall/index/v1", r -> map("models", r.shop.mall.stream().sorted(Comparator.comparingInt(m -> m.sort))
                .map(m -> module(r.shop, m)).collect(Collectors.toList())));
        s.route("/api/mall/index/tab/goods/v1", r -> page(r, views(sorted(r, r.shop.goodsIn(r.str("categoryId", "tabId", "id"))), MallApi::tabGoods), "goods"));
        s.route("/api/shop/loadModePage/v1", MallApi::modePage);
        s.route("/api/shop/loadItemPage/v1", MallApi::itemPage);
        s.route("/api/category/load/page/v1", MallApi::categoryPage);
        s.route("/api/category/loadChildCategory/v1", r -> map("categorys", r.shop.children(r.str("categoryId", "id", "parentId"))));
        s.route("/api/category/load/goods/v1", r -> {
            Map<String, Object> page = page(r, views(sorted(r, r.shop.goodsIn(r.str("categoryId", "id"))), MallApi::goodsVo), "list");
            page.put("couponList", List.of());
            return page;
        });
        s.route("/api/search/box/v1", MallApi::hotWords);
        s.route("/api/search/hot/v1", MallApi::hotWords);
        s.route("/api/search/keywords/v1", MallApi::keywords);
        ShopServer.Handler search = r -> page(r, views(sorted(r, r.shop.search(keyword(r))), MallApi::goodsVo), "list");
        s.route("/api/goods/search/v1", search);
        s.route("/api/search/goods/v1", search);
        s.route("/api/goods/detail/v1", MallApi::detail);
        s.route("/api/load/coupon/goods/v2", MallApi::couponGoods);
    }

    private static <T> List<T> views(List<Shop.Goods> goods, java.util.function.Function<Shop.Goods, T> view) {
        return goods.stream().map(view).collect(Collectors.toList());
    }

    private static List<Shop.Goods> sorted(ShopServer.Req r, List<Shop.Goods> goods) {
        return Shop.sorted(goods, r.num(1, "sortType"));
    }

    private static String keyword(ShopServer.Req r) {
        return r.str("keywords", "keyword", "content", "searchContent", "name");
    }

    /** The goods a module lists: ranked by its source ("sales", "new"), all of them; else none. */
    private static List<Shop.Goods> moduleGoods(Shop shop, Shop.Module m) {
        if ("sales".equals(m.source)) return Shop.sorted(shop.goodsIn(null), 3);
        if ("new".equals(m.source)) return Shop.sorted(shop.goodsIn(null), 2);
        return List.of();
    }

    /** HomeMallModelBean: the seed module with datas = seed items followed by the items of its source. */
    private static JsonObject module(Shop shop, Shop.Module m) {
        JsonObject out = GSON.toJsonTree(m).getAsJsonObject();
        out.remove("source");
        out.remove("limit");
        JsonArray datas = new JsonArray();
        m.datas.forEach(datas::add);
        List<Shop.Goods> goods = moduleGoods(shop, m);
        for (Shop.Goods g : goods.subList(0, m.limit > 0 ? Math.min(m.limit, goods.size()) : goods.size())) {
            JsonObject d = item(g.id, g.name, g.img, "scGood", g.id);
            d.add("dataInfo", GSON.toJsonTree(map("goodsId", g.id, "goodsName", g.name, "goodsImg", g.img,
                    "salePrice", money(g.price), "originalPrice", money(g.originalPrice), "goodsSalePrice", money(g.price))));
            datas.add(d);
        }
        if ("categories".equals(m.source))
            for (Shop.Category c : shop.children(null)) {
                JsonObject d = item(c.id, c.name, c.imgUrl, "scCategory1", c.id);
                d.addProperty("tabId", c.id);
                d.addProperty("tabName", c.name);
                datas.add(d);
            }
        if ("notices".equals(m.source))
            for (Shop.Notice n : shop.notices) datas.add(item(n.id, n.title, "", "tmpPage", n.title));
        out.add("datas", datas);
        return out;
    }

    private static JsonObject item(String id, String title, String img, String dataType, String dataVal) {
        return GSON.toJsonTree(map("dataId", id, "title", title, "imgUrl", img, "isNeedLogin", false,
                "dataType", dataType, "dataVal", dataVal)).getAsJsonObject();
    }

    /** A home module's full list (HomeBrandModel items, plus goodsVoList/hasNext paged for the module list screen). */
    private static Object modePage(ShopServer.Req r) {
        String modeId = r.str("modeId", "id");
        Shop.Module m = r.shop.mall.stream().filter(x -> String.valueOf(x.pageStyleId).equals(modeId)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.NOT_FOUND, "栏目不存在"));
        List<Shop.Goods> goods = moduleGoods(r.shop, m);
        Map<String, Object> out = page(r, views(goods, MallApi::goodsVo), "goodsVoList");
        out.putAll(map("modeId", modeId, "modeType", r.num(0, "modeType"), "categoryVoList", null,
                "homePageItemVoList", goods.stream().map(g -> map("id", g.id, "homePageModeId", modeId, "imgUrl", g.img,
                        "remark", g.subTitle, "goodsName", g.name, "targetType", 2, "targetVal", g.id,
                        "originalPrice", g.originalPrice, "salePrice", g.price)).collect(Collectors.toList())));
        return out;
    }

    /** A category's page: its sub-categories as banners and its goods, paged (HomeBannerSkipModel and HomeModuleLisData keys). */
    private static Object itemPage(ShopServer.Req r) {
        String id = r.str("itemId", "categoryId", "id");
        Shop.Category c = r.shop.category(id);
        if (c == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "分类不存在");
        List<Map<String, Object>> banners = r.shop.children(c.id).stream().map(x -> map("id", x.id, "categoryId", x.id,
                "imgUrl", x.imgUrl, "titleName", x.name)).collect(Collectors.toList());
        Map<String, Object> out = page(r, views(sorted(r, r.shop.goodsIn(c.id)), MallApi::goodsVo), "goodsVoList");
        out.putAll(map("categoryVo", c, "homePageModeVoList", List.of(), "bannerVoList", banners,
                "categoryChildPageVo", map("bannerVoList", banners, "goodsVoList", out.get("goodsVoList"))));
        return out;
    }

    /** ClassifyModel: the top categories, the coupon-goods one (categoryType 2) apart; "categorys" keeps the whole list. */
    private static Object categoryPage(ShopServer.Req r) {
        List<Shop.Category> top = r.shop.children(null);
        return map("categorys", top, "categoryList", top.stream().filter(c -> c.categoryType != 2).collect(Collectors.toList()),
                "couponCategory", top.stream().filter(c -> c.categoryType == 2).findFirst().orElse(null));
    }

    /** MayGoodsData: a coupon's goods (sortType, paged) as goodsVos; a coupon of categories lists them as categoryVos. */
    private static Object couponGoods(ShopServer.Req r) {
        Shop.Coupon c = r.shop.coupon(r.str("couponId", "id"));
        if (c == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "优惠券不存在");
        Map<String, Object> out = page(r, views(sorted(r, r.shop.couponGoods(c, r.str("categoryId"))), MallApi::goodsVo), "goodsVos");
        out.put("categoryVos", r.shop.couponCategories(c));
        return out;
    }

    /** SearchHotStringBean list for bizScene (1 mall, 2 lottery). */
    private static Object hotWords(ShopServer.Req r) {
        int scene = r.num(1, "bizScene");
        return r.shop.hotWords.stream().filter(h -> h.bizScene == scene).sorted(Comparator.comparingInt(h -> h.sort))
                .collect(Collectors.toList());
    }

    /** Suggestions: hot words and goods names containing the typed text. */
    private static Object keywords(ShopServer.Req r) {
        String k = keyword(r).toLowerCase();
        Set<String> out = new LinkedHashSet<>();
        if (k.isEmpty()) return new ArrayList<>(out);
        r.shop.hotWords.stream().filter(h -> h.keyWords.toLowerCase().contains(k)).forEach(h -> out.add(h.keyWords));
        r.shop.search(k).forEach(g -> out.add(g.name));
        return out.stream().limit(10).collect(Collectors.toList());
    }

    /** CommonGoodDetailModel; an unknown or withdrawn goods answers GOODS_OFF_SALE (the detail reads subCode 1006). */
    private static Object detail(ShopServer.Req r) {
        Shop.Goods g = r.shop.goods(r.str("goodsId", "id"));
        if (g == null || !g.onSale) throw new ShopServer.ApiError(Shop.GOODS_OFF_SALE, "商品已下架");
        Shop.User u = r.userOrNull();
        Shop.Category two = r.shop.category(g.categoryId);
        List<Map<String, Object>> sku = new ArrayList<>();
        for (int i = 0; i < g.specs.size(); i++) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (int j = 0; j < g.specs.get(i).values.size(); j++)
                values.add(map("pvId", String.valueOf((i + 1) * 100 + j + 1), "pvValue", g.specs.get(i).values.get(j)));
            sku.add(map("pId", String.valueOf(i + 1), "pName", g.specs.get(i).name, "pValue", values));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Shop.Sku s : g.skus)
            skus.add(map("id", s.id, "goodId", g.id, "imgUrl", g.img, "lotteryNum", g.lotteryNum, "propertyIds", s.propertyIds,
                    "saleCount", s.sales, "salePrice", money(s.price), "sort", skus.size() + 1, "stock", s.stock));
        return map("id", g.id, "goodNo", "SC" + g.id, "sellerGoodNo", "SC" + g.id, "name", g.name, "remark", g.subTitle,
                "bigImg", g.img, "smallImg", g.img, "salePrice", money(g.price), "originalPrice", money(g.originalPrice),
                "maxSalePrice", money(g.skus.stream().mapToDouble(s -> s.price).max().orElse(g.price)),
                "goodsShields", g.shields, "imgVoList", List.of(map("imgType", 1, "imgUrl", g.img, "width", 750, "height", 750),
                        map("imgType", 2, "imgUrl", g.img, "width", 750, "height", 750)),
                "oneCategoryId", two == null ? null : two.parentId, "twoCategoryId", g.categoryId, "threeCategoryId", null,
                "skuPriceList", skus, "sku", GSON.toJson(sku), "isDirectBuy", true, "isStageBuy", false,
                "isFavorite", u != null && u.favorites.contains(g.id), "maxLotteryNum", g.lotteryNum, "limitBuyNum", g.limitBuyNum);
    }

    /** GoodsVoListBean. */
    static Map<String, Object> goodsVo(Shop.Goods g) {
        return map("id", g.id, "name", g.name, "salePrice", g.price, "originalPrice", g.originalPrice, "smallImg", g.img,
                "goodsTargetType", "scGood", "goodsH5Url", "", "lotteryNum", g.lotteryNum);
    }

    /** TabGoodsBean (bean written with these keys for the home goods tabs; prices as money strings like the modules'). */
    static Map<String, Object> tabGoods(Shop.Goods g) {
        return map("goodsId", g.id, "goodsName", g.name, "goodsImg", g.img, "salePrice", money(g.price),
                "originalPrice", money(g.originalPrice), "salesNum", g.sales, "stock", g.skus.stream().mapToInt(s -> s.stock).sum(),
                "type", 1, "lotteryNum", g.lotteryNum);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
