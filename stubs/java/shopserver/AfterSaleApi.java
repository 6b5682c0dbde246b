package shopserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** After-sale (return / refund) requests on the signed-in user's received orders. */
final class AfterSaleApi {
    private AfterSaleApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/order/after/sale/reason/v1", AfterSaleApi::reasons);
        s.route("/api/order/after/sale/v1", AfterSaleApi::apply);
        s.route("/api/order/afterSale/detail/v1", AfterSaleApi::detail);
        s.route("/api/order/cancel/after/sale/v1", AfterSaleApi::cancel);
        s.route("/api/order/refundDetail/v1", AfterSaleApi::refundDetail);
        s.route("/api/order/cancelRefund/v1", AfterSaleApi::cancel);
    }

    /** List of RefundReasonBean {reason, reasonDesc}. */
    private static Object reasons(ShopServer.Req r) {
        return r.shop.afterSaleReasons;
    }

    /**
     * Opens an after-sale request on a received order (status 5) that has none yet: afterSaleType "1"
     * refund or "2" return, applyReason one of the offered reasons, applyDesc and applyImgs (comma
     * separated URLs) optional. The order's afterSaleStatus becomes 1 and the request waits for review.
     */
    private static Object apply(ShopServer.Req r) {
        Shop.User u = r.user();
        String orderId = r.str("orderId", "id");
        Shop.Order o = u.orders.stream().filter(x -> x.id.equals(orderId)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.NOT_FOUND, "订单不存在"));
        if (o.status != 5) throw new ShopServer.ApiError(Shop.BAD_PARAM, "该订单当前不能申请售后");
        if (o.afterSaleStatus != 0 && o.afterSale != null && o.afterSale.status < 5)
            throw new ShopServer.ApiError(Shop.BAD_PARAM, "该订单已申请售后，请勿重复提交");
        String type = r.str("afterSaleType", "type");
        if (!type.equals("1") && !type.equals("2")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择售后类型");
        String reasonText = r.str("applyReason", "reasonDesc");
        JsonObject reason = r.shop.afterSaleReasons.stream()
                .filter(x -> x.get("reasonDesc").getAsString().equals(reasonText)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.BAD_PARAM, type.equals("1") ? "请选择退款原因" : "请选择退货原因"));
        String desc = r.str("applyDesc", "description");
        if (desc.length() > 200) throw new ShopServer.ApiError(Shop.BAD_PARAM, "说明最多200字");
        List<String> imgs = r.str("applyImgs", "imgs").isEmpty() ? List.of()
                : Arrays.asList(r.str("applyImgs", "imgs").split(","));
        if (imgs.size() > 3) throw new ShopServer.ApiError(Shop.BAD_PARAM, "最多上传3张图片");

        Shop.AfterSale a = new Shop.AfterSale();
        a.afterSaleType = type;
        a.reason = reason.get("reason").getAsInt();
        a.applyReason = reasonText;
        a.applyDesc = desc;
        a.applyImgs.addAll(imgs);
        a.gmtApply = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        a.status = 0;
        o.afterSale = a;
        o.afterSaleStatus = 1;
        return null;
    }

    private static Shop.AfterSale afterSale(Shop.Order o) {
        if (o.afterSale == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "该订单没有售后申请");
        return o.afterSale;
    }

    /** AfterSaleBean: the request and its order (orderInfoVo). */
    private static Object detail(ShopServer.Req r) {
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        Shop.AfterSale a = afterSale(o);
        return ShopServer.map("orderId", o.id, "afterSaleType", a.afterSaleType, "reason", a.reason, "applyReason", a.applyReason,
                "applyDesc", a.applyDesc, "applyImgs", a.applyImgs, "gmtApply", a.gmtApply, "status", a.status,
                "refuseReason", a.refuseReason, "orderInfoVo", OrderApi.details(o));
    }

    /** A request still under review is withdrawn: it closes (5) and the order may ask again. */
    private static Object cancel(ShopServer.Req r) {
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        Shop.AfterSale a = afterSale(o);
        if (a.status != 0) throw new ShopServer.ApiError(Shop.BAD_PARAM, "该售后申请不能撤销");
        a.status = 5;
        a.refuseReason = "您已撤销售后申请";
        o.afterSaleStatus = 0;
        return null;
    }

    /**
     * RefundDetailsBean: the order (OrderBean) with the request in the refund screen's states:
     * 0 submitted, 1 approved (1-3 here), 2 done (4), 4 refused (6), 5 withdrawn (5).
     */
    private static Object refundDetail(ShopServer.Req r) {
        Shop.Order o = r.shop.order(r.user(), r.str("orderId", "id"));
        Shop.AfterSale a = afterSale(o);
        int status = a.status == 0 ? 0 : a.status <= 3 ? 1 : a.status == 4 ? 2 : a.status == 5 ? 5 : 4;
        String[] texts = {"已提交", "已通过", "已完成", "", "已驳回", "已取消"};
        Map<String, Object> m = OrderApi.bean(o);
        m.putAll(ShopServer.map("orderId", o.id, "refundAmount", o.actualAmount, "refundReason", a.reason,
                "refundRemark", a.applyDesc, "refundStatus", status, "refundStatusDesc", texts[status]));
        return m;
    }
}
