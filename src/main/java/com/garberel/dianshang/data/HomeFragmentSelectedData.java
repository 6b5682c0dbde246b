/*
 * Models one page of a selected-goods list: an outer object holds the goods list, a lottery text
 * and a hasNext paging flag, and a nested GoodsBean describes each item's group-join state. The
 * String getters of both classes turn null into an empty string, and getGoods turns a missing list
 * into a new empty one, so views can bind the values without null checks. Numeric and boolean
 * fields default to zero or false when the JSON leaves them out.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentSelectedData extends BaseBean {

    /**
     * Each value is stored exactly as received. The class keeps no link between joinNum, joinTotal
     * and joinProgress, so a caller that changes one of them must update the others itself.
     */
    public static class GoodsBean extends BaseBean {

        /**
         * Both times are kept as raw strings; no parsing or time zone handling happens in this
         * class.
         */
        public String endTime;
        public String fullTime;
        public String goodsId; // 商品id
        public String goodsImg; // 商品图片
        public String goodsName; // 商品名称
        public double goodsSalePrice; // 商品售价
        public boolean isFixedNum; // 该商品是否是定人数
        public boolean join; // 是否参团
        public int joinNum; // 已参团人数
        public double joinProgress; // 参团进度
        public int joinTotal; // 商品开团总人数
        public String luckyNumber; // 中奖号码
        public String periodsId; // 该商品对应的活动周期id
        public int periodsNum; // 活动期数
        public long restSecond; // 剩余秒数
        public int status;

        public String getEndTime() {
            return endTime == null
                    ? ""
                    : endTime;
        }

        public String getFullTime() {
            return fullTime == null
                    ? ""
                    : fullTime;
        }

        public String getGoodsId() {
            return goodsId == null
                    ? ""
                    : goodsId;
        }

        public String getGoodsImg() {
            return goodsImg == null
                    ? ""
                    : goodsImg;
        }

        /**
         * Builds a display title instead of returning the raw name: the period number is placed in
         * front in parentheses, so periodsNum 12 and goodsName "Tea" give "(12期)Tea". A null name
         * returns an empty string with no prefix. The setter stores the bare name, so passing this
         * getter's result back into setGoodsName would add the prefix a second time.
         */
        public String getGoodsName() {
            return goodsName == null
                    ? ""
                    : "(" + getPeriodsNum() + "期)" + goodsName;
        }

        public double getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public double getJoinProgress() {
            return joinProgress;
        }

        public int getJoinTotal() {
            return joinTotal;
        }

        public String getLuckyNumber() {
            return luckyNumber == null
                    ? ""
                    : luckyNumber;
        }

        public String getPeriodsId() {
            return periodsId == null
                    ? ""
                    : periodsId;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public long getRestSecond() {
            return restSecond;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Because the field itself is named isFixedNum, the getter keeps that name while the
         * setter is setFixedNum.
         */
        public boolean isFixedNum() {
            return isFixedNum;
        }

        public boolean isJoin() {
            return join;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this
         * qualifier.
         */
        public void setFixedNum(boolean fixedNum) {
            isFixedNum = fixedNum;
        }

        public void setFullTime(String fullTime) {
            this.fullTime = fullTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSalePrice(double goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setJoin(boolean join) {
            this.join = join;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public void setJoinProgress(double joinProgress) {
            this.joinProgress = joinProgress;
        }

        public void setJoinTotal(int joinTotal) {
            this.joinTotal = joinTotal;
        }

        public void setLuckyNumber(String luckyNumber) {
            this.luckyNumber = luckyNumber;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public void setRestSecond(long restSecond) {
            this.restSecond = restSecond;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Prints the raw fields rather than the getters, so null strings appear as null and
         * goodsName appears without the period prefix. restSecond is printed inside quotes.
         */
        @Override
        public String toString() {
            return "GoodsBean{" +
                    "periodsId='" + periodsId + '\'' +
                    ", periodsNum=" + periodsNum +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", goodsSalePrice=" + goodsSalePrice +
                    ", joinTotal=" + joinTotal +
                    ", joinNum=" + joinNum +
                    ", joinProgress=" + joinProgress +
                    ", isFixedNum=" + isFixedNum +
                    ", status=" + status +
                    ", fullTime='" + fullTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", luckyNumber='" + luckyNumber + '\'' +
                    ", restSecond='" + restSecond + '\'' +
                    ", join=" + join +
                    '}';
        }
    }

    public List<GoodsBean> goods; // 商品列表
    public String lotteryText; // 抽奖文字
    /**
     * Paging flag that tells whether another page of goods can be requested after this one.
     */
    public boolean hasNext;

    /**
     * Returns a new empty list when goods is null; items added to that list leave the field null.
     */
    public List<GoodsBean> getGoods() {
        return goods == null
                ? new ArrayList<>()
                : goods;
    }

    /**
     * Null becomes an empty string, so the text can be placed on a view directly.
     */
    public String getLotteryText() {
        return lotteryText == null
                ? ""
                : lotteryText;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }


}
