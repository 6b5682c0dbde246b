/*
 * Holds the confirm-order data as public mutable fields with one getter and setter each: two
 * amount strings, the chosen SKU's price snapshot, the delivery address and a coupon. No value is
 * computed or cross-checked here. The relation between totalAmount, actualAmount and the coupon is
 * whatever the producer of the object put in.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;

public class ConfirmOrderModel extends BaseBean {
    public String actualAmount;
    public SkuPriceVoBean skuPriceVo;
    public String totalAmount;
    public UserAddressBean userAddress;
    public CouponBean userCoupon;

    /**
     * Only getTotalAmount turns null into an empty string. getActualAmount and the object getters
     * return null when the field is unset.
     */
    public String getActualAmount() {
        return actualAmount;
    }

    public SkuPriceVoBean getSkuPriceVo() {
        return skuPriceVo;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public CouponBean getUserCoupon() {
        return userCoupon;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setSkuPriceVo(SkuPriceVoBean skuPriceVo) {
        this.skuPriceVo = skuPriceVo;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserAddress(UserAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCoupon(CouponBean userCoupon) {
        this.userCoupon = userCoupon;
    }

    /**
     * Price snapshot of one SKU. salePrice is a double here, unlike the String prices in
     * CommonGoodDetailModel, so a caller moving values between the two models has to convert. The
     * int counters read as 0 when unset.
     */
    public static class SkuPriceVoBean extends BaseBean {
        public String goodsId;
        public String goodsInfo;
        public String goodsName;
        public String id;
        public String imgUrl;
        public int limitBuyNum;
        public int lotteryNum;
        public int saleCount;
        public double salePrice;
        public int stock;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getLimitBuyNum() {
            return limitBuyNum;
        }

        public int getLotteryNum() {
            return lotteryNum;
        }

        public int getSaleCount() {
            return saleCount;
        }

        /**
         * Returns 0.0 when salePrice was never set, which cannot be told apart from a real zero
         * price.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public int getStock() {
            return stock;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLimitBuyNum(int limitBuyNum) {
            this.limitBuyNum = limitBuyNum;
        }

        public void setLotteryNum(int lotteryNum) {
            this.lotteryNum = lotteryNum;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * Adds no members, so an instance carries exactly AddressBean's state. Because userAddress is
     * typed with this subclass, a plain AddressBean instance cannot be stored there.
     */
    public static class UserAddressBean extends AddressBean {
    }
}
