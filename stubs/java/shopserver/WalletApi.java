package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.map;

/**
 * The signed-in user's bank cards and balance. Binding a card is the bank's service, which is not
 * rebuilt: the stand-in issues the signing code, writes it to bank-code.log and accepts only that
 * code; the bank's answer to a right code has its own success code "000".
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/app/bank/list/v1", r -> r.shop.banks);
        s.route("/api/user/bank/send/signature/v1", WalletApi::sendSignature);
        s.route("/api/user/bank/second/bind", WalletApi::secondBind);
        s.route("/api/user/bank/valid/signature/v1", WalletApi::validSignature);
        s.route("/api/user/bankcards/v1", r -> ShopServer.page(r, cards(r), "bankcards"));
        s.route("/api/user/bankcards/delete/v1", WalletApi::delete);
        s.route("/api/user/getAccountCapital/v1", WalletApi::capital);
    }

    private static List<Shop.BankCard> cards(ShopServer.Req r) {
        return r.shop.bankCards.computeIfAbsent(r.user().userId, k -> new ArrayList<>());
    }

    private static Shop.BankCard card(ShopServer.Req r, String id) {
        return cards(r).stream().filter(c -> c.bankcardId.equals(id)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.NOT_FOUND, "银行卡不存在"));
    }

    /** AddBankBean: the card's details checked, a bankId reserved for it and its signing code sent. */
    private static Object sendSignature(ShopServer.Req r) {
        r.user();
        Shop.BankCard c = new Shop.BankCard();
        c.realName = r.str("realName");
        c.idCardNo = r.str("idCardNo");
        c.cardNumber = r.str("cardNumber").replace(" ", "");
        c.mobile = r.str("mobile");
        c.bankCode = r.str("bankCode");
        c.bankName = r.shop.banks.stream().filter(b -> b.get("bankCode").getAsString().equals(c.bankCode))
                .map(b -> b.get("bankName").getAsString()).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(Shop.BAD_PARAM, "请选择银行"));
        if (c.realName.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入持卡人姓名");
        if (!c.idCardNo.matches("\\d{17}[\\dXx]")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入正确的身份证号");
        if (!c.cardNumber.matches("\\d{12,19}")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入正确的银行卡号");
        if (!c.mobile.matches("1\\d{10}")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入正确的手机号");
        c.bankcardId = String.valueOf(++r.shop.lastBankId);
        r.shop.newSigningCode(c.bankcardId, c);
        return map("bankId", c.bankcardId, "bankCode", c.bankCode, "bankName", c.bankName, "cardNumber", c.cardNumber,
                "realName", c.realName, "mobile", c.mobile);
    }

    /** A bound card whose signing lapsed is signed again: a new code goes to its phone. */
    private static Object secondBind(ShopServer.Req r) {
        Shop.BankCard c = card(r, r.str("bankCardId"));
        r.shop.newSigningCode(c.bankcardId, c);
        return null;
    }

    /** Only the code last issued for this bankId binds the card (or renews its signing). */
    private static Object validSignature(ShopServer.Req r) {
        Shop.User u = r.user();
        String bankId = r.str("bankId");
        Shop.Signing s = r.shop.signings.get(bankId);
        if (s == null) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请先获取验证码");
        if (!s.code.equals(r.str("verifyCode"))) throw new ShopServer.ApiError(Shop.WRONG_CODE, "验证码错误");
        r.shop.signings.remove(bankId);
        s.card.useStatus = 1;
        if (!cards(r).contains(s.card)) cards(r).add(s.card);
        boolean hasPayPwd = !r.shop.mustSetPayPwd(u);
        Object answer = map("code", "000", "msg", "绑卡成功", "data",
                map("allowPayPwd", hasPayPwd, "isSetPayPwd", !hasPayPwd, "userPayVo", s.card));
        return new ShopServer.Raw(ShopServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Unbinds a card once the pay password is right. */
    private static Object delete(ShopServer.Req r) {
        Shop.BankCard c = card(r, r.str("bankCardId"));
        String pwd = r.shop.payPwds.get(r.user().userId);
        if (pwd == null) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请先设置支付密码");
        if (!pwd.equals(r.str("payPwd"))) throw new ShopServer.ApiError(Shop.WRONG_CODE, "支付密码错误");
        cards(r).remove(c);
        return null;
    }

    /** BalanceData: the balance and a page of its capital records, newest first. */
    private static Object capital(ShopServer.Req r) {
        Shop.User u = r.user();
        List<Shop.Capital> records = new ArrayList<>(r.shop.capitals.getOrDefault(u.userId, List.of()));
        java.util.Collections.reverse(records);
        java.util.Map<String, Object> page = ShopServer.page(r, records, "capitalRecordList");
        page.put("balance", String.format("%.2f", u.balance));
        return page;
    }
}
