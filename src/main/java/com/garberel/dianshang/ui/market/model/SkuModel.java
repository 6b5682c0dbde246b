/*
 * Describes one SKU of a goods item: its own id, the parent goodsId, an image URL, a sale price, a
 * sales count and the stock. It has only flat getters and setters with no validation, so values
 * such as a negative stock or an empty price pass through unchanged.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

public class SkuModel extends BaseBean {

    public String goodsId;
    /**
     * Typed as Object, so reading it as text needs a cast or toString, and it may be null.
     */
    public Object goodsName;
    public String id;
    public String imgUrl;
    public int saleCount;
    /**
     * The price is kept as a String, so any arithmetic first needs parsing, e.g. "19.90" into a
     * decimal.
     */
    public String salePrice;
    /**
     * Like saleCount, this int reads 0 if it was never set.
     */
    public int stock;

    public String getGoodsId() {
        return goodsId;
    }

    public Object getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getStock() {
        return stock;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(Object goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
