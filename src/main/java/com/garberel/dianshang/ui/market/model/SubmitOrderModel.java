/*
 * Holds the response to submitting an order: the created order details and the payment types
 * offered for it. Each payment type has an int code, a display text and an isDefault marker that
 * is stored as an int, not a boolean.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.OrderDetailsBean;

import java.util.List;

public class SubmitOrderModel extends BaseBean {

    public OrderDetailsBean order;
    /**
     * This list is null until it is set. The getter returns the same list reference, so edits made
     * through it change this model.
     */
    public List<OrderPayTypeVosBean> orderPayTypeVos;

    public OrderDetailsBean getOrder() {
        return order;
    }

    public List<OrderPayTypeVosBean> getOrderPayTypeVos() {
        return orderPayTypeVos;
    }

    public void setOrder(OrderDetailsBean order) {
        this.order = order;
    }

    public void setOrderPayTypeVos(List<OrderPayTypeVosBean> orderPayTypeVos) {
        this.orderPayTypeVos = orderPayTypeVos;
    }

    public static class OrderPayTypeVosBean extends BaseBean {

        public int code;
        public String desc;
        /**
         * Because this is an int, callers test its numeric value. Nothing here says which value
         * marks the default or stops several entries from having it.
         */
        public int isDefault;

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
