package shopserver;

import static shopserver.ShopServer.map;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The signed-in user's orders: the lists by state, one order's details, cancelling an unpaid order,
 * deleting a closed one, confirming receipt and the carrier's trace. Order states: 0 unpaid,
 * 1 paying, 2 to ship, 3 shipped, 4 closed, 5 received, 6 done.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/user/order/list/v2", r -> list(r, o -> true));
        s.route("/api/user/coupon/order/list/v1", r -> list(r, o -> o.goodsType == 3));
        s.route("/api/user/order/detail/v1", r -> details(r.shop.order(r.user(), r.str("orderId", "id"))));
        s.route("/api/order/cancel/v1", OrderApi::cancel);
        s.route("/api/delete/order", OrderApi::delete);
        s.route("/api/order/delivery/v1", OrderApi::confirmReceipt);
        s.route("/api/order/trace/v1", OrderApi::trace);
    }

    /**
     * One page of orders, newest first, of the list's tab ("state"): 0 all, 1 unpaid, 2 to ship,
     * 3 shipped, 4 received or done, 5 those with an after-sale request.
     */
    private static Object list(ShopServer.Req r, Predicate<Shop.Order> kind) {
        Shop.User u = r.user();
        int state = r.num(0, "state", "type", "orderStatus");
        List<Map<String, Object>> shown = u.orders.stream().filter(kind).filter(o -> inState(o, state))
                .sorted((a, b) -> b.addTime.compareTo(a.addTime)).map(OrderApi::bean).collect(Collectors.toList());
        return ShopServer.page(r, shown, "orderList");
    }

    private static boolean inState(Shop.Order o, int state) {
        switch (state) {
            case 1: return o.status == 0 || o.status == 1;
            case 2: return o.status == 2;
            case 3: return o.status == 3;
            case 4: return o.status == 5 || o.status == 6;
            case 5: return o.afterSale != null;
            default: return true;
        }
    }

    /** OrderBean. */
    static Map<String, Object> bean(Shop.Order o) {
        long left = o.status != 0 || o.gmtPayExpire == null ? 0
                : Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(o.gmtPayExpire, Shop.TIME)).getSeconds());
        return map("id", o.id, "orderNo", o.orderNo, "goodsId", o.goodsId, "goodsImg", o.goodsImg, "goodsName", o.goodsName,
                "goodsInfo", o.goodsInfo, "goodsNum", String.valueOf(o.goodsNum), "orderStatus", o.status,
                "afterSaleStatus", o.afterSaleStatus, "actualAmount", money(o.actualAmount), "goodsPrice", o.goodsPrice,
                "addTime", o.addTime, "payExpireDate", o.gmtPayExpire, "payExpireDateSecond", left,
                "goodsLotteryNum", o.goodsLotteryNum, "goodsType", o.goodsType,
                "actualPayAmount", money(o.actualAmount - o.balance));
    }

    /** OrderDetailsBean: the OrderBean and the payment, address, delivery and close data. */
    static Map<String, Object> details(Shop.Order o) {
        Map<String, Object> m = bean(o);
        m.putAll(map("payType", o.payType, "gmtPayExpire", o.gmtPayExpire, "gmtPayExpireSecond", m.get("payExpireDateSecond"),
                "gmtPayFinish", o.gmtPayFinish, "orderAmount", money(o.orderAmount), "couponAmount", o.couponAmount,
                "balance", o.balance, "receiveName", o.receiveName, "receiveMobile", o.receiveMobile,
                "receiveProvince", o.receiveProvince, "receiveCity", o.receiveCity, "receiveRegion", o.receiveRegion,
                "receiveAddr", o.receiveAddr, "gmtDelivery", o.gmtDelivery, "gmtReceive", o.gmtReceive,
                "logisticsCompany", o.logisticsCompany, "logisticsNo", o.logisticsNo, "gmtClose", o.gmtClose,
                "closeReason", o.closeReason, "confirmReceiveDay", Shop.CONFIRM_RECEIVE_DAYS));
        return m;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** An unpaid order is closed; its coupon and stock are given back. */
    private static Object cancel(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Order o = r.shop.order(u, r.str("orderId", "id"));
        if (o.status != 0) throw new ShopServer.ApiError(Shop.BAD_PARAM, "该订单不能取消");
        o.status = 4;
        o.gmtClose = Shop.now();
        o.closeReason = "订单已取消";
        r.shop.giveBack(u, o);
        return null;
    }

    /** A closed order leaves the user's list. */
    private static Object delete(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.Order o = r.shop.order(u, r.str("orderId", "id"));
        if (o.status != 4) throw new ShopServer.ApiError(Shop.BAD_PARAM, "该订单不能删除");
        u.orders.remove(o);
        return null;
    }

    /** A shipped order is received. */
    private static Object confirmReceipt(ShopServer.Req r) {
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        if (o.status != 3) throw new ShopServer.ApiError(Shop.BAD_PARAM, "该订单不能确认收货");
        o.status = 5;
        o.gmtReceive = Shop.now();
        return null;
    }

    /** ViewLogisticsBean: the carrier and its trace, newest first; a not yet shipped order has none. */
    private static Object trace(ShopServer.Req r) {
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        if (o.logisticsNo == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "暂无物流信息");
        List<Map<String, Object>> traces = new ArrayList<>();
        for (Shop.Trace t : o.traces) traces.add(0, map("AcceptTime", t.time, "AcceptStation", t.station));
        String address = o.receiveProvince + o.receiveCity + o.receiveRegion + o.receiveAddr;
        return map("success", true, "shipperName", o.logisticsCompany, "LogisticCode", o.logisticsNo, "OrderCode", o.orderNo,
                "State", o.status >= 5 ? "3" : "2", "goodIcon", o.goodsImg, "deliveryAddress", address, "Traces", traces);
    }
}
