/*
 * Copies the skuId, goodsId and count launch extras into the ConfrimOrderActivity passed to
 * inject, after looking up the SerializationService through ARouter.
 */
package com.garberel.dianshang.ui.market.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class ConfrimOrderActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfrimOrderActivity substitute = (ConfrimOrderActivity)target;
    substitute.skuId = substitute.getIntent().getStringExtra("skuId");
    // A missing count extra keeps the field's current value instead of resetting it, while missing
    // string extras become null.
    substitute.count = substitute.getIntent().getIntExtra("count", substitute.count);
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
