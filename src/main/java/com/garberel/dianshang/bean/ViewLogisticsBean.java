/*
 * Carries the logistics result for one order: delivery address, goods icon, courier and tracking
 * codes, current state, a success flag with a failure reason, and a list of TracesBean track
 * points. Every getter returns its field unchanged, so an unset string, the reason or the trace
 * list comes back as null, and callers must check for that.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * 物流信息
 */
public class ViewLogisticsBean extends BaseBean {
    public String deliveryAddress;//收货地址
    public String goodIcon;//商品图标
    public String LogisticCode;//快递单号
    public String OrderCode;//订单编号
    /**
     * Typed as Object, so callers must check its runtime type before treating it as text.
     */
    public Object reason;//获取物流轨迹失败的原因
    public String ShipperCode;//物流公司编码
    public String shipperName;//物流公司
    public String shipperNumber;
    public String State;//快递单当前签收状态
    public List<TracesBean> Traces;
    public boolean success;//是否成功

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getGoodIcon() {
        return goodIcon;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public Object getReason() {
        return reason;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperNumber() {
        return shipperNumber;
    }

    public String getState() {
        return State;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setGoodIcon(String goodIcon) {
        this.goodIcon = goodIcon;
    }

    /**
     * Several fields start with a capital letter, so their setters assign without this; the
     * parameter differs from the field only in case, e.g. logisticCode versus LogisticCode.
     */
    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperNumber(String shipperNumber) {
        this.shipperNumber = shipperNumber;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }
}
