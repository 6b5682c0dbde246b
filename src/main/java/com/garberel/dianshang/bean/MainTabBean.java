/*
 * Describes one bottom tab of the main page: menu key and name, text colours, base64 icons, menu
 * type, a login flag and int icon values. Instances are made through the nested Builder, whose
 * with methods each set one value and return the builder so calls chain. build passes the builder
 * to the constructor, which copies its values through the setters. The builder has no isNeedLogin
 * or cont, so those stay false and 0 until their own setters are called.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 主页 bottom Bean
 */
public class MainTabBean extends BaseBean {
    /**
     * menuVal : INDEX
     * menuName : 夺宝
     * fontCorlor : #242943  可以为undefined 已经没有再使用
     * menuType : 1  1.原生页面 2.钱包 3.卡券订单 4.商城 5.充值
     * selectFontCorlor : #a71b64
     * iconBase64 : 图标的base64
     * selectIconBase64 : 选中时的图标
     * isNeedLogin : 是否需要登录
     */

    public String menuVal;
    public String menuName;
    public String fontCorlor;
    public String iconBase64;
    public String selectIconBase64;
    public int menuType;
    public String selectFontCorlor;
    public boolean isNeedLogin;
    public int icon; //资源图片
    public int unIcon; //选中图片
    /**
     * cont is set only through setCont and is not part of the builder or of toString.
     */
    public int cont;

    /**
     * Copies nine values from the builder in order, without checks, so null strings and zero ints
     * pass through as given. Example: new Builder().withMenuVal("INDEX").withMenuType(1).build()
     * gives menuVal "INDEX", menuType 1, menuName null and isNeedLogin false.
     */
    public MainTabBean(Builder builder) {
        setMenuVal(builder.menuVal);
        setMenuName(builder.menuName);
        setFontCorlor(builder.fontCorlor);
        setIconBase64(builder.iconBase64);
        setSelectIconBase64(builder.selectIconBase64);
        setMenuType(builder.menuType);
        setSelectFontCorlor(builder.selectFontCorlor);
        setIcon(builder.icon);
        setUnIcon(builder.unIcon);
    }

    public int getCont() {
        return cont;
    }

    public String getFontCorlor() {
        return fontCorlor;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Unlike the other String getters here, this one returns "" when the field is null.
     * getSelectIconBase64, getMenuName, getMenuVal and the colour getters can return null.
     */
    public String getIconBase64() {
        return iconBase64 == null ? "" : iconBase64;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getMenuVal() {
        return menuVal;
    }

    public String getSelectFontCorlor() {
        return selectFontCorlor;
    }

    public String getSelectIconBase64() {
        return selectIconBase64;
    }

    public int getUnIcon() {
        return unIcon;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setCont(int cont) {
        this.cont = cont;
    }

    public void setFontCorlor(String fontCorlor) {
        this.fontCorlor = fontCorlor;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconBase64(String iconBase64) {
        this.iconBase64 = iconBase64;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setMenuVal(String menuVal) {
        this.menuVal = menuVal;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setSelectFontCorlor(String selectFontCorlor) {
        this.selectFontCorlor = selectFontCorlor;
    }

    public void setSelectIconBase64(String selectIconBase64) {
        this.selectIconBase64 = selectIconBase64;
    }

    public void setUnIcon(int unIcon) {
        this.unIcon = unIcon;
    }

    @Override
    public String toString() {
        // Lists only the builder-backed fields; isNeedLogin and cont are not included.
        return "MainTabBean{" +
                ", menuVal='" + menuVal + '\'' +
                ", menuName='" + menuName + '\'' +
                ", fontCorlor='" + fontCorlor + '\'' +
                ", selectIconUrl='" + iconBase64 + '\'' +
                ", selectIconBase64='" + selectIconBase64 + '\'' +
                ", menuType=" + menuType +
                ", selectFontCorlor='" + selectFontCorlor + '\'' +
                ", icon=" + icon +
                ", unIcon=" + unIcon +
                '}';
    }

    /**
     * Collects tab values before construction. Each with method overwrites one field and returns
     * this, so a later call for the same field wins. The builder keeps its values after build, so
     * calling build again yields another bean with the same settings.
     */
    public static final class Builder {
        public String menuVal;
        public String menuName;
        public String fontCorlor;
        public String iconBase64;
        public String selectIconBase64;
        public int menuType;
        public String selectFontCorlor;
        public int icon;
        public int unIcon;
        public Builder() {
        }


        public Builder withFontCorlor(String val) {
            fontCorlor = val;
            return this;
        }

        public Builder withIconBase64(String val) {
            iconBase64 = val;
            return this;
        }


        public Builder withMenuName(String val) {
            menuName = val;
            return this;
        }

        public Builder withMenuVal(String val) {
            menuVal = val;
            return this;
        }

        public Builder withSelectFontCorlor(String val) {
            selectFontCorlor = val;
            return this;
        }

        public Builder withSelectIconBase64(String val) {
            selectIconBase64 = val;
            return this;
        }


        public Builder withIcon(int val) {
            icon = val;
            return this;
        }

        public Builder withMenuType(int val) {
            menuType = val;
            return this;
        }

        public Builder withUnIcon(int val) {
            unIcon = val;
            return this;
        }


        /**
         * Creates a new MainTabBean on each call from the builder's current field values.
         */
        public MainTabBean build() {
            return new MainTabBean(this);
        }
    }
}
