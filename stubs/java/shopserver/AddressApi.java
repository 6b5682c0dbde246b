package shopserver;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's delivery addresses. */
final class AddressApi {
    private AddressApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/user/getUserAddresses/v1", AddressApi::list);
        s.route("/api/user/addAddress/v1", r -> save(r, new Shop.Address()));
        s.route("/api/user/modifyAddress/v1", r -> save(r, find(r)));
        s.route("/api/user/deleteAddress/v1", AddressApi::delete);
    }

    private static List<Shop.Address> of(ShopServer.Req r) {
        return r.shop.addresses.computeIfAbsent(r.user().userId, k -> new ArrayList<>());
    }

    private static Shop.Address find(ShopServer.Req r) {
        int id = r.num(0, "id");
        return of(r).stream().filter(a -> a.id == id).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.NOT_FOUND, "地址不存在"));
    }

    /** List of AddressBean, the default first. */
    private static Object list(ShopServer.Req r) {
        List<Shop.Address> list = new ArrayList<>(of(r));
        list.sort((a, b) -> b.isDefault - a.isDefault);
        return list;
    }

    /** Adds or changes an address; the first one, or one marked isDefault 1, becomes the only default. */
    private static Object save(ShopServer.Req r, Shop.Address a) {
        String consignee = r.str("consignee"), mobile = r.str("consigneeMobile");
        if (consignee.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入收货人姓名");
        if (!mobile.matches("1\\d{10}")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入正确的手机号");
        if (r.str("province").isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择所在地区");
        if (r.str("detailAddress").isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入详细地址");
        List<Shop.Address> list = of(r);
        if (a.id == 0) {
            a.id = ++r.shop.lastAddressId;
            list.add(a);
        }
        a.consignee = consignee;
        a.consigneeMobile = mobile;
        a.province = r.str("province");
        a.city = r.str("city");
        a.region = r.str("region");
        a.street = r.str("street");
        a.detailAddress = r.str("detailAddress");
        a.isDefault = list.size() == 1 || r.num(0, "isDefault") == 1 ? 1 : 0;
        if (a.isDefault == 1) list.forEach(x -> x.isDefault = x == a ? 1 : 0);
        return null;
    }

    private static Object delete(ShopServer.Req r) {
        of(r).remove(find(r));
        return null;
    }
}
