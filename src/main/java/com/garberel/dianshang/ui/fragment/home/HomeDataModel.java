/*
 * Holds a home page as two levels of data: an outer object with page-level ids, a version number
 * and a list of HomePageModeVoListBean sections, each of which holds its own item list and
 * hot-goods list. Both levels extend BaseBean and expose public fields next to their getters and
 * setters, so code can read them either way. The innermost HotGoodBean is a plain class, not a
 * BaseBean, and all of its fields, prices included, are Strings.
 */
package com.garberel.dianshang.ui.fragment.home;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

/**
 * Getters hand back fields as they are, with no defaulting, so an unset list reads as null and an
 * unset int as 0.
 */
public class HomeDataModel extends BaseBean {

    public int dataVersion;
    public int id;
    public int pageType;
    /**
     * Ordered list of page sections; it stays null until set, and getHomePageModeVoList passes
     * that null straight through, unlike ClassifyModel.getCategoryList.
     */
    public List<HomePageModeVoListBean> homePageModeVoList;

    public int getDataVersion() {
        return dataVersion;
    }

    public List<HomePageModeVoListBean> getHomePageModeVoList() {
        return homePageModeVoList;
    }

    public int getId() {
        return id;
    }

    public int getPageType() {
        return pageType;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setHomePageModeVoList(List<HomePageModeVoListBean> homePageModeVoList) {
        this.homePageModeVoList = homePageModeVoList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public String toString() {
        // The output starts with the label Cs rather than the class name, so a log search must
        // look for that prefix.
        return "Cs{" +
                "dataVersion=" + dataVersion +
                ", id=" + id +
                ", pageType=" + pageType +
                ", homePageModeVoList=" + homePageModeVoList +
                '}';
    }

    /**
     * One section of the page, holding a title, an int type and two child lists; both lists are
     * null until set.
     */
    public static class HomePageModeVoListBean extends BaseBean {
        public int id;
        public int homePageId;
        public String modeTitle;
        public int modeType;
        public List<HomePageItemVoListBean> homePageItemVoList;
        /**
         * Hot goods are held as GoodsVoListBean, not as the nested HotGoodBean below, so changes to
         * HotGoodBean do not affect what this list holds.
         */
        public List<GoodsVoListBean> hotGoodsList;

        public int getId() {
            return id;
        }

        public int getHomePageId() {
            return homePageId;
        }

        public String getModeTitle() {
            return modeTitle;
        }

        public int getModeType() {
            return modeType;
        }

        public List<HomePageItemVoListBean> getHomePageItemVoList() {
            return homePageItemVoList;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this bean.
         */
        public List<GoodsVoListBean> getHotGoodsList() {
            return hotGoodsList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setHomePageId(int homePageId) {
            this.homePageId = homePageId;
        }

        public void setModeTitle(String modeTitle) {
            this.modeTitle = modeTitle;
        }

        public void setModeType(int modeType) {
            this.modeType = modeType;
        }

        public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
            this.homePageItemVoList = homePageItemVoList;
        }

        public void setHotGoodsList(List<GoodsVoListBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        @Override
        public String toString() {
            // Nested lists print through each element's own toString, so the output grows with
            // every item in both lists.
            return "HomePageModeVoListBean{" +
                    "homePageId=" + homePageId +
                    ", id=" + id +
                    ", modeTitle='" + modeTitle + '\'' +
                    ", modeType=" + modeType +
                    ", homePageItemVoList=" + homePageItemVoList +
                    ", hotGoodsList=" + hotGoodsList +
                    '}';
        }


        /**
         * Its prices and id are Strings, so any price comparison or arithmetic needs parsing
         * first, and a non-numeric value is kept exactly as given.
         */
        public static class HotGoodBean {
            public String name;
            public String originalPrice;
            public String salePrice;
            public String smallImg;
            public String id;

            public String getName() {
                return name;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getSmallImg() {
                return smallImg;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public String toString() {
                // Logged output is labelled HotGoodList rather than with the class name.
                return "HotGoodList{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", smallImg='" + smallImg + '\'' +
                        ", originalPrice='" + originalPrice + '\'' +
                        ", salePrice='" + salePrice + '\'' +
                        '}';
            }
        }
    }
}
