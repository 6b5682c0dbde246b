package shopserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The in-memory shop: the catalogue and settings read from /shopserver/shop.json, plus the accounts,
 * tokens and verification codes made while the server runs. Fields are public so a test can read or
 * change the state directly (synchronize on the Shop while the server runs).
 */
public class Shop {
    public static final int BAD_PARAM = 400, NOT_LOGGED_IN = 401, NOT_FOUND = 404, GOODS_GONE = 100, WRONG_CODE = 1004;

    // ---- seed data (names follow shop.json) ----
    public Launch launch;
    public Upgrade upgrade;
    public Popup popup;
    public Map<String, List<Tab>> tabs = new HashMap<>();   // by bizType
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    /** Coupons (CouponBean's coupon fields); the goods each applies to are listed by /api/load/coupon/goods/v2. */
    public List<Coupon> coupons = new ArrayList<>();
    public List<Module> mall = new ArrayList<>();
    /** The lottery tab's modules (source "draws": the latest drawn periods). */
    public List<Module> lotteryPage = new ArrayList<>();
    /** Winners the drawn periods are given to, in turn, with their comments. */
    public List<Winner> winners = new ArrayList<>();
    public List<HotWord> hotWords = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<KouLing> kouling = new ArrayList<>();
    public List<JsonObject> mineMenus = new ArrayList<>();
    public List<JsonObject> mineBanners = new ArrayList<>();
    public String servicePhone, serviceTime;
    public int newUserLotteryNum;
    /** The after-sale reasons offered (RefundReasonBean); the seed may replace them. */
    public List<JsonObject> afterSaleReasons = defaultAfterSaleReasons();
    /** When true an SMS code is sent only with the image code issued for that phone. */
    public boolean imageCodeRequired = true;

    // ---- runtime state ----
    public final Map<String, User> users = new LinkedHashMap<>();      // by phone
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> imageCodes = new HashMap<>();     // phone -> last image code
    public final Map<String, String> smsCodes = new HashMap<>();       // phone -> last unused SMS code
    private final transient SecureRandom random = new SecureRandom();

    public static class Launch {
        public String advertImgUrl, targetUrl;
        public List<String> guidance = new ArrayList<>();
        public int manualSwitchIsShow, manualSwitch, check, isShowLotteryExpiresTime;
        public boolean isCheck;
        public double appCollectInterval, smsCollectInterval;
    }

    public static class Upgrade {
        public String versionName, description, appUrl;
        public int versionCode;
        /** Clients older than this must update (isForce). */
        public String forceBelow;
    }

    public static class Popup {
        public String title, content, redirectLocation;
        public int needLogin, redirectType;
    }

    public static class Tab {
        public String menuVal, menuName, fontCorlor, selectFontCorlor, iconBase64, selectIconBase64;
        public int menuType;
        public boolean isNeedLogin;
    }

    public static class Category {
        public String id, name, parentId, imgUrl;
        public int categoryType = 1, sort;
    }

    /** useScene 1: any goods; 2: the goods of the categories whose ids useRelationId lists; 3: the goods it lists (ids comma-separated). */
    public static class Coupon {
        public String id, couponName, useRelationId;
        public double amount, limitAmount;
        public int useScene;

        public List<String> relationIds() {
            return useRelationId == null || useRelationId.trim().isEmpty() ? List.of() : List.of(useRelationId.trim().split("\\s*,\\s*"));
        }
    }

    public static class Spec {
        public String name;
        public List<String> values = new ArrayList<>();
    }

    public static class Sku {
        public String id, name, propertyIds;
        public double price;
        public int stock, sales;
    }

    public static class Goods {
        public String id, name, subTitle, categoryId, img, addTime;
        public double price, originalPrice;
        public int sales, stock, lotteryNum, limitBuyNum;
        public boolean onSale = true;
        public List<String> shields = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        /** Built from specs at load: one sku per combination of spec values, each with the goods' price and stock. */
        public List<Sku> skus;
    }

    /** A home page module; datas are the seed's items followed by those its source yields. */
    public static class Module {
        public int pageStyleId, sort;
        public String styleType, mainTitle, subTitle, showType, config, showMoreDataType, showMoreDataVal;
        public boolean isShowMore;
        public List<JsonObject> datas = new ArrayList<>();
        /** "sales" or "new" (goods ranked), "categories" (top categories), "notices", or null. */
        public String source;
        public int limit;
    }

    public static class Winner {
        public String nickName, headImg, ipAddr, comment;
    }

    public static class HotWord {
        public String keyWords, targetVal;
        public int sort, targetType, bizScene = 1;
    }

    public static class Notice {
        public String id, title, content, publishTime, targetUrl;
    }

    public static class KouLing {
        public String code, goodsId, nickName, headImg, location;
        public int periodsNum;
    }

    public static class Order {
        public String id;
        public int status;
        /** 0 none, 1 an after-sale request is open (its state is in afterSale). */
        public int afterSaleStatus;
        public AfterSale afterSale;
        // orders, refunds, logistics: what the order lists and details show (OrderDetailsBean's names)
        /** goodsType 1: mall goods; 3: a coupon's goods. Times are "yyyy-MM-dd HH:mm:ss". */
        public String orderNo, goodsId, goodsName, goodsImg, goodsInfo, addTime, gmtPayExpire, gmtPayFinish,
                gmtDelivery, gmtReceive, gmtClose, closeReason, logisticsCompany, logisticsNo,
                receiveName, receiveMobile, receiveProvince, receiveCity, receiveRegion, receiveAddr;
        public int goodsNum = 1, goodsType = 1, goodsLotteryNum, payType;
        public double goodsPrice, orderAmount, couponAmount, balance, actualAmount;
        /** The carrier's trace, oldest first. */
        public List<Trace> traces = new ArrayList<>();
        /** The sku bought and the user coupon taken off its price. */
        public String skuId, userCouponId;
    }

    /** A return ("2") or refund ("1") request on a received order; status 0 under review, 1 approved, 4 done, 5/6 closed. */
    public static class AfterSale {
        public String afterSaleType, applyReason, applyDesc, gmtApply, refuseReason;
        public List<String> applyImgs = new ArrayList<>();
        public int reason, status;
    }

    public static class User {
        /** The coupons handed to this user (the coupons block below). */
        public final List<UserCoupon> coupons = new ArrayList<>();
        public String userId, mobile, nickName, headImg, inviteCode, registerTime, lastOpenDay;
        public double balance;
        public int restLotteryNum, couponCount, invitedUserCount, openDays;
        public final Set<String> readNotices = new LinkedHashSet<>();
        public final Set<String> favorites = new LinkedHashSet<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<String> tokens = new ArrayList<>();
    }

    private static List<JsonObject> defaultAfterSaleReasons() {
        List<JsonObject> list = new ArrayList<>();
        String[] texts = {"拍错了", "价格贵了", "不想买了", "其他原因"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("reason", i + 1);
            o.addProperty("reasonDesc", texts[i]);
            list.add(o);
        }
        return list;
    }

    /** Reads the seed from the class path resource /shopserver/shop.json. */
    public static Shop loadSeed() {
        try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/shopserver/shop.json"), StandardCharsets.UTF_8)) {
            Shop shop = ShopServer.GSON.fromJson(in, Shop.class);
            shop.goods.forEach(Shop::buildSkus);
            shop.loadCouponSeed();
            return shop;
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read /shopserver/shop.json from the class path", e);
        }
    }

    private static void buildSkus(Goods g) {
        List<List<String>> combos = new ArrayList<>(List.of(List.of()));   // pvId lists
        for (int i = 0; i < g.specs.size(); i++) {
            List<List<String>> next = new ArrayList<>();
            for (List<String> c : combos)
                for (int j = 0; j < g.specs.get(i).values.size(); j++) {
                    List<String> n = new ArrayList<>(c);
                    n.add(String.valueOf((i + 1) * 100 + j + 1));
                    next.add(n);
                }
            combos = next;
        }
        g.skus = new ArrayList<>();
        for (List<String> c : combos) {
            Sku s = new Sku();
            s.id = g.id + "-" + (g.skus.size() + 1);
            s.propertyIds = String.join(",", c);
            s.name = c.stream().map(pv -> valueOf(g, pv)).collect(Collectors.joining(" "));
            s.price = g.price;
            s.stock = g.stock;
            g.skus.add(s);
        }
    }

    /** The spec value text for a pvId such as "102" (spec 1, value 2). */
    static String valueOf(Goods g, String pvId) {
        int n = Integer.parseInt(pvId);
        return g.specs.get(n / 100 - 1).values.get(n % 100 - 1);
    }

    // ---- catalogue queries ----

    public Goods goods(String id) {
        return goods.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    public Coupon coupon(String id) {
        return coupons.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    public Category category(String id) {
        return categories.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    public List<Category> children(String parentId) {
        return categories.stream().filter(c -> java.util.Objects.equals(c.parentId, parentId))
                .sorted(Comparator.comparingInt(c -> c.sort)).collect(Collectors.toList());
    }

    /** On-sale goods in a category or any of its sub-categories; a null or empty id means all. */
    public List<Goods> goodsIn(String categoryId) {
        return goods.stream().filter(g -> g.onSale)
                .filter(g -> categoryId == null || categoryId.isEmpty() || "0".equals(categoryId) || isUnder(g.categoryId, categoryId))
                .collect(Collectors.toList());
    }

    /** The categories a coupon of useScene 2 applies to, in its order; none for other coupons. */
    public List<Category> couponCategories(Coupon c) {
        return c.useScene != 2 ? List.of() : c.relationIds().stream().map(this::category)
                .filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * The on-sale goods a coupon applies to: for useScene 2 those of the chosen category (the first of
     * the coupon's when none or another is chosen), for 3 those it lists, else all.
     */
    public List<Goods> couponGoods(Coupon c, String categoryId) {
        if (c.useScene == 3) return goodsIn(null).stream().filter(g -> c.relationIds().contains(g.id)).collect(Collectors.toList());
        if (c.useScene != 2) return goodsIn(null);
        List<Category> cats = couponCategories(c);
        if (cats.isEmpty()) return List.of();
        return goodsIn(cats.stream().anyMatch(x -> x.id.equals(categoryId)) ? categoryId : cats.get(0).id);
    }

    private boolean isUnder(String catId, String ancestor) {
        for (Category c = category(catId); c != null; c = c.parentId == null ? null : category(c.parentId))
            if (c.id.equals(ancestor)) return true;
        return false;
    }

    /** sortType as the category screen sends it: 2 newest, 3 best-selling, 4 price up, 5 price down, else seed order. */
    public static List<Goods> sorted(List<Goods> list, int sortType) {
        Comparator<Goods> by;
        switch (sortType) {
            case 2: by = Comparator.comparing((Goods g) -> g.addTime).reversed(); break;
            case 3: by = Comparator.comparingInt((Goods g) -> g.sales).reversed(); break;
            case 4: by = Comparator.comparingDouble(g -> g.price); break;
            case 5: by = Comparator.comparingDouble((Goods g) -> g.price).reversed(); break;
            default: return new ArrayList<>(list);
        }
        return list.stream().sorted(by).collect(Collectors.toList());
    }

    public List<Goods> search(String keyword) {
        String k = keyword.trim().toLowerCase();
        return goods.stream().filter(g -> g.onSale && !k.isEmpty()
                && (g.name.toLowerCase().contains(k) || (g.subTitle != null && g.subTitle.toLowerCase().contains(k))))
                .collect(Collectors.toList());
    }

    public int unreadNotices(User u) {
        return u == null ? 0 : (int) notices.stream().filter(n -> !u.readNotices.contains(n.id)).count();
    }

    // ---- accounts and codes ----

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User userByPhone(String mobile) {
        return users.get(mobile);
    }

    /** Creates the account on first use and hands out a new token for it. */
    public String loginToken(String mobile) {
        User u = users.computeIfAbsent(mobile, m -> {
            User n = new User();
            n.userId = String.valueOf(10000 + users.size() + 1);
            n.mobile = m;
            n.nickName = "用户" + m.substring(m.length() - 4);
            n.headImg = "";
            n.inviteCode = Long.toString(Long.parseLong(n.userId) * 7919, 36).toUpperCase();
            n.registerTime = LocalDateTime.now().withNano(0).toString();
            n.restLotteryNum = newUserLotteryNum;
            newUserCoupons.forEach(h -> giveCoupons(n, coupon(h.couponId), h.num, h.validDays));
            return n;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        u.tokens.add(token);
        tokens.put(token, u);
        return token;
    }

    public String lastImageCode(String mobile) {
        return imageCodes.get(mobile);
    }

    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    String newImageCode(String mobile) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 4; i++) b.append(letters.charAt(random.nextInt(letters.length())));
        imageCodes.put(mobile, b.toString());
        log("image-code.log", mobile + " " + b);
        return b.toString();
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        log("sms-code.log", mobile + " " + code);
        return code;
    }

    static void log(String file, String line) {
        try {
            Path dir = Paths.get(System.getProperty("shop.logDir", "target/shopserver"));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve(file), LocalDateTime.now().withNano(0) + " " + line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("shopserver: cannot write " + file + ": " + e);
        }
    }

    /** The code drawn as a PNG, base64 without a data: prefix; "" where the JDK has no fonts to draw with. */
    static String captchaPng(String code) {
        try {
            BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xF2F2F2));
            g.fillRect(0, 0, 120, 44);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(0x203080 + i * 0x301000));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 33 + (i % 2) * 4);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception | Error e) {
            return "";
        }
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ---- phone top-up ----
    /** A user's top-up account: the call balance, the call service's token, cards (state 0 unused, 1 used, 2 expired) and calls. */
    public static class PhoneAccount {
        public double balance;
        public String token;
        public List<JsonObject> cards = new ArrayList<>();
        public List<JsonObject> calls = new ArrayList<>();
    }

    public final Map<String, PhoneAccount> phoneAccounts = new LinkedHashMap<>();   // by userId

    /** The user's account, first made from /shopserver/phone.json. */
    public PhoneAccount phone(User u) {
        return phoneAccounts.computeIfAbsent(u.userId, id -> {
            try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/shopserver/phone.json"), StandardCharsets.UTF_8)) {
                PhoneAccount a = ShopServer.GSON.fromJson(in, PhoneAccount.class);
                a.token = UUID.randomUUID().toString().replace("-", "");
                return a;
            } catch (IOException e) {
                throw new IllegalStateException("cannot read /shopserver/phone.json", e);
            }
        });
    }

    // ---- orders, refunds, logistics ----

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Days after delivery when an order counts as received. */
    public static final int CONFIRM_RECEIVE_DAYS = 7;

    /** One step of a carrier's trace (TracesBean). */
    public static class Trace {
        public String time, station;
    }

    /** The user's order of this id (ShopServer.Req.user() has already closed those whose pay time ran out). */
    public Order order(User u, String id) {
        return u.orders.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(NOT_FOUND, "订单不存在"));
    }

    /** An unpaid order whose pay time ran out is closed and gives back its coupon and stock. */
    void closeIfExpired(User u, Order o) {
        if (o.status == 0 && o.gmtPayExpire != null && !LocalDateTime.parse(o.gmtPayExpire, TIME).isAfter(LocalDateTime.now())) {
            o.status = 4;
            o.gmtClose = o.gmtPayExpire;
            o.closeReason = "超时未支付，订单已关闭";
            giveBack(u, o);
        }
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    // ---- profile and pay password ----
    /** Pay passwords by user id. */
    public final Map<String, String> payPwds = new HashMap<>();
    /** The last pay-password verify code sent to each user (by user id), until a reset uses it. */
    public final Map<String, String> payPwdCodes = new HashMap<>();
    /** Each user's reminder switch (by user id); on until turned off. */
    public final Map<String, Boolean> notify = new HashMap<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** True while the user has no pay password, the flag the app reads as "set one first". */
    public boolean mustSetPayPwd(User u) {
        return !payPwds.containsKey(u.userId);
    }

    String newPayPwdCode(User u) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        payPwdCodes.put(u.userId, code);
        log("paypwd-code.log", u.mobile + " " + code);
        return code;
    }

    // ---- addresses, bank cards and balance ----

    /** A delivery address (AddressBean); isDefault 1 marks the user's default. */
    public static class Address {
        public int id, isDefault;
        public String consignee, consigneeMobile, province, city, region, street, detailAddress;
    }

    /** A bound bank card (BankBean); useStatus 1 while its signing holds, 0 once it must be signed again. */
    public static class BankCard {
        public String bankcardId, bankCode, bankName, cardNumber, realName, mobile, idCardNo;
        public int useStatus = 1;
    }

    /** A card waiting for its signing code (the bank service's SMS, written to bank-code.log). */
    public static class Signing {
        public BankCard card;
        public String code;
    }

    /** A capital record of the balance (BalanceListBean). */
    public static class Capital {
        public String title, amount, createTime;
    }

    /** Per user id. */
    public final Map<String, List<Address>> addresses = new HashMap<>();
    public final Map<String, List<BankCard>> bankCards = new HashMap<>();
    public final Map<String, List<Capital>> capitals = new HashMap<>();
    /** By bankId: the signings issued and not yet used. */
    public final Map<String, Signing> signings = new HashMap<>();
    public int lastAddressId, lastBankId;
    /** The banks a card may be bound at (BankTypeBean), from /shopserver/wallet.json. */
    public List<JsonObject> banks = Wallet.banks();

    /** A signing code for the card, sent (logged) to its reserved phone. */
    String newSigningCode(String bankId, BankCard card) {
        Signing s = new Signing();
        s.card = card;
        s.code = String.format("%06d", random.nextInt(1_000_000));
        signings.put(bankId, s);
        log("bank-code.log", card.mobile + " " + s.code);
        return s.code;
    }

    static final class Wallet {
        List<JsonObject> banks = new ArrayList<>();

        static List<JsonObject> banks() {
            try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/shopserver/wallet.json"), StandardCharsets.UTF_8)) {
                return ShopServer.GSON.fromJson(in, Wallet.class).banks;
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("cannot read /shopserver/wallet.json from the class path", e);
            }
        }
    }

    // ---- goods detail, orders and payment ----

    /** A withdrawn goods, as the detail and the cashier tell it (a typed answer's code 100 is GOODS_GONE). */
    public static final int GOODS_OFF_SALE = 1006;
    public int lastOrderId = 100000;

    /** What the billing service's word that an order's money arrived does (a test's call). */
    public void markPaid(String orderId) {
        for (User u : users.values())
            for (Order o : u.orders)
                if (o.id.equals(orderId)) {
                    o.status = 2;
                    o.gmtPayFinish = now();
                    CouponPack pack = o.goodsType == 3 ? couponPack(o.goodsId) : null;
                    if (pack != null) {
                        o.status = 6;
                        for (Handout h : pack.coupons) giveCoupons(u, coupon(h.couponId), h.num * o.goodsNum, h.validDays);
                    }
                }
    }

    // ---- coupons ----

    /** A coupon handed to a user: couponId names the Coupon; useState 0 unused, 1 used (2, expired, follows from validEndTime). */
    public static class UserCoupon {
        public String id, couponId, validStartTime, validEndTime, orderId;
        public int useState;

        public int state() {
            return useState == 0 && validEndTime.compareTo(stamp(LocalDateTime.now())) < 0 ? 2 : useState;
        }
    }

    /** num coupons of couponId, valid validDays days, for each new account. */
    public static class Handout {
        public String couponId;
        public int num, validDays;
    }

    /** What a new account receives, from /shopserver/coupons.json. */
    public List<Handout> newUserCoupons = new ArrayList<>();

    /** A coupon package on sale: its coupons come with each package bought (the order's goodsType 3). */
    public static class CouponPack {
        public String id, couponName, couponImg, couponDesc;
        public double salePrice;
        public int stockCount, limitBuyNum, lotteryNum;
        public List<String> goodsShields = new ArrayList<>();
        public List<Handout> coupons = new ArrayList<>();
    }

    /** The packages on sale, from /shopserver/coupons.json. */
    public List<CouponPack> couponPacks = new ArrayList<>();

    public CouponPack couponPack(String id) {
        return couponPacks.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }
    private int userCouponSeq;

    static String stamp(LocalDateTime t) {
        return t.withNano(0).toString().replace('T', ' ');
    }

    /** Reads the new accounts' coupons from /shopserver/coupons.json. */
    void loadCouponSeed() {
        try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/shopserver/coupons.json"), StandardCharsets.UTF_8)) {
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            newUserCoupons = List.of(ShopServer.GSON.fromJson(seed.get("newUserCoupons"), Handout[].class));
            couponPacks = new ArrayList<>(List.of(ShopServer.GSON.fromJson(seed.get("couponPacks"), CouponPack[].class)));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read /shopserver/coupons.json from the class path", e);
        }
    }

    /** Hands num coupons of c to u, valid from now for validDays days. */
    public void giveCoupons(User u, Coupon c, int num, int validDays) {
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < num; i++) {
            UserCoupon uc = new UserCoupon();
            uc.id = "UC" + (++userCouponSeq);
            uc.couponId = c.id;
            uc.validStartTime = stamp(now);
            uc.validEndTime = stamp(now.plusDays(validDays));
            u.coupons.add(uc);
        }
        countCoupons(u);
    }

    /** Keeps the user's count of usable coupons (shown on the mine page) up to date. */
    void countCoupons(User u) {
        u.couponCount = userCoupons(u, 0).size();
    }

    /** The user's coupons in one state (0 unused, 1 used, 2 expired); the unused ending soonest first. */
    public List<UserCoupon> userCoupons(User u, int state) {
        return u.coupons.stream().filter(uc -> uc.state() == state)
                .sorted(state == 0 ? Comparator.comparing((UserCoupon uc) -> uc.validEndTime) : (a, b) -> 0)
                .collect(Collectors.toList());
    }

    /** Whether a coupon applies to the goods (see Coupon's useScene). */
    public boolean applies(Coupon c, Goods g) {
        if (c.useScene == 3) return c.relationIds().contains(g.id);
        if (c.useScene == 2) return c.relationIds().stream().anyMatch(cat -> isUnder(g.categoryId, cat));
        return true;
    }

    /** The user's unused coupons an order of goodsId for amount can take: the largest first. */
    public List<UserCoupon> orderCoupons(User u, String goodsId, double amount) {
        Goods g = goods(goodsId);
        if (g == null) return List.of();
        return userCoupons(u, 0).stream().filter(uc -> {
            Coupon c = coupon(uc.couponId);
            return c != null && applies(c, g) && c.limitAmount <= amount;
        }).sorted(Comparator.comparingDouble((UserCoupon uc) -> coupon(uc.couponId).amount).reversed()).collect(Collectors.toList());
    }

    /** The user coupon userCouponId if an order of goodsId for amount can take it, else ApiError. */
    public UserCoupon orderCoupon(User u, String userCouponId, String goodsId, double amount) {
        return orderCoupons(u, goodsId, amount).stream().filter(uc -> uc.id.equals(userCouponId)).findFirst()
                .orElseThrow(() -> new ShopServer.ApiError(BAD_PARAM, "该优惠券不可用"));
    }

    /** Marks the coupon used by the order. */
    public void useCoupon(User u, UserCoupon uc, String orderId) {
        uc.useState = 1;
        uc.orderId = orderId;
        countCoupons(u);
    }

    /** A cancelled or expired order gives back the coupon it used and the stock it took (of its sku, or of its coupon package). */
    public void giveBack(User u, Order o) {
        Goods g = o.goodsType == 1 ? goods(o.goodsId) : null;
        if (g != null) g.skus.stream().filter(s -> s.id.equals(o.skuId)).forEach(s -> s.stock += o.goodsNum);
        CouponPack p = o.goodsType == 3 ? couponPack(o.goodsId) : null;
        if (p != null) p.stockCount += o.goodsNum;
        u.coupons.stream().filter(uc -> uc.id.equals(o.userCouponId)).forEach(uc -> {
            uc.useState = 0;
            uc.orderId = null;
        });
        countCoupons(u);
    }

    /** A CouponBean: the user coupon with its coupon's terms; couponNum is how many it stands for. */
    public Map<String, Object> couponBean(UserCoupon uc, int couponNum) {
        return couponBean(uc.id, coupon(uc.couponId), uc.state(), uc.validStartTime, uc.validEndTime, couponNum);
    }

    /** A CouponBean row (id) of coupon c's terms in this state, valid from start to end. */
    public Map<String, Object> couponBean(String id, Coupon c, int useState, String start, String end, int couponNum) {
        String scene = c.useScene == 3 ? "指定商品可用" : c.useScene == 2 ? "指定分类可用" : "全场通用";
        return ShopServer.map("id", id, "couponId", c.id, "couponName", c.couponName, "amount", c.amount,
                "limitAmount", c.limitAmount, "couponDesc", "满" + (int) c.limitAmount + "元可用", "desc", scene,
                "useScene", c.useScene, "useRelationId", c.useRelationId, "useState", useState,
                "validStartTime", start, "validEndTime", end, "couponNum", couponNum, "couponType", 1);
    }

    // ---- lottery ----

    /** One join of a user in a goods' period: times joins (points) spent there. */
    public static class Entry {
        public String lrdId, userId, goodsId, periodsId;
        public int times;
    }

    /** Every user's draw entries, in the order they were made. */
    public final List<Entry> entries = new ArrayList<>();
}
