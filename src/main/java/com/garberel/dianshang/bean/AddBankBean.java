/*
 * Carries the add-bank-card form and the bind answer. Public fields with getter and setter pairs
 * let data binding read and write each value. Every getter turns null into "", so bound views and
 * request bodies never see null, though the fields themselves may still hold null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * The add-bank-card form (two-way bound to activity_add_bank) and the bind answer, whose bankId
 * identifies the card being bound. Getters return "" in place of null.
 */
public class AddBankBean extends BaseBean {
    /**
     * Empty until the bind answer sets it, so for example getBankId returns "" on a bean made only
     * from the form.
     */
    public String bankId;
    public String bankCode;
    public String bankName;
    public String cardNumber;
    public String idCardNo;
    public String realName;
    public String mobile;
    /**
     * The verification code typed in the form. Like every other field it starts null, and its
     * getter returns "" until it is set.
     */
    public String verifyCode;

    public String getBankId() {
        return bankId == null ? "" : bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIdCardNo() {
        return idCardNo == null ? "" : idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode == null ? "" : verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
