/*
 * Collects what a checkout shows: the wallet balance and its limit, the order being paid, the
 * user's bank card, the available pay scenes and whether a pay password is set. Two nested beans
 * describe one pay scene and one bank card record. Getters return their fields unchanged, except
 * in PayScenesBean, where a null payId or payUrl becomes an empty string.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;

import java.util.List;

/**
 * 收银台数据
 */
public class BoxCashRegisterData extends BaseBean {
    /**
     * 余额
     */
    public double balance;

    /**
     * 余额上限
     */
    public double balanceLimit;

    /**
     * Order details for this payment; null until set, since getPayOrderInfoBean returns the field
     * as is.
     */
    public PayOrderInfoBean mPayOrderInfoBean;

    /**
     * 用户银行卡
     */
    public BankBean userBankCard;

    /**
     * 支付场景列表
     */
    public List<PayScenesBean> payScenes;

    /**
     * 是否设置过支付密码
     */
    public boolean isSetPayPwd;

    public double getBalance() {
        return balance;
    }

    public double getBalanceLimit() {
        return balanceLimit;
    }

    public PayOrderInfoBean getPayOrderInfoBean() {
        return mPayOrderInfoBean;
    }

    /**
     * Returns the field itself, so null when the list was never set; unlike the list getters in
     * the other data classes here, no empty list is substituted.
     */
    public List<PayScenesBean> getPayScenes() {
        return payScenes;
    }

    public BankBean getUserBankCard() {
        return userBankCard;
    }

    /**
     * Reports whether the user has a pay password; false when the field was never set.
     */
    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceLimit(double balanceLimit) {
        this.balanceLimit = balanceLimit;
    }

    public void setPayOrderInfoBean(PayOrderInfoBean payOrderInfoBean) {
        mPayOrderInfoBean = payOrderInfoBean;
    }

    public void setPayScenes(List<PayScenesBean> payScenes) {
        this.payScenes = payScenes;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    public void setUserBankCard(BankBean bankCard) {
        userBankCard = bankCard;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString, and a null card or list prints as null.
        return "BoxCashRegisterData{" +
                "balance=" + balance +
                ", userBankCard=" + userBankCard +
                ", payScenes=" + payScenes +
                ", isSetPayPwd=" + isSetPayPwd +
                ", balanceLimit=" + balanceLimit +
                ", mPayOrderInfoBean=" + mPayOrderInfoBean +
                '}';
    }

    /**
     * 支付场景
     */
    public static class PayScenesBean extends BaseBean {
        /**
         * 支付类型
         */
        public int payType;

        /**
         * 支付地址
         */
        public String payUrl;

        /**
         * 排序
         */
        public int sort;

        /**
         * 支付id
         */
        public String payId;

        /**
         * payId and payUrl turn null into an empty string, while payType and sort stay 0 when
         * unset.
         */
        public String getPayId() {
            return payId == null ? "" : payId;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayUrl() {
            return payUrl == null ? "" : payUrl;
        }

        /**
         * sort is only stored here; nothing in this class orders the scene list by it.
         */
        public int getSort() {
            return sort;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * 用户银行卡
     */
    public static class UserCardListBean extends BaseBean {
        /** 卡号 */
        public String cardNo;
        /** 银行编码 */
        public String bankCode;
        /** 银行名称 */
        public String bankName;
        /** 主键ID */
        public String id;
        /** 用户ID */
        public String userId;

        /**
         * UserCardListBean getters return their fields unchanged, so an unset card number, bank
         * code, bank name, record id or user id comes back as null.
         */
        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
