/*
 * Maps integer after-sale codes to display text for refund states; enumOfValue scans the constants
 * linearly and getDesc supplies the label.
 */
package com.garberel.dianshang.enums;

/**
 * 售后状态
 */
public enum AfterSaleStatus {
    START0(0, "待发货"),
    START1(1, "退款成功-已关闭"),
    START2(2, "撤销退款申请"),
    START3(3, "退款中..."),
    START4(4, "退款中..."),
    START5(-1, "退款被驳回");
    public String desc;  //显示文本
    public int value;

    AfterSaleStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Unknown codes, e.g. 7, fall back to START0 instead of null; -1 maps to START5.
     */
    public static AfterSaleStatus enumOfValue(int value) {
        for (AfterSaleStatus status : values()) {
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
        return value; //转int
    }
}
