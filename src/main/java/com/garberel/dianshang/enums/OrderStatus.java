/*
 * Maps integer order codes 0 to 6 to display text; enumOfValue turns a stored code into a constant
 * and getDesc gives its label.
 */
package com.garberel.dianshang.enums;

/**
 * 订单状态
 */
public enum OrderStatus {
    START0(0, "待付款"),
    START1(1, "支付中"),
    START2(2, "待发货"),
    START3(3, "待收货"),
    START4(4, "订单已取消"),
    START5(5, "确认收货"),
    START6(6, "交易成功");
    public String desc;  //显示文本
    public int value; //值

    OrderStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Linear scan over the seven constants; an unmatched code such as 9 returns START0 rather than
     * null.
     */
    public static OrderStatus enumOfValue(int value) {
        for (OrderStatus status : values()) {
            if (status.getValue() == value) {
                return status;//通过value转枚举
            }
        }
        return START0;
    }

    public String getDesc() {
        return desc == null ? "" : desc;//转文本
    }

    public int getValue() {
        return value;
    }
}
