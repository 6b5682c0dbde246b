/*
 * Copies the "id" string extra into ContentDetailsActivity.dataId when ARouter.inject(this) runs
 * on that activity, and first looks up ARouter's SerializationService into a field.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class ContentDetailsActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContentDetailsActivity substitute = (ContentDetailsActivity)target;
    substitute.dataId = substitute.getIntent().getStringExtra("id");
  }
}
