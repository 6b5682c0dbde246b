/*
 * Holds the detail record of one good as plain mutable fields, each public and also reachable
 * through getters and setters, with two nested types for its image entries and its per-SKU price
 * rows. Nothing here computes or checks a value: every accessor reads or writes one field, and
 * only a few getters substitute a default when the field is null. Callers should not assume a list
 * or string is non-null unless they go through one of those defaulting getters.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Prices (salePrice, maxSalePrice, originalPrice) and the three category ids are kept as Strings,
 * so any arithmetic or comparison must parse them first. limitBuyNum and maxLotteryNum are ints
 * that read as 0 when never set.
 */
public class CommonGoodDetailModel extends BaseBean {
    public String bigImg;
    public String goodNo;
    public String maxSalePrice;
    public List<String> goodsShields;
    public List<ImgVoListBean> imgVoList;
    public String threeCategoryId;
    public String name;
    public List<SkuPriceListBean> skuPriceList;
    public String oneCategoryId;
    public String id;
    public String sellerGoodNo;
    public boolean isDirectBuy;
    public boolean isFavorite;
    public boolean isStageBuy;
    public String sku;
    /**
     * remark is typed as Object, so it holds whatever value was assigned, and a caller must test
     * its runtime type before casting.
     */
    public Object remark;
    public String salePrice;
    public String originalPrice;
    public int maxLotteryNum;
    public int limitBuyNum;
    public String twoCategoryId;
    public String smallImg;

    public String getGoodNo() {
        return goodNo;
    }

    public List<String> getGoodsShields() {
        // When goodsShields is null this returns a fresh empty list on each call and stores
        // nothing, so anything added to that list is lost. Only a non-null field gives back the
        // live list, and changes to that list do reach this object.
        return goodsShields == null ? new ArrayList<>() : goodsShields;
    }

    public List<ImgVoListBean> getImgVoList() {
        // Unlike the shield and SKU getters, this returns the field as is, so it can return null.
        return imgVoList;
    }

    public String getThreeCategoryId() {
        return threeCategoryId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * isDirectBuy() and isIsDirectBuy() read the same field, and setDirectBuy and setIsDirectBuy
     * write it. The favorite and stage-buy flags are paired the same way, so either name sees a
     * change made through the other.
     */
    public boolean isDirectBuy() {
        return isDirectBuy;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getMaxLotteryNum() {
        return maxLotteryNum;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    /**
     * One image entry: a URL plus int width, height and type code, all plain fields whose ints
     * read as 0 when absent.
     */
    public static class ImgVoListBean extends BaseBean {
        public int height;
        public int imgType;
        public String imgUrl;
        public int width;

        public int getHeight() {
            return height;
        }

        public int getImgType() {
            return imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public List<SkuPriceListBean> getSkuPriceList() {
        // Uses the same null handling as getGoodsShields. A null field yields a new empty list
        // that is not kept, so a caller can loop over the result without a null check but cannot
        // fill the field through it.
        return skuPriceList == null ? new ArrayList<>() : skuPriceList;
    }

    /**
     * One price row per SKU. Its String getters never return null, replacing null with an empty
     * string, and its int getters return 0 for unset values. salePrice here is a String, as in the
     * parent, so parsing is left to callers.
     */
    public static class SkuPriceListBean extends BaseBean {
        public String goodId;
        public String id;
        public String imgUrl;
        public int lotteryNum;
        public String propertyIds;
        public int saleCount;
        public String salePrice;
        public int sort;
        public int stock;

        public String getGoodId() {
            return goodId == null ? "" : goodId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public int getLotteryNum() {
            return lotteryNum;
        }

        public String getPropertyIds() {
            // propertyIds is a single String, and this class does no splitting of it.
            return propertyIds == null ? "" : propertyIds;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public int getSort() {
            return sort;
        }

        public int getStock() {
            return stock;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLotteryNum(int lotteryNum) {
            this.lotteryNum = lotteryNum;
        }

        public void setPropertyIds(String propertyIds) {
            this.propertyIds = propertyIds;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    public String getSku() {
        return sku;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isStageBuy() {
        return isStageBuy;
    }

    public boolean isIsDirectBuy() {
        return isDirectBuy;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsStageBuy() {
        return isStageBuy;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setGoodsShields(List<String> goodsShields) {
        this.goodsShields = goodsShields;
    }

    public void setImgVoList(List<ImgVoListBean> imgVoList) {
        this.imgVoList = imgVoList;
    }

    public void setThreeCategoryId(String threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDirectBuy(boolean directBuy) {
        isDirectBuy = directBuy;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setStageBuy(boolean stageBuy) {
        isStageBuy = stageBuy;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setMaxLotteryNum(int maxLotteryNum) {
        this.maxLotteryNum = maxLotteryNum;
    }

    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public void setSkuPriceList(List<SkuPriceListBean> skuPriceList) {
        this.skuPriceList = skuPriceList;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getMaxSalePrice() {
        // maxSalePrice gets the empty-string default, but salePrice and originalPrice do not, so
        // getSalePrice() and getOriginalPrice() can return null.
        return maxSalePrice == null ? "" : maxSalePrice;
    }

    public void setMaxSalePrice(String maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public String getOneCategoryId() {
        return oneCategoryId;
    }

    public String getSellerGoodNo() {
        return sellerGoodNo;
    }

    public Object getRemark() {
        return remark;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setOneCategoryId(String oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    public void setSellerGoodNo(String sellerGoodNo) {
        this.sellerGoodNo = sellerGoodNo;
    }

    public void setIsDirectBuy(boolean isDirectBuy) {
        this.isDirectBuy = isDirectBuy;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsStageBuy(boolean isStageBuy) {
        this.isStageBuy = isStageBuy;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTwoCategoryId(String twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }
}
