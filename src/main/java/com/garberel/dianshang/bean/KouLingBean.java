/*
 * Carries goods and user details as public fields with plain accessors: goods image and name, head
 * image, location, nickname and periods number. Every String getter turns a null field into "", so
 * callers can render text without null checks. periodsNum is a primitive and reads 0 when never
 * set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class KouLingBean extends BaseBean {
    public String goodsImg;
    public String goodsName;
    public String headImg;
    public String location;
    public String nickName;
    public int periodsNum;


    /**
     * Example: a bean whose goodsImg was never filled returns "" here, and calling
     * setGoodsImg(null) brings back the same result.
     */
    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }
}
