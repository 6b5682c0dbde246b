package shopserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * /shopserver/buy.json: the prices of the skus that do not cost what their goods cost, the ways to
     * pay (PayScenesBean), the balance up to which it pays without the password, and the minutes an
     * order waits for its payment.
     */
    static final class Seed {
        Map<String, Double> skuPrices = Map.of();
        List<Map<String, Object>> payScenes = List.of();
        double balanceLimit;
        int payMinutes = 30;
    }

    private static Seed seed;

    static void register(ShopServer s) {
        try (Reader in = new InputStreamReader(BuyApi.class.getResourceAsStream("/shopserver/buy.json"), StandardCharsets.UTF_8)) {
            seed = ShopServer.GSON.fromJson(in, Seed.class);
            for (Shop.Goods g : s.shop().goods)
                for (Shop.Sku sku : g.skus) sku.price = seed.skuPrices.getOrDefault(sku.id, sku.price);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read /shopserver/buy.json from the class path", e);
        }
        s.route("/api/goods/doFavorite/v1", BuyApi::favorite);
        s.route("/api/goods/getHotGoods/v1", r -> ShopServer.page(r,
                Shop.sorted(r.shop.goodsIn(null), 3).stream().map(MallApi::goodsVo).collect(Collectors.toList()), "list").get("list"));
        s.route("/api/order/status/roll", BuyApi::payStatus);
        s.route("/api/order/confirm/v1", BuyApi::confirm);
        s.route("/api/order/get/default/coupon/v1", BuyApi::defaultCoupon);
        s.route("/api/order/submit/v1", BuyApi::submit);
        s.route("/api/pay/order/info", BuyApi::payInfo);
        s.route("/api/get/user/pay/bankcard/v1", r -> r.shop.bankCards.getOrDefault(r.user().userId, List.of()));
        s.route("/api/submit/pay/v1", BuyApi::pay);
        s.route("/api/submit/third/pay/v1", BuyApi::thirdPay);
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
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        return ShopServer.map("orderId", o.id, "status", o.status, "actualAmount", o.actualAmount, "balance", o.balance,
                "actualPayAmount", o.actualAmount - o.balance);
    }

    /** The goods on sale (else GOODS_GONE) and its sku skuPriceId. */
    private static Shop.Sku sku(ShopServer.Req r, Shop.Goods g) {
        if (g == null || !g.onSale) throw new ShopServer.ApiError(Shop.GOODS_GONE, "商品已下架");
        String id = r.str("skuPriceId", "skuId");
        return g.skus.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.BAD_PARAM, "请选择商品规格"));
    }

    /** The sku's spec values as ConfirmOrderModel's goodsInfo: [{pName, pValue: "[{pvValue}]"}]. */
    private static String goodsInfo(Shop.Goods g, Shop.Sku sku) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (String pv : sku.propertyIds.isEmpty() ? new String[0] : sku.propertyIds.split(","))
            info.add(ShopServer.map("pName", g.specs.get(Integer.parseInt(pv) / 100 - 1).name,
                    "pValue", ShopServer.GSON.toJson(List.of(Map.of("pvValue", Shop.valueOf(g, pv))))));
        return ShopServer.GSON.toJson(info);
    }

    /** The user's default address, else the first; null when there is none. */
    private static Shop.Address defaultAddress(Shop shop, Shop.User u) {
        List<Shop.Address> list = shop.addresses.getOrDefault(u.userId, List.of());
        return list.stream().filter(a -> a.isDefault == 1).findFirst().orElse(list.isEmpty() ? null : list.get(0));
    }

    /** The coupon worth most that an order of the goods for this amount can take (CouponBean), or null. */
    private static Map<String, Object> bestCoupon(Shop shop, Shop.User u, String goodsId, double amount) {
        List<Shop.UserCoupon> list = shop.orderCoupons(u, goodsId, amount);
        return list.isEmpty() ? null : shop.couponBean(list.get(0), 1);
    }

    /** ConfirmOrderModel: the sku for count pieces with its totals, the default address and the best coupon. */
    private static Object confirm(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Goods g = r.shop.goods(r.str("goodsId"));
        Shop.Sku sku = sku(r, g);
        double total = sku.price * Math.max(1, r.num(1, "count"));
        Object coupon = bestCoupon(r.shop, u, g.id, total);
        double off = coupon == null ? 0 : (Double) ((Map<?, ?>) coupon).get("amount");
        return ShopServer.map("totalAmount", MallApi.money(total), "actualAmount", MallApi.money(Math.max(0, total - off)),
                "skuPriceVo", ShopServer.map("id", sku.id, "goodsId", g.id, "goodsName", g.name, "goodsInfo", goodsInfo(g, sku),
                        "imgUrl", g.img, "limitBuyNum", g.limitBuyNum, "lotteryNum", g.lotteryNum, "saleCount", sku.sales,
                        "salePrice", sku.price, "stock", sku.stock),
                "userAddress", defaultAddress(r.shop, u), "userCoupon", coupon);
    }

    /** CouponBean: the best coupon for the goods at totalAmount, or none. */
    private static Object defaultCoupon(ShopServer.Req r) {
        double amount;
        try {
            amount = Double.parseDouble(r.str("totalAmount"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError(Shop.BAD_PARAM, "totalAmount");
        }
        return bestCoupon(r.shop, r.user(), r.str("goodsId"), amount);
    }

    /**
     * Makes the order (CouponSubmitData): count pieces of the sku, priced from the catalogue, less the
     * chosen coupon, to one of the user's addresses. The amount the app shows must be the one the
     * server computes, else 1007 (the goods changed). The order waits payMinutes for its payment.
     */
    private static Object submit(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Goods g = r.shop.goods(r.str("goodsId"));
        Shop.Sku sku = sku(r, g);
        int count = r.num(0, "count");
        if (count < 1) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择购买数量");
        if (g.limitBuyNum > 0 && count > g.limitBuyNum) throw new ShopServer.ApiError(Shop.BAD_PARAM, "单次最多可购买" + g.limitBuyNum);
        if (count > sku.stock) throw new ShopServer.ApiError(1002, "库存不足");
        String addressId = r.str("addressId");
        Shop.Address a = r.shop.addresses.getOrDefault(u.userId, List.of()).stream()
                .filter(x -> String.valueOf(x.id).equals(addressId)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.BAD_PARAM, "请选择收货地址"));
        double total = sku.price * count;
        Shop.UserCoupon uc = r.str("couponId").isEmpty() ? null : r.shop.orderCoupon(u, r.str("couponId"), g.id, total);
        double off = uc == null ? 0 : r.shop.coupon(uc.couponId).amount;
        double actual = Math.max(0, total - off);
        if (!MallApi.money(actual).equals(MallApi.money(Double.parseDouble(r.str("actualAmount").isEmpty() ? "-1" : r.str("actualAmount")))))
            throw new ShopServer.ApiError(1007, "商品信息已变更");

        Shop.Order o = newOrder(r.shop);
        o.goodsId = g.id;
        o.skuId = sku.id;
        o.goodsName = g.name;
        o.goodsImg = g.img;
        o.goodsInfo = sku.name;
        o.goodsNum = count;
        o.goodsLotteryNum = g.lotteryNum * count;
        o.goodsPrice = sku.price;
        o.orderAmount = total;
        o.couponAmount = off;
        o.userCouponId = uc == null ? null : uc.id;
        o.actualAmount = actual;
        o.receiveName = a.consignee;
        o.receiveMobile = a.consigneeMobile;
        o.receiveProvince = a.province;
        o.receiveCity = a.city;
        o.receiveRegion = a.region;
        o.receiveAddr = a.detailAddress;
        u.orders.add(o);
        sku.stock -= count;
        if (uc != null) r.shop.useCoupon(u, uc, o.id);
        return ShopServer.map("orderId", o.id, "orderAmount", total, "actualAmount", actual, "goodsNum", count);
    }

    /** A new unpaid order: its id and number, made now, waiting payMinutes for its payment. */
    static Shop.Order newOrder(Shop shop) {
        Shop.Order o = new Shop.Order();
        o.id = String.valueOf(++shop.lastOrderId);
        o.orderNo = "SC" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.addTime = Shop.now();
        o.gmtPayExpire = LocalDateTime.now().withNano(0).plusMinutes(seed.payMinutes).format(Shop.TIME);
        return o;
    }

    /** An unpaid order of the user's (else BAD_PARAM). */
    private static Shop.Order unpaid(ShopServer.Req r, Shop.User u) {
        Shop.Order o = r.shop.order(u, r.str("orderId", "id"));
        if (o.status != 0) throw new ShopServer.ApiError(Shop.BAD_PARAM, o.status == 4 ? "订单已关闭" : "订单已支付");
        return o;
    }

    /**
     * BoxCashRegisterData: the balance, the password-free balance limit, the order's pay state
     * (mPayOrderInfoBean), the user's first usable card, the ways to pay and whether a pay password
     * must be set first (isSetPayPwd, as the app reads it).
     */
    private static Object payInfo(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Order o = r.shop.order(u, r.str("orderId", "id"));
        Shop.BankCard card = r.shop.bankCards.getOrDefault(u.userId, List.of()).stream().filter(c -> c.useStatus == 1)
                .findFirst().orElse(null);
        return ShopServer.map("balance", u.balance, "balanceLimit", seed.balanceLimit,
                "mPayOrderInfoBean", ShopServer.map("status", o.status, "actualAmount", o.actualAmount, "balance", o.balance,
                        "actualPayAmount", o.actualAmount - o.balance),
                "userBankCard", card, "payScenes", seed.payScenes, "isSetPayPwd", r.shop.mustSetPayPwd(u));
    }

    /**
     * A payment with the balance (payType 0, or isUseBalance with another way for the rest) and a
     * bank card (1), checked against the pay password. Taking the money is the billing service's
     * part, which the stand-in does not do: the order is left unpaid (status 0) and the answer
     * (CouponSubmitPayData) says so; Shop.markPaid is what a payment that arrived would do.
     */
    private static Object pay(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Order o = unpaid(r, u);
        int payType = r.num(-1, "payType");
        boolean useBalance = payType == 0 || "true".equals(r.str("isUseBalance"));
        double fromBalance = useBalance ? Math.min(u.balance, o.actualAmount) : 0;
        if (payType == 0 && fromBalance < o.actualAmount) throw new ShopServer.ApiError(1003, "余额不足");
        if (payType != 0 && payType != 1) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择支付方式");
        if (payType == 1 || u.balance > seed.balanceLimit) {
            if (r.shop.mustSetPayPwd(u)) throw new ShopServer.ApiError(101, "请先设置支付密码");
            if (!r.str("payPwd").equals(r.shop.payPwds.get(u.userId))) throw new ShopServer.ApiError(1004, "支付密码错误");
        }
        if (payType == 1) {
            String cardId = r.str("userBankCardId");
            Shop.BankCard card = r.shop.bankCards.getOrDefault(u.userId, List.of()).stream()
                    .filter(c -> c.bankcardId.equals(cardId)).findFirst()
                    .orElseThrow(() -> new ShopServer.ApiError(Shop.BAD_PARAM, "请选择银行卡"));
            if (card.useStatus != 1) throw new ShopServer.ApiError(1001, "该银行卡需重新签约");
        }
        o.payType = payType;
        return payAnswer(o, 0, fromBalance);
    }

    /** WeChat (3) or Alipay (2): the app hands over to their pay mini program; the order stays unpaid. */
    private static Object thirdPay(ShopServer.Req r) {
        Shop.Order o = unpaid(r, r.user());
        int payType = r.num(-1, "payType");
        if (payType != 2 && payType != 3) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择支付方式");
        o.payType = payType;
        return payAnswer(o, 0, 0);
    }

    private static Map<String, Object> payAnswer(Shop.Order o, int status, double fromBalance) {
        return ShopServer.map("orderId", o.id, "orderNo", o.orderNo, "status", status, "payType", o.payType,
                "actualAmount", o.actualAmount, "balance", fromBalance, "orderInfo", "", "tppCode", "");
    }
}
