/*
 * Holds one coupon goods for the head of a category's goods list. Every getter returns the raw
 * value, which may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A coupon goods shown at the head of a category's goods list.
 */
public class ClassCouponBean extends BaseBean {
    public String id;
    public String couponName;
    public String couponThumbnail;
    /**
     * A money string as sent, shown as it is and not parsed.
     */
    public String salePrice;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponThumbnail() {
        return couponThumbnail;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
