package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The signed-in user's coupons: by state, one coupon's unused ones, and those an order can take. */
final class CouponApi {
    private CouponApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/user/getUserCoupons/v2", CouponApi::userCoupons);
        s.route("/api/user/get/noUse/coupons/v1", CouponApi::unusedCoupons);
        s.route("/api/order/get/coupon/v1", CouponApi::orderCoupons);
        s.route("/api/coupon/goods/detail/v1", CouponApi::packDetail);
        s.route("/api/order/coupon/submit/v1", CouponApi::packSubmit);
    }

    /** A coupon package on sale (couponId), else NOT_FOUND. */
    private static Shop.CouponPack pack(ShopServer.Req r) {
        Shop.CouponPack p = r.shop.couponPack(r.str("couponId"));
        if (p == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "券包不存在");
        return p;
    }

    /** ContentDetailsData: the package, its price, stock and the coupons it holds (couponVos). */
    private static Object packDetail(ShopServer.Req r) {
        Shop.CouponPack p = pack(r);
        List<Map<String, Object>> coupons = new ArrayList<>();
        double total = 0;
        for (Shop.Handout h : p.coupons) {
            Shop.Coupon c = r.shop.coupon(h.couponId);
            total += c.amount * h.num;
            coupons.add(r.shop.couponBean(c.id, c, 0, "购买后", h.validDays + "天内", h.num));
        }
        return ShopServer.map("id", p.id, "couponName", p.couponName, "couponImg", p.couponImg, "couponDesc", p.couponDesc,
                "salePrice", p.salePrice, "couponTotalAmount", MallApi.money(total), "goodsShields", p.goodsShields,
                "stockCount", p.stockCount, "limitBuyNum", p.limitBuyNum, "lotteryNum", p.lotteryNum, "couponVos", coupons);
    }

    /**
     * CouponSubmitData: an unpaid order (goodsType 3) of count packages. A sold-out package answers
     * 1002 and a price that is not the server's 1007, as the goods orders do.
     */
    private static Object packSubmit(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.CouponPack p = pack(r);
        int count = r.num(0, "count");
        if (count < 1 || (p.limitBuyNum > 0 && count > p.limitBuyNum))
            throw new ShopServer.ApiError(Shop.BAD_PARAM, "单次最多可购买" + p.limitBuyNum);
        if (count > p.stockCount) throw new ShopServer.ApiError(1002, "库存不足");
        double total = p.salePrice * count;
        if (!MallApi.money(total).equals(r.str("actualAmount"))) throw new ShopServer.ApiError(1007, "券包信息已变更");
        Shop.Order o = BuyApi.newOrder(r.shop);
        o.goodsType = 3;
        o.goodsId = p.id;
        o.goodsName = p.couponName;
        o.goodsImg = p.couponImg;
        o.goodsInfo = p.couponName + "×" + count;
        o.goodsNum = count;
        o.goodsLotteryNum = p.lotteryNum * count;
        o.goodsPrice = p.salePrice;
        o.orderAmount = o.actualAmount = total;
        u.orders.add(o);
        p.stockCount -= count;
        return ShopServer.map("orderId", o.id, "orderAmount", total, "actualAmount", total, "goodsNum", count);
    }

    /**
     * CouponListData of one state (useState 0 unused, 1 used, 2 expired), paged; unused coupons of one
     * kind stand in one row whose couponNum counts them. total counts the coupons in that state.
     */
    private static Object userCoupons(ShopServer.Req r) {
        Shop.User u = r.user();
        int state = r.num(0, "useState");
        List<Shop.UserCoupon> list = r.shop.userCoupons(u, state);
        r.shop.countCoupons(u);
        List<Map<String, Object>> rows;
        if (state == 0) {
            Map<String, List<Shop.UserCoupon>> byCoupon = list.stream()
                    .collect(Collectors.groupingBy(uc -> uc.couponId, LinkedHashMap::new, Collectors.toList()));
            rows = byCoupon.values().stream().map(l -> r.shop.couponBean(l.get(0), l.size())).collect(Collectors.toList());
        } else {
            rows = list.stream().map(uc -> r.shop.couponBean(uc, 1)).collect(Collectors.toList());
        }
        Map<String, Object> out = ShopServer.page(r, rows, "coupons");
        out.put("total", String.valueOf(list.size()));
        return out;
    }

    /** CouponListData: the unused coupons, each on its own row, of one coupon (couponId) or of all. */
    private static Object unusedCoupons(ShopServer.Req r) {
        Shop.User u = r.user();
        String couponId = r.str("couponId");
        List<Shop.UserCoupon> list = new ArrayList<>(r.shop.userCoupons(u, 0));
        if (!couponId.isEmpty()) list.removeIf(uc -> !uc.couponId.equals(couponId));
        Map<String, Object> out = ShopServer.page(r, list.stream().map(uc -> r.shop.couponBean(uc, 1))
                .collect(Collectors.toList()), "coupons");
        out.put("total", String.valueOf(list.size()));
        return out;
    }

    /** CouponList2Data: the unused coupons an order of goodsId for totalAmount can take, the largest first. */
    private static Object orderCoupons(ShopServer.Req r) {
        Shop.User u = r.user();
        double amount;
        try {
            amount = Double.parseDouble(r.str("totalAmount"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError(Shop.BAD_PARAM, "订单金额有误");
        }
        return ShopServer.page(r, r.shop.orderCoupons(u, r.str("goodsId"), amount).stream()
                .map(uc -> r.shop.couponBean(uc, 1)).collect(Collectors.toList()), "list");
    }
}
