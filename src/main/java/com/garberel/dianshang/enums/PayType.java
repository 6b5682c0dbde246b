/*
 * Maps integer payment-method codes to display labels through a linear lookup.
 */
package com.garberel.dianshang.enums;

/**
 * 支付方式
 */
public enum PayType {
    PAY(0, "余额"),
    ALIPAY_PAY(2, "支付宝支付"),
    WE_CHAT_PAY(3, "微信支付"),
    BANK_CARD_PAY(1, "银行卡支付");
    public String desc;  //显示文本
    public int value; //值

    PayType(int value, String desc) {

        this.value = value;
        this.desc = desc;
    }

    /**
     * Matching goes by value, not declaration order, so 1 gives BANK_CARD_PAY; any unmatched code,
     * e.g. 5, returns ALIPAY_PAY.
     */
    public static PayType enumOfValue(int value) {
        for (PayType type : values()) {
            if (type.getValue() == value) {
                return type;//通过value转枚举
            }
        }
        return ALIPAY_PAY;
    }

    public String getDesc() {
        return desc == null ? "" : desc;//转文本
    }

    public int getValue() {
        return value;
    }
}
