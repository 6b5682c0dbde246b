/*
 * Describes one entry of the "me" menu, filled by Gson from JSON or built locally through the
 * constructors that take title, number and path. getPath turns the entry into a navigation target.
 * For target type 1 it maps known menuType keys to fixed routes or to H5 addresses from UrlHelp;
 * otherwise it returns menuTargetVal. Visibility follows number: the constructors and setNumber
 * set isShow to whether number is non-empty.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

//我的功能列表Bean
public class MeFunctionBean extends BaseBean {
    public String number;
    public String path;
    public boolean isShow;
    /**
     * Gson fills this from the JSON key isNeedLogin. Because a no-argument constructor exists, the
     * initializer runs first, so an entry whose JSON lacks the key keeps true.
     */
    @SerializedName("isNeedLogin")
    public boolean isLogIn = true;
    /**
     * isNeedLogin : 需要登录
     * menuErea : 这里可以用区域弄个分组区域
     * menuImgUrl : 图标图片url地址
     * menuTargetType : 目标跳转类型 1.原生页面 2.钱包 3.卡券订单 4.商城 5.充值
     * menuTargetVal : 目标跳转地址
     * menuTitle : 菜单标题
     * menuType : 菜单类型
     */


    public int menuErea;
    public String menuImgUrl;
    public int menuTargetType;
    public String menuTargetVal;
    @SerializedName("menuTitle")
    public String title;
    public String menuType;
    public String menuTail;

    public MeFunctionBean() {
    }

    public int getMenuErea() {
        return menuErea;
    }

    public String getMenuImgUrl() {
        return menuImgUrl == null ? "" : menuImgUrl;
    }

    /**
     * Returns "-" rather than "" when menuTail is null.
     */
    public String getMenuTail() {
        return menuTail == null ? "-" : menuTail;
    }

    public int getMenuTargetType() {
        return menuTargetType;
    }

    public String getMenuTargetVal() {
        return menuTargetVal;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getNumber() {
        return number;
    }

    //跳转路径
    public String getPath() {
        // Only menuTargetType 1 uses the menuType table. Any other type, and any type-1 entry
        // whose menuType matches none of the keys, falls through to menuTargetVal. Example: type 1
        // with "mine_address" returns "/apps/AddressListActivity", while type 3 returns
        // menuTargetVal unchanged.
        if (menuTargetType == 1) {
            // The comparisons call equals on the literal, so a null menuType matches no key and
            // falls through without throwing.
            final String menuType = getMenuType();
            if ("mine_coupons_orders".equals(menuType)) {  //卡券订单
                //type=1 代表是卡券订单 进行选择tab选择
                return "/apps/TabActivity?type=1";
            } else if ("mine_address".equals(menuType)) { //收货地址
                return "/apps/AddressListActivity";
            } else if ("mine_bankcard".equals(menuType)) { //银行卡列表
                return "/apps/BankListActivity";
            } else if ("mine_message".equals(menuType)) { //消息列表
                return "/apps/MessageListActivity";
            } else if ("mine_customer_service".equals(menuType)) {  //电话
                // Returns the key "mine_customer_service" itself rather than a route, leaving the
                // caller to recognise it.
                return getMenuType();
            } else if ("mine_set_up".equals(menuType)) { //设置页面
                return "/apps/SettingActivity";
            } else if ("mine_user_banlance".equals(menuType)) { //账户
                return UrlHelp.H5url.ACCOUNT_BALANCE;
            } else if ("mine_user_coupons".equals(menuType)) {  //优惠券列表
                return "/apps/TabActivity?type=0";
            }else if ("mine_invited_money_head".equals(menuType)) {  //分享赚钱
                return UrlHelp.H5url.SHARE_INDEX;
            }
            else if ("mine_integral".equals(menuType)) {  //积分
                // As with customer service, the key "mine_integral" is returned as is.
                return getMenuType();
            }
        }
        return getMenuTargetVal();
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isLogIn() {
        return isLogIn;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setLogIn(boolean logIn) {
        isLogIn = logIn;
    }

    public void setMenuErea(int menuErea) {
        this.menuErea = menuErea;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public void setMenuTail(String menuTail) {
        this.menuTail = menuTail;
    }

    public void setMenuTargetType(int menuTargetType) {
        this.menuTargetType = menuTargetType;
    }

    public void setMenuTargetVal(String menuTargetVal) {
        this.menuTargetVal = menuTargetVal;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setNumber(String number) {
        this.number = number;
        // number must not be null, since length() is called on it. An empty string hides the
        // entry, and any other value shows it.
        setShow(number.length() > 0);
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a local entry. isLogIn keeps its initial true, and number must be non-null for the
     * same reason as in setNumber.
     */
    public MeFunctionBean(String title, String number, String path) {
        this.title = title;
        this.number = number;
        this.path = path;
        setShow(number.length() > 0);
    }

    /**
     * Same as the three-argument constructor, but sets isLogIn from login.
     */
    public MeFunctionBean(String title, String number, String path, boolean login) {
        this.title = title;
        this.number = number;
        this.path = path;
        isLogIn = login;
        setShow(number.length() > 0);
    }
}
