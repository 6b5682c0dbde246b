/*
 * Wraps a single count that is stored as a String rather than a number.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

public class HomeFragmentMyLotteryData extends BaseBean {

    public String restLotteryNum; // 剩余抽奖次数

    /**
     * Returns an empty string, never null, when the value was absent.
     */
    public String getRestLotteryNum() {
        return restLotteryNum == null
                ? ""
                : restLotteryNum;
    }

    public void setRestLotteryNum(String restLotteryNum) {
        this.restLotteryNum = restLotteryNum;
    }
}
