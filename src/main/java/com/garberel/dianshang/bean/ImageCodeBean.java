/*
 * Holds an image string and a flag saying whether an image is needed, with getters and setters.
 * getImage returns "" instead of null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class ImageCodeBean extends BaseBean {
    public String image;

    public boolean isNeedImg;


    public String getImage() {
        return image == null ? "" : image;
    }

    public boolean isNeedImg() {
        return isNeedImg;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNeedImg(boolean needImg) {
        isNeedImg = needImg;
    }
}
