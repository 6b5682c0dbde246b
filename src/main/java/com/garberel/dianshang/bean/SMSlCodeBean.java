/*
 * Carries a boolean flag and a prompt message; getPrompt gives an empty string instead of null,
 * and setOldUser writes the isOldUser field.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class SMSlCodeBean extends BaseBean {

    public boolean isOldUser;
    public String prompt;

    public String getPrompt() {
        return prompt == null ? "" : prompt;
    }

    public boolean isOldUser() {
        return isOldUser;
    }

    public void setOldUser(boolean oldUser) {
        isOldUser = oldUser;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
