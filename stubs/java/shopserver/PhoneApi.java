package shopserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static shopserver.ShopServer.map;

/** The signed-in user's phone top-up: balances, top-up cards by state, and calls by the call service's token. */
final class PhoneApi {
    private PhoneApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/phone/account/v1", PhoneApi::account);
        s.route("/api/phone/cards/v1", PhoneApi::cards);
        s.route("/api/phone/callRecords/v1", PhoneApi::calls);
    }

    /** TelephoneActData: the call balance, the account balance and the call service's token. */
    private static Object account(ShopServer.Req r) {
        Shop.User u = r.user();
        Shop.PhoneAccount a = r.shop.phone(u);
        return map("token", a.token, "balance", a.balance, "userBalance", u.balance);
    }

    /** CallDetailsListFragmentData: one page of the cards in the asked state. */
    private static Object cards(ShopServer.Req r) {
        int state = r.num(0, "state");
        List<JsonObject> cards = r.shop.phone(r.user()).cards.stream()
                .filter(c -> c.get("state").getAsInt() == state).collect(Collectors.toList());
        return ShopServer.page(r, cards, "coupons");
    }

    /** The calls of the account whose token is given. */
    private static Object calls(ShopServer.Req r) {
        for (Shop.PhoneAccount a : r.shop.phoneAccounts.values())
            if (a.token.equals(r.str("token"))) return a.calls;
        throw new ShopServer.ApiError(Shop.NOT_LOGGED_IN, "通话服务未授权");
    }
}
