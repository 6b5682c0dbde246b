/*
 * Carries one page of LotteryHomeFragmentGoodsBean items plus a hasNext flag that tells the caller
 * whether another page can be requested.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;

import java.util.List;

public class HomeFragmentGoodsData extends BaseBean {

    public List<LotteryHomeFragmentGoodsBean> goods;
    public boolean hasNext;

    /**
     * Unlike most getters in this package, this returns the field as it is, so it is null when the
     * payload had no goods.
     */
    public List<LotteryHomeFragmentGoodsBean> getGoods() {
        return goods;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setGoods(List<LotteryHomeFragmentGoodsBean> goods) {
        this.goods = goods;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
