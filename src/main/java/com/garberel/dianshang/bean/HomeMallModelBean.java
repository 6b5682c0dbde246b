/*
 * Models one section of a home mall page: its style, titles, display type, config text, sort
 * position, show-more link data and a list of DatasBean entries. Each DatasBean is one item in the
 * section. It may carry a GoodInfo, read from the JSON key "dataInfo", with the goods, price,
 * participation and draw details for that item. Most String getters on all three types map null to
 * "", and getDatas maps a null list to an empty one, so rendering code can read them without null
 * checks; the exceptions are noted on the getters. toString walks the whole tree, from section to
 * items to goods info.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMallModelBean extends BaseBean {
    public int pageStyleId;
    public String styleType;
    public String mainTitle;
    public String subTitle;
    public String showType;
    /**
     * Kept as raw text; getConfig returns "" for null, and nothing in this class parses it.
     */
    public String config;
    public int sort;
    /**
     * Gson maps fields by name, so the JSON key for this flag is "isShowMore"; isShowMore() and
     * setShowMore are its accessors.
     */
    public boolean isShowMore;
    public String showMoreDataType;
    public String showMoreDataVal;
    /**
     * The section's items; this stays null until something sets it, and getDatas hides that null
     * from callers.
     */
    public List<DatasBean> datas;

    public String getConfig() {
        return config == null ? "" : config;
    }

    /**
     * Returns a new empty ArrayList when datas is null, without storing it, so items added to that
     * returned list are not kept; use setDatas to attach a list. When datas is set, the same list
     * object is returned, so changes made through it do change this bean.
     */
    public List<DatasBean> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    public String getMainTitle() {
        return mainTitle == null ? "" : mainTitle;
    }

    public int getPageStyleId() {
        return pageStyleId;
    }

    public String getShowMoreDataType() {
        return showMoreDataType == null ? "" : showMoreDataType;
    }

    public String getShowMoreDataVal() {
        return showMoreDataVal == null ? "" : showMoreDataVal;
    }

    public String getShowType() {
        return showType == null ? "" : showType;
    }

    public int getSort() {
        return sort;
    }

    public String getStyleType() {
        return styleType == null ? "" : styleType;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPageStyleId(int pageStyleId) {
        this.pageStyleId = pageStyleId;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setShowMoreDataType(String showMoreDataType) {
        this.showMoreDataType = showMoreDataType;
    }

    public void setShowMoreDataVal(String showMoreDataVal) {
        this.showMoreDataVal = showMoreDataVal;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Some values print in quotes and others bare, so a null prints as 'null' or null depending on
     * the field. datas prints through each DatasBean.toString, which in turn prints its GoodInfo.
     */
    @Override
    public String toString() {
        return "HomeMallModelBean{" +
                "pageStyleId=" + pageStyleId +
                ", styleType='" + styleType + '\'' +
                ", mainTitle=" + mainTitle +
                ", subTitle=" + subTitle +
                ", showType='" + showType + '\'' +
                ", config=" + config +
                ", sort=" + sort +
                ", isShowMore=" + isShowMore +
                ", showMoreDataType=" + showMoreDataType +
                ", showMoreDataVal=" + showMoreDataVal +
                ", datas=" + datas +
                '}';
    }

    /**
     * GoodInfo is a non-static inner class, so code that builds one directly needs an enclosing
     * HomeMallModelBean, as in outer.new GoodInfo(). Its prices and ids are text, not numbers, and
     * its String getters map null to "".
     */
    public class GoodInfo extends BaseBean {
        public String goodsName;
        public String goodsImg;
        /**
         * Prices here are Strings, unlike the double prices in GoodsVoListBean and
         * HomePageItemVoListBean, so any arithmetic on them needs parsing first.
         */
        public String originalPrice;
        public String salePrice;
        public String periodsId;
        public String periodsNum;
        public String goodsId;
        public String goodsSalePrice;
        /**
         * joinTotal, joinNum and joinProgress are stored independently; nothing here derives
         * joinProgress from the two counts.
         */
        public int joinTotal;
        public int joinNum;
        public double joinProgress;
        /**
         * isFixedNum and fixedNum are separate fields, reached through the overloads
         * setFixedNum(boolean) and setFixedNum(int); each call picks its field by argument type.
         */
        public boolean isFixedNum;
        public int fixedNum;
        public int status;
        public String fullTime;
        public String endTime;
        public int luckyNumber;
        public int lotteryCount;
        public String userNickname;
        /**
         * Kept as text; getRestSecond parses it to an int, and both setRestSecond overloads write
         * it as text.
         */
        public String restSecond;
        public String headImg;
        public String ipAddr;
        public String addTime;
        public String comment;
        /**
         * Gson uses the JSON key "nickname" for this field; userNickname is a separate field with
         * its own key.
         */
        @SerializedName("nickname")
        public String nickName;
        public boolean join;

        /**
         * 是否过期
         */
        public boolean hasExpires;

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public String getComment() {
            return comment == null ? "" : comment;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public int getFixedNum() {
            return fixedNum;
        }

        public String getFullTime() {
            return fullTime == null ? "" : fullTime;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public String getGoodsImg() {
            return goodsImg == null ? "" : goodsImg;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public String getGoodsSalePrice() {
            return goodsSalePrice == null ? "" : goodsSalePrice;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public String getIpAddr() {
            return ipAddr == null ? "" : ipAddr;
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

        public int getLotteryCount() {
            return lotteryCount;
        }

        public int getLuckyNumber() {
            return luckyNumber;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getOriginalPrice() {
            return originalPrice == null ? "" : originalPrice;
        }

        public String getPeriodsId() {
            return periodsId == null ? "" : periodsId;
        }

        public String getPeriodsNum() {
            return periodsNum == null ? "" : periodsNum;
        }

        /**
         * Returns 0 when restSecond is null or empty. Otherwise Integer.valueOf parses it, so "90"
         * gives 90, while a value such as "1.5" or " 90" throws NumberFormatException.
         */
        public int getRestSecond() {
            if(restSecond != null && restSecond.length() > 0) {
                return Integer.valueOf(restSecond);
            } else {
                return 0;
            }
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public int getStatus() {
            return status;
        }

        public String getUserNickname() {
            return userNickname == null ? "" : userNickname;
        }

        public boolean isFixedNum() {
            return isFixedNum;
        }

        public boolean isHasExpires() {
            return hasExpires;
        }

        public boolean isJoin() {
            return join;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Sets the isFixedNum flag, not fixedNum, so setFixedNum(true) and setFixedNum(5) change
         * different fields.
         */
        public void setFixedNum(boolean fixedNum) {
            isFixedNum = fixedNum;
        }

        public void setFixedNum(int fixedNum) {
            this.fixedNum = fixedNum;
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

        public void setGoodsSalePrice(String goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setHasExpires(boolean hasExpires) {
            this.hasExpires = hasExpires;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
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

        public void setLotteryCount(int lotteryCount) {
            this.lotteryCount = lotteryCount;
        }

        public void setLuckyNumber(int luckyNumber) {
            this.luckyNumber = luckyNumber;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }

        public void setPeriodsNum(String periodsNum) {
            this.periodsNum = periodsNum;
        }

        /**
         * Stores the number as its decimal text, so setRestSecond(90) leaves "90", which
         * getRestSecond reads back as 90.
         */
        public void setRestSecond(int restSecond) {
            this.restSecond = String.valueOf(restSecond);
        }

        public void setRestSecond(String restSecond) {
            this.restSecond = restSecond;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        /**
         * Prints every field as its raw value, so nulls show as 'null' rather than the "" that the
         * getters return.
         */
        @Override
        public String toString() {
            return "GoodInfo{" +
                    "goodsName='" + goodsName + '\'' +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", originalPrice='" + originalPrice + '\'' +
                    ", salePrice='" + salePrice + '\'' +
                    ", periodsId='" + periodsId + '\'' +
                    ", periodsNum='" + periodsNum + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsSalePrice='" + goodsSalePrice + '\'' +
                    ", joinTotal=" + joinTotal +
                    ", joinNum=" + joinNum +
                    ", joinProgress=" + joinProgress +
                    ", isFixedNum=" + isFixedNum +
                    ", fixedNum=" + fixedNum +
                    ", status=" + status +
                    ", fullTime='" + fullTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", luckyNumber=" + luckyNumber +
                    ", lotteryCount=" + lotteryCount +
                    ", userNickname='" + userNickname + '\'' +
                    ", restSecond='" + restSecond + '\'' +
                    ", headImg='" + headImg + '\'' +
                    ", ipAddr='" + ipAddr + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", comment='" + comment + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", join=" + join +
                    ", hasExpires=" + hasExpires +
                    '}';
        }
    }

    /**
     * Static nested, so it can be created without a HomeMallModelBean, unlike the GoodInfo it
     * holds. The getters for dataType, imgUrl, title and goodInfo return the field as it is and
     * can return null; the other String getters map null to "".
     */
    public static class DatasBean extends BaseBean {
        public String dataId;
        public String title;
        public String imgUrl;
        /**
         * The Gson key is "isNeedLogin"; isNeedLogin() and setNeedLogin are its accessors.
         */
        public boolean isNeedLogin;
        public String dataType;
        public String dataVal;
        public String tabId;
        public String tabName;
        /**
         * Gson fills this from the JSON key "dataInfo"; it stays null when the item has no such
         * object.
         */
        @SerializedName("dataInfo")
        public GoodInfo goodInfo;

        public String getDataId() {
            return dataId == null ? "" : dataId;
        }

        public String getDataType() {
            return dataType;
        }

        public String getDataVal() {
            return dataVal == null ? "" : dataVal;
        }

        public GoodInfo getGoodInfo() {
            return goodInfo;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTabId() {
            return tabId == null ? "" : tabId;
        }

        public String getTabName() {
            return tabName == null ? "" : tabName;
        }

        public String getTitle() {
            return title;
        }

        public boolean isNeedLogin() {
            return isNeedLogin;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDataVal(String dataVal) {
            this.dataVal = dataVal;
        }

        /**
         * Stores the object's JSON text from JSONObject.toString, so getDataVal returns a string,
         * not the object. A null argument throws NullPointerException.
         */
        public void setDataVal(JSONObject ob){
            this.dataVal = ob.toString();
        }

        public void setGoodInfo(GoodInfo goodInfo) {
            this.goodInfo = goodInfo;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNeedLogin(boolean needLogin) {
            isNeedLogin = needLogin;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * goodInfo prints through GoodInfo.toString, or as null when it is absent.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "dataId='" + dataId + '\'' +
                    ", title='" + title + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", isNeedLogin=" + isNeedLogin +
                    ", dataType='" + dataType + '\'' +
                    ", goodInfo=" + goodInfo +
                    ", dataVal='" + dataVal + '\'' +
                    ", tabId='" + tabId + '\'' +
                    ", tabName='" + tabName + '\'' +
                    '}';
        }
    }
}
