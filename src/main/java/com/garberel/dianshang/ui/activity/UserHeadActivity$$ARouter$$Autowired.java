/*
 * Copies the launching intent's "path" string extra into a UserHeadActivity when ARouter injects
 * it, after fetching the router's SerializationService into a field.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class UserHeadActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHeadActivity substitute = (UserHeadActivity)target;
    // A missing extra sets path to null.
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
