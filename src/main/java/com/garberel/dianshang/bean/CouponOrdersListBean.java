package com.garberel.dianshang.bean;

/**
 * 优惠卷订单: an order of a coupon's goods, as the coupon order list shows it (an OrderBean).
 */
public class CouponOrdersListBean extends OrderBean {
}
