/*
 * Carries a wish-list refresh: updateList holds WishListBean entries, expireList holds plain
 * strings, and userRestLotteryNum is an int count. The list getters substitute a new empty list
 * for a missing one. toString prints the raw fields, so absent lists show as null there.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.WishListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentWishListData extends BaseBean {

    /**
     * This count is held as an int, while HomeFragmentMyLotteryData keeps its count as a String.
     */
    public int userRestLotteryNum; // 剩余抽奖次数
    public List<String> expireList;
    public List<WishListBean> updateList;

    public List<String> getExpireList() {
        return expireList == null
                ? new ArrayList<>()
                : expireList;
    }

    public List<WishListBean> getUpdateList() {
        return updateList == null
                ? new ArrayList<>()
                : updateList;
    }

    public int getUserRestLotteryNum() {
        return userRestLotteryNum;
    }

    public void setExpireList(List<String> expireList) {
        this.expireList = expireList;
    }

    public void setUpdateList(List<WishListBean> updateList) {
        this.updateList = updateList;
    }

    public void setUserRestLotteryNum(int userRestLotteryNum) {
        this.userRestLotteryNum = userRestLotteryNum;
    }

    @Override
    public String toString() {
        return "HomeFragmentWishListData{" +
                "updateList=" + updateList +
                ", userRestLotteryNum=" + userRestLotteryNum +
                ", expireList=" + expireList +
                '}';
    }
}
