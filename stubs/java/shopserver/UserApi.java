package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.map;

/** Sign-in by phone and SMS code, and the signed-in user's own data. */
final class UserApi {
    private UserApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/user/login/getImageCode/v1", UserApi::imageCode);
        s.route("/api/user/login/getSmsCode/v1", UserApi::smsCode);
        s.route("/api/user/login/phoneLogin/v1", UserApi::phoneLogin);
        s.route("/api/user/getMineInfo/v2", UserApi::mineInfo);
    }

    private static String mobile(ShopServer.Req r) {
        String mobile = r.str("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入正确的手机号");
        return mobile;
    }

    /** ImageCodeBean: a new 4-character code for the phone, drawn as a base64 PNG. */
    private static Object imageCode(ShopServer.Req r) {
        String code = r.shop.newImageCode(mobile(r));
        return map("image", Shop.captchaPng(code), "isNeedImg", r.shop.imageCodeRequired);
    }

    /** SMSlCodeBean: sends (logs) a new 6-digit code once the image code matches, where one is required. */
    private static Object smsCode(ShopServer.Req r) {
        String mobile = mobile(r);
        if (r.shop.imageCodeRequired && !r.str("imageCode").equalsIgnoreCase(String.valueOf(r.shop.lastImageCode(mobile))))
            throw new ShopServer.ApiError(Shop.WRONG_CODE, "图形验证码错误");
        r.shop.newSmsCode(mobile);
        return map("isOldUser", r.shop.userByPhone(mobile) != null,
                "prompt", "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
    }

    /** LogInBean: accepts only the last SMS code sent to the phone, once; creates the account on first sign-in. */
    private static Object phoneLogin(ShopServer.Req r) {
        String mobile = mobile(r);
        String code = r.str("verifyCode", "code", "smsCode");
        if (code.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入验证码");
        if (!code.equals(r.shop.lastSmsCode(mobile))) throw new ShopServer.ApiError(Shop.WRONG_CODE, "验证码错误");
        r.shop.smsCodes.remove(mobile);
        boolean register = r.shop.userByPhone(mobile) == null;
        String token = r.shop.loginToken(mobile);
        Shop.User u = r.shop.userByPhone(mobile);
        return map("accessToken", token, "userId", u.userId, "userName", u.nickName, "isRegister", register,
                "taskDesc", register ? "注册成功，赠送" + r.shop.newUserLotteryNum + "次抽奖机会" : "", "isPop", register);
    }

    /** MeFragmentData of the signed-in user. */
    private static Object mineInfo(ShopServer.Req r) {
        Shop.User u = r.user();
        int unread = r.shop.unreadNotices(u);
        int[] status = new int[6];
        u.orders.forEach(o -> status[Math.min(5, Math.max(0, o.status))]++);
        List<JsonObject> menus = new ArrayList<>();
        for (JsonObject seed : r.shop.mineMenus) {
            JsonObject m = seed.deepCopy();
            String type = m.has("menuType") ? m.get("menuType").getAsString() : "";
            if (type.equals("mine_user_coupons")) m.addProperty("menuTail", String.valueOf(u.couponCount));
            if (type.equals("mine_user_banlance")) m.addProperty("menuTail", String.format("%.2f", u.balance));
            if (type.equals("mine_integral")) m.addProperty("menuTail", String.valueOf(u.restLotteryNum));
            if (type.equals("mine_invited_money_head")) m.addProperty("menuTail", String.valueOf(u.invitedUserCount));
            menus.add(m);
        }
        return map("userName", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7), "nickName", u.nickName,
                "headImg", u.headImg, "inviteCode", u.inviteCode, "invitedUserCount", u.invitedUserCount,
                "userBalance", u.balance, "userRestLotteryNum", u.restLotteryNum, "prizeOrderNum", 0,
                "couponOrderCount", u.orders.stream().filter(o -> o.goodsType == 3).count(), "userCouponCount", u.couponCount, "notReadMsgCount", unread, "isNotify", r.shop.notify.getOrDefault(u.userId, true),
                "customerServicePhone", r.shop.servicePhone, "customerServiceTime", r.shop.serviceTime,
                "bannerVos", r.shop.mineBanners, "appMineMenuVoList", menus,
                "lotteryOrderInfo", map("waitComment", 0, "waitLottery", r.shop.entries.stream().filter(e -> e.userId.equals(u.userId)).count(),
                        "waitPrize", 0, "winLottery", 0),
                "scOrderStatusInfo", map("status0", status[0], "status2", status[2], "status3", status[3], "status5", status[5]));
    }
}
