/*
 * Lists refund reasons with codes 1 to 4 and labels, resolvable either from the code or from the
 * label text.
 */
package com.garberel.dianshang.enums;

/**
 * 退款原因选项
 */
public enum RefundReasonEnum {
    START1(1, "拍错了"),
    START2(2, "价格贵了"),
    START3(3, "不想买了"),

    START4(4, "其他原因");
    public String desc;  //显示文本
    public int value; //值

    RefundReasonEnum(int value, String desc) {

        this.value = value;
        this.desc = desc;
    }

    /**
     * An unmatched code, e.g. 0, returns START1.
     */
    public static RefundReasonEnum enumOfValue(int value) {
        for (RefundReasonEnum rre : values()) {
            if (rre.getValue() == value) {
                return rre;//通过value转枚举
            }
        }
        return START1;
    }

    /**
     * Compares the label exactly, so desc must be non-null or equals throws; "价格贵了" gives START2,
     * unknown text returns START4.
     */
    public static RefundReasonEnum enumOfValue(String desc) {
        for (RefundReasonEnum rre : values()) {
            if (desc.equals(rre.desc)) {
                return rre;
            }
        }
        return START4;
    }

    public String getDesc() {
        return desc == null ? "" : desc;//转文本
    }

    public int getValue() {
        return value;
    }
}
