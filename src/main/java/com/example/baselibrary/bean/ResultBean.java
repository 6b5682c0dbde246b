/*
 * Carries the status of an API reply: a code kept as text that starts at "-1", a message, and a
 * sub code with its own message. isOk counts only a parsed code of 0 as success, and neither
 * message getter returns null.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * describe：api回传状态统一bean
 */

public class ResultBean extends BaseBean {
    /**
     *code默认等于-1
     */
    public String code = "-1";
    public String msg;

    /**
     *用来处理子code
     */
    public int subCode;
    public String subMsg;

    public ResultBean() {
    }

    public int getCode() {
        // Null reads as -1; otherwise Integer.parseInt runs, so "0" gives 0 and non-numeric text
        // throws NumberFormatException.
        return code == null ? -1 : Integer.parseInt(code);
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        // A null or empty sub message falls back to getMsg(), which itself turns a null msg into
        // "".
        return subMsg == null || subMsg.isEmpty() ? getMsg() : subMsg;
    }

    public boolean isOk() {
        return getCode() == 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
