/*
 * Holds the data shown on the user's "me" page: contact details, profile, invite and balance
 * figures, counters, a banner list, menu entries and two nested objects with order-status counts.
 * Gson maps fields to JSON keys by name, except list, which @SerializedName ties to
 * appMineMenuVoList. String getters return "" for null, and list getters return a new empty
 * ArrayList for null. getUserName and both nested-object getters return the raw value, which may
 * be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MeFragmentData extends BaseBean {

    /**
     * bannerVos : 轮播图片列表
     * customerServicePhone : 客服电话
     * customerServiceTime :  周1到周7 9:00-22:00
     * headImg : 头像
     * inviteCode : 邀请码
     * invitedUserCount : 受邀请人数
     * list : [{"isShow":true,"menuErea":10,"menuImgUrl":"图标图片url地址","menuTargetType":3,"menuTargetVal":"目标跳转地址","menuTitle":"菜单标题","menuType":"mine_address"}]
     * nickName : 这是昵称1
     * prizeOrderNum : 10
     * userBalance : 100
     * userRestLotteryNum : 100
     * couponOrderCount :
     * userCouponCount :
     */

    public String customerServicePhone;
    public String customerServiceTime;
    public String headImg;
    public String inviteCode;
    /**
     * Numeric fields are primitives, so any value never set reads 0, or 0.0 for userBalance;
     * notReadMsgCount and isNotify likewise read 0 and false.
     */
    public int invitedUserCount;
    public String nickName;
    public int prizeOrderNum;
    public double userBalance;
    public String userName;
    public int userRestLotteryNum;
    public int couponOrderCount;
    public int userCouponCount;
    public int notReadMsgCount;
    public boolean isNotify;

    //轮播图片
    public List<BannerBean> bannerVos;
    /**
     * Gson reads the JSON key appMineMenuVoList into this field. Renaming the field keeps that
     * mapping, but changing the annotation value changes which key is read.
     */
    @SerializedName("appMineMenuVoList")
    public List<MeFunctionBean> list;
    public LotteryOrderStatusInfo lotteryOrderInfo;
    public ScOrderStatusInfoBean scOrderStatusInfo;

    /**
     * The empty list returned for null is new on each call and is not stored, so adding items to
     * it leaves bannerVos unchanged. Call setBannerVos to keep a list.
     */
    public List<BannerBean> getBannerVos() {
        return bannerVos == null ? new ArrayList<>() : bannerVos;
    }

    public int getCouponOrderCount() {
        return couponOrderCount;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone == null ? "" : customerServicePhone;
    }

    public String getCustomerServiceTime() {
        return customerServiceTime == null ? "" : customerServiceTime;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public int getInvitedUserCount() {
        return invitedUserCount;
    }

    /**
     * Same null rule as getBannerVos: callers get a fresh empty list when no menu entries were
     * set, so they can iterate without a null check.
     */
    public List<MeFunctionBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns the field as is, which is null when the data carried no lotteryOrderInfo, so check
     * it before reading the counts.
     */
    public LotteryOrderStatusInfo getLotteryOrderInfo() {
        return lotteryOrderInfo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getNotReadMsgCount() {
        return notReadMsgCount;
    }

    public int getPrizeOrderNum() {
        return prizeOrderNum;
    }

    /**
     * Like getLotteryOrderInfo, may return null.
     */
    public ScOrderStatusInfoBean getScOrderStatusInfo() {
        return scOrderStatusInfo;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public int getUserCouponCount() {
        return userCouponCount;
    }

    /**
     * Returns userName without the "" substitution used by the other String getters, so it can be
     * null.
     */
    public String getUserName() {
        return userName;
    }

    public int getUserRestLotteryNum() {
        return userRestLotteryNum;
    }

    public boolean isNotify() {
        return isNotify;
    }

    /**
     * Stores the given list as is; passing null makes getBannerVos fall back to a fresh empty list
     * again.
     */
    public void setBannerVos(List<BannerBean> bannerVos) {
        this.bannerVos = bannerVos;
    }

    public void setCouponOrderCount(int couponOrderCount) {
        this.couponOrderCount = couponOrderCount;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setCustomerServiceTime(String customerServiceTime) {
        this.customerServiceTime = customerServiceTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInvitedUserCount(int invitedUserCount) {
        this.invitedUserCount = invitedUserCount;
    }

    public void setList(List<MeFunctionBean> list) {
        this.list = list;
    }

    public void setLotteryOrderInfo(LotteryOrderStatusInfo lotteryOrderInfo) {
        this.lotteryOrderInfo = lotteryOrderInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotReadMsgCount(int notReadMsgCount) {
        this.notReadMsgCount = notReadMsgCount;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public void setPrizeOrderNum(int prizeOrderNum) {
        this.prizeOrderNum = prizeOrderNum;
    }

    public void setScOrderStatusInfo(ScOrderStatusInfoBean scOrderStatusInfo) {
        this.scOrderStatusInfo = scOrderStatusInfo;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public void setUserCouponCount(int userCouponCount) {
        this.userCouponCount = userCouponCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRestLotteryNum(int userRestLotteryNum) {
        this.userRestLotteryNum = userRestLotteryNum;
    }


    /**
     * Holds four order counts: waitComment, waitLottery, waitPrize and winLottery. Each reads 0
     * until set and has a plain getter and setter. It is a static nested class, so it can be
     * created without a MeFragmentData instance.
     */
    public static class LotteryOrderStatusInfo extends BaseBean {

        public int waitComment;
        public int waitLottery;
        public int waitPrize;
        public int winLottery;

        public int getWaitComment() {
            return waitComment;
        }

        public int getWaitLottery() {
            return waitLottery;
        }

        public int getWaitPrize() {
            return waitPrize;
        }

        public int getWinLottery() {
            return winLottery;
        }

        public void setWaitComment(int waitComment) {
            this.waitComment = waitComment;
        }

        public void setWaitLottery(int waitLottery) {
            this.waitLottery = waitLottery;
        }

        public void setWaitPrize(int waitPrize) {
            this.waitPrize = waitPrize;
        }

        public void setWinLottery(int winLottery) {
            this.winLottery = winLottery;
        }
    }

    /**
     * Holds four counts named status0, status2, status3 and status5, each a primitive that reads 0
     * until set. Like LotteryOrderStatusInfo, it is a static nested class.
     */
    public static class ScOrderStatusInfoBean extends BaseBean {
        public int status0;
        public int status2;
        public int status3;
        public int status5;

        public int getStatus0() {
            return status0;
        }

        public int getStatus2() {
            return status2;
        }

        public int getStatus3() {
            return status3;
        }

        public int getStatus5() {
            return status5;
        }

        public void setStatus0(int status0) {
            this.status0 = status0;
        }

        public void setStatus2(int status2) {
            this.status2 = status2;
        }

        public void setStatus3(int status3) {
            this.status3 = status3;
        }

        public void setStatus5(int status5) {
            this.status5 = status5;
        }
    }
}
