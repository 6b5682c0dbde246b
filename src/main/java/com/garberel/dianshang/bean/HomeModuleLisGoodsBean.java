/*
 * Declares an empty bean type that adds nothing to BaseBean.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class HomeModuleLisGoodsBean extends BaseBean {
}
