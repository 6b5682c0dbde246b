/*
 * Pay-type entry that carries a list of bank cards, the chosen card and an open flag. Choosing a
 * card marks the list entry with the same card id as selected and clears every other entry. A card
 * whose use status is 0 is never accepted as the choice.
 */
package com.garberel.dianshang.bean;

import com.garberel.dianshang.enums.PayType;

import java.util.ArrayList;
import java.util.List;

public class BankPayTypeBean extends PayTypeBean {
    public List<BankBean> data;
    public BankBean mBankBean;
    public boolean isOpen;

    public BankPayTypeBean(int payType, List<BankBean> data) {
        super(payType);
        this.data = data;
    }

    public BankPayTypeBean(PayType payType, List<BankBean> data) {
        super(payType);
        this.data = data;
    }

    public BankBean getBankBean() {
        // Checked again on each read: if the chosen card's use status has since become 0, the
        // choice is dropped and null is returned.
        if (mBankBean != null && mBankBean.getUseStatus() == 0) {
            mBankBean = null;
        }
        return mBankBean;
    }

    public List<BankBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBankBean(BankBean bankBean) {
        if (bankBean == null || bankBean.getUseStatus() == 0) return;
        mBankBean = bankBean;
        // Walks getData(), so a null list marks nothing; the chosen card's id must be non-null
        // because equals is called on it.
        for (BankBean bankBean1 : getData()) {
            if (mBankBean.getBankcardId().equals(bankBean1.getBankcardId())) {
                bankBean1.setSelected(true);
            } else {
                bankBean1.setSelected(false);
            }
        }

    }

    public void setData(List<BankBean> data) {
        this.data = data;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
