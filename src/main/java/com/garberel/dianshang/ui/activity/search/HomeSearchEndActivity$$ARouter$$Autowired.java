/*
 * Copies the "content" and "type" intent extras into a HomeSearchEndActivity's searchContent and
 * searchType fields when ARouter injects it.
 */
package com.garberel.dianshang.ui.activity.search;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class HomeSearchEndActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeSearchEndActivity substitute = (HomeSearchEndActivity)target;
    substitute.searchContent = substitute.getIntent().getStringExtra("content");
    // The default is the field's current value, so a missing "type" extra leaves searchType
    // unchanged.
    substitute.searchType = substitute.getIntent().getIntExtra("type", substitute.searchType);
  }
}
