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
