/*
 * Holds the MainTabBean pages read from the JSON key tabPages. The getter returns a new empty list
 * when the key is absent, so a loop over it simply runs zero times.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

public class TabPageData extends BaseBean {

    public List<MainTabBean> tabPages;

    public List<MainTabBean> getTabPages() {
        return tabPages == null
                ? new ArrayList<>()
                : tabPages;
    }

    public void setTabPages(List<MainTabBean> tabPages) {
        this.tabPages = tabPages;
    }
}
