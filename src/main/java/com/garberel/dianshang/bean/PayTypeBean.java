/*
 * Describes one payment option: a PayType value held through BaseEnumBean, optional bank data, an
 * id and URL for the payment, and a selection flag, with String getters that return an empty
 * string for null.
 */
package com.garberel.dianshang.bean;

import com.garberel.dianshang.enums.PayType;

public class PayTypeBean extends BaseEnumBean<PayType> {
    public BankBean mBankBean;
    public String payId;
    public String payUrl;
    public boolean isSelect;

    public PayTypeBean(int payType) {
        super(payType);
    }

    public PayTypeBean(PayType payType) {
        super(payType);
    }

    public BankBean getBankBean() {
        return mBankBean;
    }

    public String getPayId() {
        return payId == null ? "" : payId;
    }

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBankBean(BankBean bankBean) {
        mBankBean = bankBean;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Maps the int code through PayType.enumOfValue, stores the result in the inherited value
     * field and returns it; what an unknown code gives depends on enumOfValue.
     */
    @Override
    public PayType setValue(int payType) {
        value = PayType.enumOfValue(payType);
        return value;
    }
}
