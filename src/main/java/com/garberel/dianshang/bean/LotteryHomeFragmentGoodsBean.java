/*
 * Extends WishListBean with one flag, hasExpires, which is read by isHasExpires and stays false
 * until set.
 */
package com.garberel.dianshang.bean;

public class LotteryHomeFragmentGoodsBean extends WishListBean {

    public boolean hasExpires; //是否还有可使用的体验卷


    public boolean isHasExpires() {
        return hasExpires;
    }

    public void setHasExpires(boolean hasExpires) {
        this.hasExpires = hasExpires;
    }
}
