/*
 * Carries a token and two balance amounts. The call-details screen shows only balance, formatted
 * through MyUtils.getDoubleString.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

public class TelephoneActData extends BaseBean {
    public String token;
    public double balance;
    public double userBalance;

    public double getBalance() {
        return balance;
    }

    public String getToken() {
        // A null token reads as an empty string, so callers never get null from this getter.
        return token == null ? "" : token;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }
}
