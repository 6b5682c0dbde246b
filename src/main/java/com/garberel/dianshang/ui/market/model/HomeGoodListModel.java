/*
 * Holds one category node with its banners and pages of goods records, as public mutable fields
 * wrapped by plain getters and setters. Unlike the other market models, its ids are int rather
 * than String, so values moved between them need converting. No getter replaces null, so each list
 * getter can return null. The goods pages sit in goodsData, which has no accessor and is read and
 * written only as the public field.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

public class HomeGoodListModel extends BaseBean {

    /**
     * parentId, firstId, level and path are stored as given. This class never checks them against
     * each other or derives one from another.
     */
    public int parentId;
    public int firstId;
    public int sellerId;
    public int level;
    public String path;
    public String imgUrl;
    public String name;
    /**
     * id is an int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    public int id;
    public List<BannerVoListBean> bannerVoList;
    /**
     * goodsData is a list of pages, not a single page. A caller wanting all records must walk each
     * GoodsDataBean and then its records list.
     */
    public List<GoodsDataBean> goodsData;

    public int getParentId() {
        return parentId;
    }

    public int getFirstId() {
        return firstId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public List<BannerVoListBean> getBannerVoList() {
        return bannerVoList;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBannerVoList(List<BannerVoListBean> bannerVoList) {
        this.bannerVoList = bannerVoList;
    }

    /**
     * Shares a simple name with HomeSecondSkipModel.BannerVoListBean but is a separate type with
     * int ids, so a file using both must qualify at least one.
     */
    public static class BannerVoListBean extends BaseBean {
        public int categoryId;
        public int id;
        public String imgUrl;

        public int getCategoryId() {
            return categoryId;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * One page of records with its paging counters. current, pages, size and total are set
     * independently and are not derived from records here. For example, size may hold 20 while
     * records holds 7 entries, and nothing in this class reconciles the two.
     */
    public static class GoodsDataBean extends BaseBean {
        public int current;
        public int pages;
        public int size;
        public int total;
        public boolean searchCount;
        public List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<RecordsBean> getRecords() {
            // Returns the stored list itself, or null. It is not copied, so changes made through
            // it alter this page.
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One goods record. Prices are doubles and category ids are ints here, while
         * CommonGoodDetailModel keeps the same kinds of values as Strings, so data copied between
         * the two needs explicit conversion.
         */
        public static class RecordsBean extends BaseBean {
            public int addOperatorId;
            /**
             * addTime is the only long field in this record, and this class fixes no unit for it.
             */
            public long addTime;
            public String bigImg;
            public String goodNo;
            public int id;
            /**
             * The flags isDelete, isDirectBuy and isStageBuy use accessor names with a doubled
             * prefix, such as isIsDelete and setIsDelete, rather than isDelete and setDelete. Code
             * that looks accessors up by bean naming must use these forms.
             */
            public boolean isDelete;
            public boolean isDirectBuy;
            public boolean isStageBuy;
            public String keywords;
            public String name;
            public int oneCategoryId;
            /**
             * originalPrice and salePrice are doubles, so sums of them carry binary floating-point
             * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double originalPrice;
            public double salePrice;
            public String sellerGoodNo;
            public int sellerId;
            public String sku;
            public String smallImg;
            public int sort;
            /**
             * status and sort are bare ints with no meaning defined here, and they read as 0 when
             * unset.
             */
            public int status;
            public int threeCategoryId;
            public int twoCategoryId;

            public int getAddOperatorId() {
                return addOperatorId;
            }

            public long getAddTime() {
                return addTime;
            }

            public String getBigImg() {
                return bigImg;
            }

            public String getGoodNo() {
                return goodNo;
            }

            public int getId() {
                return id;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public boolean isIsDirectBuy() {
                return isDirectBuy;
            }

            public boolean isIsStageBuy() {
                return isStageBuy;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getName() {
                return name;
            }

            public int getOneCategoryId() {
                return oneCategoryId;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getSellerGoodNo() {
                return sellerGoodNo;
            }

            public int getSellerId() {
                return sellerId;
            }

            public String getSku() {
                return sku;
            }

            public String getSmallImg() {
                return smallImg;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public int getThreeCategoryId() {
                return threeCategoryId;
            }

            public int getTwoCategoryId() {
                return twoCategoryId;
            }

            public void setAddOperatorId(int addOperatorId) {
                this.addOperatorId = addOperatorId;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public void setBigImg(String bigImg) {
                this.bigImg = bigImg;
            }

            public void setGoodNo(String goodNo) {
                this.goodNo = goodNo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsDirectBuy(boolean isDirectBuy) {
                this.isDirectBuy = isDirectBuy;
            }

            public void setIsStageBuy(boolean isStageBuy) {
                this.isStageBuy = isStageBuy;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOneCategoryId(int oneCategoryId) {
                this.oneCategoryId = oneCategoryId;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public void setSellerGoodNo(String sellerGoodNo) {
                this.sellerGoodNo = sellerGoodNo;
            }

            public void setSellerId(int sellerId) {
                this.sellerId = sellerId;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThreeCategoryId(int threeCategoryId) {
                this.threeCategoryId = threeCategoryId;
            }

            public void setTwoCategoryId(int twoCategoryId) {
                this.twoCategoryId = twoCategoryId;
            }
        }
    }
}
