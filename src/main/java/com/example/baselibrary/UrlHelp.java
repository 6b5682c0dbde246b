/*
 * Holds the server base address, the request paths for each backend area, and a set of H5 page
 * links built on that base. Callers set the base through setBsseUrl. It stores the base and pushes
 * it into H5url, whose refresh rebuilds every page link by prefixing that base. Until then the
 * links start with an empty base. The nested path classes are plain string constants, most formed
 * by joining a per-area KEY prefix under API with a suffix. getTimeStamp and getAppSign are
 * separate helpers that build a time stamp and an MD5 signature over chosen parameters.
 */
package com.example.baselibrary;

import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.MD5Util;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlHelp {

    /**
     * These keys and all the path strings below are compile-time constants, because each is static
     * final and set from literals or other constants. Java inlines such values into the classes
     * that read them, so changing one means recompiling its users.
     */
    public final static String CODE = "code";
    public final static String SUB_CODE = "subCode";
    public final static String SUB_MSG = "subMsg";
    public final static String DATA = "data";
    public final static String MSG = "msg";

    /**
     * The raw base may still be null here. getBsseUrl maps null to an empty string for readers.
     * Writes should go through setBsseUrl; assigning this field directly leaves every H5url link
     * on the old base.
     */
    public static String BSSE_URL;

    public static String getBsseUrl() {
        return null == BSSE_URL ? "" : BSSE_URL;
    }

    /**
     * Order matters. H5url.HTML_HEAD must get the new base before refresh runs, because refresh
     * reads HTML_HEAD and not BSSE_URL. The first touch of H5url also triggers its static
     * initialiser, which builds the links once from the old base before this method overwrites
     * them.
     */
    public static void setBsseUrl(String bsseUrl) {
        BSSE_URL = bsseUrl;
        // This copies the raw argument, not getBsseUrl(). A null argument therefore reaches string
        // concatenation in refresh as the text "null".
        H5url.HTML_HEAD = BSSE_URL;
        H5url.refresh();
    }

    /**
     * Formats the current local time from Calendar.getInstance() through DateTime.format with the
     * given pattern. Each call reads the clock again, so two calls can differ.
     */
    public static String getTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        String timeStamp = DateTime.format(calendar, "yyyMMddHHmmss");
        return timeStamp;
    }

    /**
     * Builds "key=value&" for each key in the set's iteration order, appends the salt, and returns
     * MD5Util.encode of the whole text. For example, keys [a, b] with a=1 and b=2 give "a=1&b=2&"
     * followed by the salt. The signature depends on that order, so the same map signed with
     * differently ordered sets gives different results. An empty key set signs the salt alone. A
     * key that is absent from the map, or maps to null, throws NullPointerException at toString().
     */
    public static String getAppSign(Map<String, Object> paramsMap, Set<String> keys) {
        Iterator<String> it = keys.iterator();
        StringBuffer buffer = new StringBuffer();
        while (it.hasNext()) {
            String data = it.next();
            buffer.append(data).append("=").append(paramsMap.get(data).toString()).append("&");
        }
        // 签名盐值
        buffer.append("YOUR_SIGN_SALT");
        return MD5Util.encode(buffer.toString());
    }

    /**
     * API 路徑
     */
    public static final String API = "/api";

    public static class Api {
        /**
         * Equals API, so every path in Api is written out in full rather than joined onto KEY.
         */
        public final static String KEY = API;

        //查询我的抽奖订单详情页面请求接口
        public final static String MY_LOTTERY_HOME_PAGE = "/api/my/lottery/homePage/v1";
        //根据code获取商品信息
        public final static String GET_GOODS_INFO_BY_CODE = "/api/my/lottery/getGoodsInfoByCode/v1";
        //抽奖商品信息
        public final static String lottery_get_Lottery_Goods = "/api/lottery/index/getLotteryGoods/v1";
        /**
         * 优惠卷商品列表
         */
        public final static String COUPON_GOOD = "/api/coupon/goods/category/v1";
        // 分类猜你喜欢请求
        public final static String FAVORITE = "/api/guess/favorite/category/v1";
        // 活动弹窗
        public final static String getNovicePop = "/api/activity/popup/v1";
        // 商城预览商品请求
        public final static String MALL_GOODSAREA = "/api/mall/index/goodsArea/goods/v1";
        // 商城tab猜你喜欢请求
        public final static String MALL_TAB_GOODS = "/api/mall/index/tab/goods/v1";
        // 优惠卷滑动加载
        public final static String CATEGORY_LOAD = "/api/load/coupon/goods/v2";
        // 分类猜你喜欢请求
        public final static String CATEGORY_PAGE = "/api/category/page/item/v1";
        /**
         * 删除订单请求地址
         */
        public final static String DELETE_ORDER = "/api/delete/order";
        /**
         * 获取订单支付信息地址
         */
        public final static String SUBMIT_PAY = "/api/submit/pay/v1";
        /**
         * 提交订单
         */
        public final static String POST_REQUEST = "/api/pay/order/info";
        /**
         * 微信提交
         */
        public static final String SUBMIT_WX_CHAT = "/api/submit/third/pay/v1";
        /**
         * 确认支付地址
         */
        public final static String CONFIRM_PAY = "/api/confirm/pay/v1";
        /**
         * 查询用户银行卡
         */
        public final static String GET_BANKCARD = "/api/get/user/pay/bankcard/v1";
        /**
         * 支付失败通知
         */
        public final static String PAY_FAIL = "/api/pay/fail/notify/v1";

        /**
         * 用户打开app
         */
        public static final String USER_OPEN_APP = "/api/user/open/app/v1";
    }

    /**
     * Shop has no KEY. Each path is a full literal under /api, and several sit under other areas
     * such as /api/category and /api/goods.
     */
    public static class Shop {
        /**
         * 搜索商品地址
         */
        public final static String SEARCH_GOOD = "/api/goods/search/v1";

        /**
         * 加载商城页面接口地址
         */
        public final static String LOAD_HOME_PAGE = "/api/mall/index/v1";


        /**
         * 加载商城更多网址
         */
        public final static String LOAD_MORE_PAGE = "/api/shop/loadModePage/v1";


        /**
         * 加载商城子页面链接
         */
        public final static String LOAD_CHILD_PAGE = "/api/shop/loadItemPage/v1";

        /**
         * 加载分类首页
         */
        public final static String CATEGORY_HOME_PAGE = "/api/category/load/page/v1";
        /**
         * 加载分类子页面
         */
        public final static String CATEGORY_LOAD_CHILD_PAGE = "/api/category/loadChildPage/v1";
        /**
         * 加载分类商品页
         */
        public final static String LOAD_GOODS = "/api/category/load/goods/v1";
        /**
         * 二级分类
         */
        public final static String SECOND_CATEGORY = "/api/category/loadChildCategory/v1";
        /**
         * 二级页面跳转
         */
        public final static String SECOND_SKIP_PAGE = "/api/category/loadChildPage/v1";
        /**
         * 详情页
         */
        public final static String GOODS_DETAIL = "/api/goods/detail/v1";
        /**
         * 收藏商品
         */
        public final static String COLLECT_PRODUCT = "/api/goods/doFavorite/v1";
        /**
         * 拿到商品sku价格
         */
        public static final String GET_SKU_PRICE = "/api/goods/getSkuPrice/v1";
    }

    public static class Order {
        /**
         * Becomes "/api/order", so STATUS_ROLL resolves to "/api/order/status/roll" and
         * SUBMIT_ORDER to "/api/order/submit/v1".
         */
        public final static String KEY = API + "/order";
        //待支付订单支付状态轮询请求地址
        public final static String STATUS_ROLL = KEY + "/status/roll";

        /**
         * 填写订单
         */
        public final static String SUBMIT_ORDER = KEY + "/submit/v1";
        /**
         * 提交订单
         */
        public final static String CONFIRM_ORDER = KEY + "/confirm/v1";

        /**
         * 查询优惠券列表
         */
        public final static String GET_COUPON = KEY + "/get/coupon/v1";

        /**
         * 取消申请优惠券
         */
        public final static String COUPON_CANCEL = KEY + "/coupon/cancel/v1";

        /**
         * 提交优惠券
         */
        public final static String COUPON_SUBMIT = KEY + "/coupon/submit/v1";

        /**
         * 提交优惠券支付
         */
        public final static String SUBMIT_PAY = KEY + "/coupon/submit/pay/v1";

        /**
         * 默认券列表
         */
        public final static String GET_DEFAULT = KEY + "/get/default/coupon/v1";

        /**
         * 订单列表
         */
        public final static String LIST = KEY + "/list/v1";

        /**
         * 订单详情
         */
        public final static String DETAIL = KEY + "/detail/v1";


        /**
         * 取消订单
         */
        public final static String CANCEL = KEY + "/cancel/v1";

        /**
         * 确认支付
         */
        public final static String CONFIRM_PAY = KEY + "/confirm/pay/v1";

        /**
         * 确认收货
         */
        public final static String RECEIPT = KEY + "/delivery/v1";

        /**
         * 物流信息
         */
        public final static String TRACE = KEY + "/trace/v1";

        /**
         * 退款详情
         */
        public final static String REFUND_DETAIL = KEY + "/refundDetail/v1";

        /**
         * 取消退款
         */
        public final static String CANCEL_REFUND = KEY + "/cancelRefund/v1";

        /**
         * 申请退款
         */
        public final static String refund = KEY + "/after/sale/v1";

        //退换货-售后请求
        public final static String AFTER_SALE = KEY + "/afterSale/detail/v1";

        //退换货-原因
        public final static String AFTER_REASON = KEY + "/after/sale/reason/v1";

        //取消售后
        public final static String CANCEL_AFTER_SALE = KEY + "/cancel/after/sale/v1";

    }

    public static class User {
        /**
         * Becomes "/api/user", so PHONE_LOGIN is "/api/user/login/phoneLogin/v1". Names here
         * resolve inside User: User.CONFIRM_ORDER is "/api/user/confirm/v1", while
         * Order.CONFIRM_ORDER is "/api/order/confirm/v1".
         */
        public final static String KEY = API + "/user";
        /**
         * 手机号登录
         */
        public final static String PHONE_LOGIN = KEY + "/login/phoneLogin/v1";

        /**
         * 获取图片验证码
         */
        public final static String GET_IMAGE_CODE = KEY + "/login/getImageCode/v1";

        /**
         * 获取短信验证码
         */
        public final static String GET_SMS_CODE = KEY + "/login/getSmsCode/v1";

        //检查是否设置了支付密码
        public final static String IS_SET_PAY_PWD = KEY + "/paypwd/isSet/v1";

        //设置支付密码
        public final static String SET_PAY_PWD = KEY + "/paypwd/set/v1";

        //查询我的信息
        public final static String getMineInfo = KEY + "/getMineInfo/v2";

        //检查是否设置了支付密码
        public final static String PAYPWD_ISSET = KEY + "/paypwd/isSet/v1";

        //获取支付密码验证码
        public final static String PAYPWD_GETVERIFYCODE = KEY + "/paypwd/getVerifyCode/v1";

        //检验支付密码验证码
        public final static String PAYPWD_CHECKVCODE = KEY + "/paypwd/checkVCode/v1";

        //获取支付密码图片验证码
        public final static String GET_PAYPWD_CODE = KEY + "/paypwd/getImageCode/v1";

        /**
         * 修改绑卡
         */
        public static final String BANK_SEND = KEY + "/bank/send/signature/v1";

        /**
         * 校验银行卡签约
         */
        public static final String BANK_SIGNATURE = KEY + "/bank/valid/signature/v1";

        /**
         * 修改绑卡第二步
         */
        public static final String BANK_SECOND = KEY + "/bank/second/bind";


        /**
         * These lower-case names follow the same KEY joining, for example bankcards becomes
         * "/api/user/bankcards/v1" and bankcards_delete becomes "/api/user/bankcards/delete/v1".
         */
        public static final String bankcards = KEY + "/bankcards/v1";
        public static final String bankcards_delete = KEY + "/bankcards/delete/v1";

        //获取用户优惠卷
        public static final String coupons = KEY + "/getUserCoupons/v2";
        //获取未使用用户优惠卷
        public static final String noUse_coupons = KEY + "/get/noUse/coupons/v1";
        /**
         * Resolves to "/api/user/setUp/v1".
         */
        public static final String setUp = KEY + "/setUp/v1";

        /**
         * 修改收货地址
         */
        public static final String MODIFY_ADDRESS = KEY + "/modifyAddress/v1";

        /**
         * 添加收货地址
         */
        public static final String ADD_ADDRESS = KEY + "/addAddress/v1";

        /**
         * 我的地址
         */
        public static final String GET_USER_ADDRESSES = KEY + "/getUserAddresses/v1";

        /**
         * 删除地址
         */
        public static final String DELETE_ADDRESS = KEY + "/deleteAddress/v1";

        /**
         * 订单列表
         */
        public static final String ORDER_LIST = KEY + "/order/list/v2";

        /**
         * 订单详情
         */
        public final static String ORDER_DETAIL = KEY + "/order/detail/v1";

        /**
         * 确认收货
         */
        public final static String CONFIRM_ORDER = KEY + "/confirm/v1";

        /**
         * 优惠劵订单列表
         */
        public final static String COUPON_ORDER_LIST = KEY + "/coupon/order/list/v1";

        /**
         * 账户资产
         */
        public final static String GET_ACCOUNT_CAPITAL = KEY + "/getAccountCapital/v1";
    }

    public static class Goods {
        /**
         * Becomes "/api/goods", so GET_HOT_GOODS is "/api/goods/getHotGoods/v1".
         */
        public final static String KEY = API + "/goods";

        //查询热销商品列表
        public final static String GET_HOT_GOODS = KEY + "/getHotGoods/v1";

        //获取首页收藏的商品列表
        public final static String GET_FAVORITE_GOODS = KEY + "/getFavoriteGoods/v1";

        //商品搜索
        public final static String SEARCH_GOOD = KEY + "/search/v1";
    }


    public static class Lottery {
        /**
         * Becomes "/api/lottery", so index is "/api/lottery/index/v1" and doSubmit is
         * "/api/lottery/cart/doSubmit/v1".
         */
        public final static String KEY = API + "/lottery";
        /**
         * 抽奖首页数据
         */
        public final static String index = KEY + "/index/v1";

        /**
         * 最新揭晓 (跳转到全部最新揭晓)
         */
        public final static String NEW_PRIZES_DETAIL = KEY + "/index/newPrizesDetail/v1";

        /**
         * 热销商品接口
         */
        public final static String INDEX_HOT_GOODS = KEY + "/index/hotGoods/v1";

        /**
         * index请求 商品信息 (传 id)
         */
        public final static String tab_goods = KEY + "/index/tab/goods/v1";

        //查询中奖信息
        public final static String newWinPrizes = KEY + "/newWinPrizes/v1";

        /**
         * index请求 商品信息
         */
        public final static String INDEX_NEWWINPRIZES = KEY + "/index/newWinPrizes/v1";

        /**
         * 活动分类 分页
         */
        public final static String category = KEY + "/category/v1";

        /**
         * 根据分类商品 分页
         */
        public final static String goods = KEY + "/category/goods/v1";

        /**
         * 查询公告信息  (公告栏)
         * 查询有人参与活动信息 (公告栏)
         * 查询幸运榜   (公告栏)
         */
        public final static String homePage = KEY + "/homePage/v1";

        /**
         * 点击立即参与后的商品信息与参与这个商品的人
         */
        public final static String search = KEY + "/search/searchLotteryGoods/v1";

        /**
         * 更新用户购物的信息
         */
        public final static String doSync = KEY + "/cart/doSync/v1";

        /**
         * 点击立即参与后跳转到这个接口
         * 更新用户购物的信息
         */
        public final static String doSubmit = KEY + "/cart/doSubmit/v1";
    }


    /**
     * 搜索
     */
    public static class Search {

        /**
         * Becomes "/api/search", so SEARCH_KEYWORDS is "/api/search/keywords/v1".
         */
        public final static String KEY = API + "/search";
        /**
         * 推荐搜索商品
         */
        public final static String search_goods = KEY + "/goods/v1";
        /**
         * 热门搜索关键字
         */
        public final static String search_hot = KEY + "/hot/v1";
        /**
         * 输入关键字搜索
         */
        public final static String SEARCH_KEYWORDS = KEY + "/keywords/v1";
        /**
         * 搜索点击自营商城/跳转到活动商品
         */
        public final static String search_box = KEY + "/box/v1";

    }

    /**
     * 优惠劵
     */
    public static class Coupon {


        /**
         * Becomes "/api/coupon", so COUPON_GOODS is "/api/coupon/goods/list/v1".
         */
        public final static String KEY = API + "/coupon";
        /**
         * 优惠卷商品列表
         */
        public final static String COUPON_GOODS = KEY + "/goods/list/v1";


        //优惠卷滑动加载
        public final static String COUPON_GOODS_PAGE = KEY + "/goods/page/item/v1";


        /**
         * Resolves to "/api/coupon/goods/detail/v1".
         */
        public final static String detail = KEY + "/goods/detail/v1";

    }

    /**
     * H5页面
     */
    public static class H5url {
        /**
         * Java runs this initialiser before the static block below, because static initialisers
         * run in textual order, so the first refresh sees the value set here. Unless setBsseUrl
         * has already run, the base is empty and every link starts as a bare path such as
         * "/h5/aboutUs.html". Unlike the path constants, these link fields are mutable and are not
         * inlined, so readers always see the latest refresh.
         */
        public static String HTML_HEAD = getBsseUrl();
        //用户服务协议
        public static String registAg;
        //注册用户服务协议
        public static String registAg1;
        //商家协议
        public static String serviceAg;
        //关于我们
        public static String ABOUT_US;
        //服务中心
        public static String SERVICE_CENTER;
        //隐私条款
        public static String PRIVACY_INFO;
        /**
         * Set by refresh like the others. Its value comes only from the path assigned there.
         */
        public static String PRIVACY_INFO1;
        //商品详情
        public static String GOODS_DETAIL;
        //我的中奖历史详情
        public static String MY_HISTORY_DRAW;
        //我的中奖列表H5
        public static String MY_DRAW;
        //我的晒单列表
        public static String MY_DRYING_LIST;
        //我的兑奖订单
        public static String MY_CASH_PRIZE_ORDER;
        //领奖成功
        public static String GOODS_SUCCESS;
        //晒单新页面
        public static String DRYING_LIST;
        //余额查询新页面
        public static String ACCOUNT_BALANCE;
        //尽享好运可提现金
        public static String MONEY_RULES;
        //邀请好友
        public static String SHARE_INDEX;
        //新人有惊喜
        public static String NEW_ACTIVITY;
        //新手任务
        public static String NEW_GUIDE;
        //玩法规则
        public static String LOTTERY_RULES;
        //取好听昵称
        public static String NICK_NAME;
        /**
         * 首页二级h5，
         */
        public static String newIndex;

        /**
         * Recomputes every link from the current HTML_HEAD, so a base B gives ABOUT_US = B +
         * "/h5/aboutUs.html". Links ending in "=" expect a value appended, for example
         * GOODS_DETAIL + id. MY_HISTORY_DRAW carries two %s slots for String.format, filled with
         * goodsId and then periodsId. refresh is private, yet setBsseUrl can call it because the
         * two classes are nested in the same top-level class.
         */
        private static void refresh() {
            registAg = HTML_HEAD + "/h5/registAg.html";
            registAg1 = HTML_HEAD + "/h5/registAg1.html";
            serviceAg = HTML_HEAD + "/h5/serviceAg.html";
            ABOUT_US = HTML_HEAD + "/h5/aboutUs.html";
            SERVICE_CENTER = HTML_HEAD + "/h5/serviceCenter.html";
            PRIVACY_INFO = HTML_HEAD + "/h5/privacyInfo1.html";
            PRIVACY_INFO1 = HTML_HEAD + "/h5/privacyInfo1.html";
            GOODS_DETAIL = HTML_HEAD + "/h5/goodsDetail.html?goodsId=";
            MY_HISTORY_DRAW = HTML_HEAD + "/h5/myHistoryDraw.html?goodsId=%s&periodsId=%s";
            MY_DRAW = HTML_HEAD + "/h5/myDraw.html?showType=";
            MY_DRYING_LIST = HTML_HEAD + "/h5/myDryingList.html";
            MY_CASH_PRIZE_ORDER = HTML_HEAD + "/h5/myCashPrizeOrder.html";
            GOODS_SUCCESS = HTML_HEAD + "/h5/goodsSuccess.html?config=";
            DRYING_LIST = HTML_HEAD + "/h5/dryingList.html";
            ACCOUNT_BALANCE = HTML_HEAD + "/h5/accountBalance.html";
            MONEY_RULES = HTML_HEAD + "/h5/moneyRules.html";
            SHARE_INDEX = HTML_HEAD + "/h5/shareIndex.html";
            NEW_ACTIVITY = HTML_HEAD + "/h5/newActivity.html";
            NEW_GUIDE = HTML_HEAD + "/h5/newGuide.html";
            LOTTERY_RULES = HTML_HEAD + "/h5/lotteryRules.html";
            NICK_NAME = HTML_HEAD + "/h5/nickName.html";
            newIndex = HTML_HEAD + "/h5/newIndex.html";
        }

        static {
            // Builds the links when H5url is first initialised, so the fields are non-null even
            // before any call to setBsseUrl.
            refresh();
        }

        public static class Home {
            /**
             * A final relative path with no base prefix. setBsseUrl never changes it, unlike
             * H5url.newIndex, which refresh rebuilds with the base.
             */
            public static final String newIndex = "/h5/newIndex.html";
        }

    }

    public static class App {
        /**
         * Becomes "/api/app", so loadDomain is "/api/app/apiDomainList/v1" and PUSH_DETAIL is
         * "/api/app/push/detail/v1". App.getNovicePop and Api.getNovicePop share a name but point
         * to different paths.
         */
        public final static String KEY = API + "/app";
        /**
         * 启动页图片
         */
        public final static String launchImage = KEY + "/launch/v2";
        /**
         * 银行列表
         */
        public final static String BANK_LIST = KEY + "/bank/list/v1";
        /**
         * 升级信息
         */
        public final static String GET_UPGRADE_INFO = KEY + "/upgradeInfo/v1";
        /**
         * 获取应用页面
         */
        public final static String GET_APPLICATION_PAGE = KEY + "/tabPage/v1";
        /**
         * 图片上传
         */
        public final static String UPLOAD_IMAGE = KEY + "/upload/v1";
        //加载域名
        public static final String loadDomain = KEY + "/apiDomainList/v1";
        //获取会员弹窗
        public static final String getNovicePop = KEY + "/getNovicePop/v1";

        //**--------------------------------------消息中心--------------------------------------**

        /**
         * 首页消息首页列表
         */
        public final static String msg_home = KEY + "/msg/home/v1";
        /**
         * 消息列表
         */
        public final static String PUSH_LIST = KEY + "/push/list/v1";
        /**
         * 一键已读
         */
        public final static String PUSH_MARKED_ALL = KEY + "/push/markedAll/v1";
        /**
         * 消息详情
         */
        public final static String PUSH_DETAIL = KEY + "/push/detail/v1";
    }
}
