package shopserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Buying: goods favourites, the order's confirmation and submission, and its payment. Payment is a
 * billing service: the stand-in takes a pay request and leaves the order unpaid (Shop.markPaid is
 * for a test to say that the money arrived).
 */
final class BuyApi {
    private BuyApi() {
    }

    /** /shopserver/buy.json: the prices of the skus that do not cost what their goods cost. */
    static final class Seed {
        Map<String, Double> skuPrices = Map.of();
    }

    static void register(ShopServer s) {
        try (Reader in = new InputStreamReader(BuyApi.class.getResourceAsStream("/shopserver/buy.json"), StandardCharsets.UTF_8)) {
            Seed seed = ShopServer.GSON.fromJson(in, Seed.class);
            for (Shop.Goods g : s.shop().goods)
                for (Shop.Sku sku : g.skus) sku.price = seed.skuPrices.getOrDefault(sku.id, sku.price);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read /shopserver/buy.json from the class path", e);
        }
        s.route("/api/goods/doFavorite/v1", BuyApi::favorite);
        s.route("/api/goods/getHotGoods/v1", r -> ShopServer.page(r,
                Shop.sorted(r.shop.goodsIn(null), 3).stream().map(MallApi::goodsVo).collect(Collectors.toList()), "list").get("list"));
        s.route("/api/order/status/roll", BuyApi::payStatus);
    }

    /** status 1 adds the goods to the user's favourites, 0 takes it out. */
    private static Object favorite(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Goods g = r.shop.goods(r.str("goodsId"));
        if (g == null) throw new ShopServer.ApiError(Shop.GOODS_GONE, "商品已下架");
        int status = r.num(-1, "status");
        if (status == 1) u.favorites.add(g.id);
        else if (status == 0) u.favorites.remove(g.id);
        else throw new ShopServer.ApiError(Shop.BAD_PARAM, "status must be 0 or 1");
        return null;
    }

    /** PayOrderInfoBean of the user's order: its status (OrderStatus) and amounts. */
    private static Object payStatus(ShopServer.Req r) {
        String id = r.str("orderId", "id");
        Shop.Order o = r.user().orders.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.NOT_FOUND, "订单不存在"));
        return ShopServer.map("orderId", o.id, "status", o.status);
    }
}
