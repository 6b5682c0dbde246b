/*
 * Collects the ARouter route paths used as navigation targets. Each constant is a path whose first
 * segment is its route group: "/apps", "/auth", "/fragment" or "/provider". Callers such as
 * ActivityUtils pass these strings to ARouter.build, so each must match its destination's declared
 * route exactly, including spellings like HomeModuleLisActivity and ConfrimOrderActivity. Nested
 * classes group the auth screens, fragments and service providers.
 */
package com.example.baselibrary;

/**
 * Routes sharing a first segment fall in the same ARouter group, and ARouter loads a group's route
 * table together.
 */
public class ARouterPath {

    /**
     * Auth is a non-static inner class, but its members are compile-time constants, so they are
     * read as ARouterPath.Auth.X without any instance.
     */
    public class Auth {
        //实名认证
        public static final String MY_CERTIFICATION_ACTIVITY = "/auth/MyCertificationActivity";
        //认证页面
        public static final String M_F_CERTIFICATION_ACTIVITY = "/auth/MFCertificationActivity";
        //用户收货地址列表
        public static final String ADDRESS_BOOK_ACTIVITY = "/auth/AddressBookActivity";
        //银行卡
        public static final String BANK_CARD_ACTIVITY = "/auth/BankCardActivity";
        //身份证上传
        public static final String ID_CARD_ACTIVITY = "/auth/IdCardActivity";
    }

    //启动页
    public static final String START_ACTIVITY = "/apps/Start";
    //主页
    public static final String MAIN_ACTIVITY = "/apps/MainActivity";
    //拉起登录
    public static final String SIGN_IN_ACTIVITY = "/apps/SignInActivity";
    //拉起登录
    public static final String LOG_IN_ACTIVITY = "/apps/LogInActivity";
    //底部Tab界面
    public static final String TAB_ACTIVITY = "/apps/TabActivity";
    /**
     * Constants without a label still belong to the /apps group, like their neighbours.
     */
    public static final String LOTTERY_MAIN_ACTIVITY = "/apps/LotteryMainActivity";

    //首页分类专属界面
    public static final String HOME_MODULE_LIST_ACTIVITY = "/apps/HomeModuleLisActivity";

    //内容详情
    public static final String CONTENT_DETAILS_ACTIVITY = "/apps/ContentDetailsActivity";
    //设置中心
    public static final String SETTING_ACTIVITY = "/apps/SettingActivity";
    //商品详情(普通)
    public static final String COMMON_GOOD_DETAIL_ACTIVITY = "/apps/CommonGoodDetailActivity";
    //加载共用webView
    public static final String WEB_ACTIVITY = "/apps/WebActivity";
    /**
     * A plain path constant, usable with ARouter.build or ActivityUtils.showActivity like the
     * others.
     */
    public static final String SHOW_FRAGMENT_ACTIVITY = "/apps/ShowFragmentActivity";
    //订单详情
    public static final String ORDER_DETAILS_ACTIVITY = "/apps/OrderDetailsActivity";
    //优惠券
    public static final String COUPON_ACTIVITY = "/apps/CouponActivity";
    //收益界面
    public static final String BALANCE_ACTIVITY = "/apps/BalanceActivity";
    //我的权益
    public static final String MY_RIGHTS_ACTIVITY = "/apps/MyRightsActivity";
    //地址
    public static final String ADDRESS_LIST_ACTIVITY = "/apps/AddressListActivity";
    //添加银行卡
    public static final String ADD_BANK_ACTIVITY = "/apps/AddBankActivity";
    //银行卡列表
    public static final String BANK_LIST_ACTIVITY = "/apps/BankListActivity";
    /**
     * Follows the same "/apps/<ClassName>" pattern as the labelled routes above.
     */
    public static final String AFTER_SALES_SERVICE_ACTIVITY = "/apps/AfterSalesServiceActivity";
    //消息列表
    public static final String MESSAGE_LIST_ACTIVITY = "/apps/MessageListActivity";

    //首页弹窗界面
    public static final String NewUserDialogActivity = "/apps/NewUserDialogActivity";
    /**
     * A separate route from NewUserDialogActivity. ActivityUtils.startNewUserDialogActivity2
     * targets this one with type, title, path and content extras.
     */
    public static final String NewUserDialogActivity2 = "/apps/NewUserDialogActivity2";
    //首页更多界面
    public static final String HomeFragmentGoodsActivity = "/apps/HomeFragmentGoodsActivity";
    //首页精选界面
    public static final String HomeFragmentSelectedActivity = "/apps/HomeFragmentSelectedActivity";
    //首页更多分类
    public static final String ClassifyActivity = "/apps/ClassifyActivity";
    //猜你喜欢展示界面
    public static final String MayGoodsActivity = "/apps/MayGoodsActivity";
    //心愿单
    public static final String WishListActivity = "/apps/WishListActivity";
    //确认订单
    public static final String ConfrimOrderActivity = "/apps/ConfrimOrderActivity";
    //收银台
    public static final String BoxCashRegisterActivity = "/apps/BoxCashRegisterActivity";
    /**
     * Distinct from COUPON_ACTIVITY; the two paths lead to different destinations.
     */
    public static final String CouponList2Activity = "/apps/CouponList2Activity";
    //设置支付密码
    public static final String SETTING_PAY_PASSWORD_ACTIVITY = "/apps/SettingPayPasswordActivity";
    //忘记支付密码
    public static final String ForgetPayPasswordActivity = "/apps/ForgetPayPasswordActivity";
    //搜索
    public static final String HomeSearchActivity = "/apps/HomeSearchActivity";
    //优惠券-订单详情
    public static final String CouponOrderDetailsActivity = "/apps/CouponOrderDetailsActivity";
    //搜索结果
    public static final String HomeSearchEndActivity = "/apps/HomeSearchEndActivity";
    //支付成功
    public static final String PayEndActivity = "/apps/PayEndActivity";
    //个人信息-昵称
    public static final String UserNickActivity = "/apps/UserNickActivity";
    //个人信息-头像
    public static final String UserHeadActivity = "/apps/UserHeadActivity";

    /**
     * Navigating to a fragment route returns the fragment instance rather than starting a screen.
     */
    public static class Fragment {
        //加载共用Fragment
        public static final String WEB_FRAGMENT = "/fragment/webFragment";
        //发布弹框
        public static final String PUBLISH_DIALOG = "/fragment/PublishDialog";

    }

    /**
     * These paths identify ARouter service implementations, which are fetched by path rather than
     * started.
     */
    public static class Provider {
        //ToastService服务
        public static final String TOAST = "/provider/toast";
        //WebReload服务
        public static final String WEB_RELOAD = "/provider/WebReload";
    }


}
