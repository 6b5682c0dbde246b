package shopserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** After-sale (return / refund) requests on the signed-in user's received orders. */
final class AfterSaleApi {
    private AfterSaleApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/order/after/sale/reason/v1", AfterSaleApi::reasons);
        s.route("/api/order/after/sale/v1", AfterSaleApi::apply);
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
}
