package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static shopserver.ShopServer.map;

/** The signed-in user's profile (nickname, avatar, reminder switch), the pay password and uploads. */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register(ShopServer s) {
        s.route("/api/user/setUp/v1", ProfileApi::setUp);
        s.route("/api/app/upload/v1", ProfileApi::upload);
        s.route("/api/app/file/v1", ProfileApi::file);
        s.route("/api/user/paypwd/isSet/v1", r -> r.shop.mustSetPayPwd(r.user()));
        s.route("/api/user/paypwd/getImageCode/v1", ProfileApi::imageCode);
        s.route("/api/user/paypwd/getVerifyCode/v1", ProfileApi::verifyCode);
        s.route("/api/user/paypwd/checkVCode/v1", ProfileApi::checkCode);
        s.route("/api/user/paypwd/set/v1", ProfileApi::setPayPwd);
    }

    /** Changes what is sent of nickName, headImg and isNotify. */
    private static Object setUp(ShopServer.Req r) {
        Shop.User u = r.user();
        if (r.params.containsKey("nickName")) {
            String nick = r.str("nickName");
            if (nick.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入昵称");
            if (nick.length() > 16) throw new ShopServer.ApiError(Shop.BAD_PARAM, "昵称不能超过16个字");
            u.nickName = nick;
        }
        if (r.params.containsKey("headImg")) u.headImg = r.str("headImg");
        if (r.params.containsKey("isNotify")) r.shop.notify.put(u.userId, Boolean.parseBoolean(r.str("isNotify")));
        return null;
    }

    /** Keeps the multipart "file" part; answers, as the upload service does, code "000" and the file's address. */
    private static Object upload(ShopServer.Req r) {
        r.user();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int b = r.contentType.indexOf("boundary=");
        int name = body.indexOf("name=\"file\"");
        if (b < 0 || name < 0) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请选择文件");
        String boundary = "\r\n--" + r.contentType.substring(b + 9).replace("\"", "");
        int from = body.indexOf("\r\n\r\n", name) + 4, to = body.indexOf(boundary, from);
        String file = UUID.randomUUID().toString().replace("-", "");
        r.shop.uploads.put(file, body.substring(from, to).getBytes(StandardCharsets.ISO_8859_1));
        return new ShopServer.Raw(ShopServer.GSON.toJson(map("code", "000", "msg", "上传成功",
                "data", r.base + "/api/app/file/v1?name=" + file)).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Object file(ShopServer.Req r) {
        byte[] bytes = r.shop.uploads.get(r.str("name"));
        if (bytes == null) throw new ShopServer.ApiError(Shop.NOT_FOUND, "文件不存在");
        return new ShopServer.Raw(bytes, "application/octet-stream");
    }

    /** A signed-in user's own phone gets the code, so no image code is asked for. */
    private static Object imageCode(ShopServer.Req r) {
        r.user();
        return map("image", "", "isNeedImg", false);
    }

    /** Sends (logs) a new 6-digit code to the user's phone; the answer's data is the prompt. */
    private static Object verifyCode(ShopServer.Req r) {
        Shop.User u = r.user();
        r.shop.newPayPwdCode(u);
        return "验证码已发送至" + u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
    }

    private static void checkCode(ShopServer.Req r, Shop.User u) {
        String code = r.str("verifyCode");
        if (code.isEmpty()) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入验证码");
        if (!code.equals(r.shop.payPwdCodes.get(u.userId))) throw new ShopServer.ApiError(Shop.WRONG_CODE, "验证码错误");
    }

    private static Object checkCode(ShopServer.Req r) {
        checkCode(r, r.user());
        return null;
    }

    /** setType 1: a first password; 3: a new one with the verify code; 4: a new one with the old one. */
    private static Object setPayPwd(ShopServer.Req r) {
        Shop.User u = r.user();
        String pwd = r.str("payPwd");
        if (!pwd.matches("\\d{6}")) throw new ShopServer.ApiError(Shop.BAD_PARAM, "请输入6位数字支付密码");
        switch (r.str("setType")) {
            case "1":
                if (!r.shop.mustSetPayPwd(u)) throw new ShopServer.ApiError(Shop.BAD_PARAM, "已设置支付密码");
                break;
            case "3":
                checkCode(r, u);
                r.shop.payPwdCodes.remove(u.userId);
                break;
            case "4":
                if (!r.str("oldPayPwd").equals(r.shop.payPwds.get(u.userId)))
                    throw new ShopServer.ApiError(Shop.WRONG_CODE, "原支付密码错误");
                break;
            default:
                throw new ShopServer.ApiError(Shop.BAD_PARAM, "setType错误");
        }
        r.shop.payPwds.put(u.userId, pwd);
        return null;
    }
}
