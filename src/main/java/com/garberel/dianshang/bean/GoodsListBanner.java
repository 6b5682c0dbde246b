/*
 * Holds one banner entry as public fields with plain getters and setters. Only getSort and getType
 * replace a null value with ""; every other getter returns the field as stored, which may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class GoodsListBanner extends BaseBean {
    public String id;
    /**
     * imgUrl and imageUrl are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    public String imgUrl;
    public String redirectType;
    public String redirectUrl;
    public String descripe;
    /**
     * Kept as an int rather than a boolean; getNeedLogin returns it as it is, which is 0 when it
     * was never set.
     */
    public int needLogin;
    /**
     * Stored as text, not as a number; getSort returns "" when it is null.
     */
    public String sort;
    public String titleName;
    public String type;
    public String imageUrl;
    public String categoryId;

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getDescripe() {
        return this.descripe;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getNeedLogin() {
        return this.needLogin;
    }

    public String getRedirectType() {
        return this.redirectType;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getSort() {
        return this.sort == null ? "" : this.sort;
    }

    public String getTitleName() {
        return this.titleName;
    }

    /**
     * Maps null to "", so calling equals on the result works even when the type is missing.
     */
    public String getType() {
        return this.type == null ? "" : this.type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescripe(String descripe) {
        this.descripe = descripe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
