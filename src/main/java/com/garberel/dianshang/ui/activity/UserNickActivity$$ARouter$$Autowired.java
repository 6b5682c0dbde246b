/*
 * Copies the launching intent's "nick" string extra into a UserNickActivity when ARouter injects
 * it, after fetching the router's SerializationService into a field.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class UserNickActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserNickActivity substitute = (UserNickActivity)target;
    // A missing extra sets nick to null.
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
