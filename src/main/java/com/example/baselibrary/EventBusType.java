/*
 * Lists event codes, each with a Chinese description. enumOfValue turns a raw int back into its
 * constant by linear search and falls back to START0 when nothing matches. For example, 5 gives
 * START5 and 42 gives START0.
 */
package com.example.baselibrary;

public enum EventBusType {
    START0(0, "待付款"),
    START1(1, "有未读信息"),
    START2(2, "清除所有未读数"),
    START3(3, "刷新首页"),
    START4(4, "刷新认证中心"),
    START5(5, "重新获取消息(用于首页的消息提示)"),
    START6(6, "后台回前台"),
    START7(7, "审核中"),
    START8(8, "刷新我的");

    public int value;
    public String desc;

    EventBusType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc != null ? desc : "";
    }

    public int getValue() {
        return value;
    }

    public static EventBusType enumOfValue(int value) {
        for (EventBusType type : EventBusType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return START0;
    }
}
