/*
 * Holds one card for the card list and the cash register. Only bankName and cardNumber are turned
 * from null into "".
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A bank card of the user, as the server lists it for the card list and the cash register. A card
 * whose useStatus is 0 can no longer pay; selected marks the card chosen for a payment.
 */
public class BankBean extends BaseBean {
    public String bankcardId;
    public int useStatus;
    /**
     * Client state only: the register sets it on the card the user picks and clears it on the
     * others.
     */
    public boolean selected;
    public String bankName;
    public String cardNumber;

    /**
     * Returns the raw id, which may be null, unlike the name and number getters.
     */
    public String getBankcardId() {
        return bankcardId;
    }

    public void setBankcardId(String bankcardId) {
        this.bankcardId = bankcardId;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }
}
