package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

public class UserHeadActivity$$ARouter$$Autowired implements AutowiredInjector {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Copies the "path" string extra from the launching intent; if it is absent the field becomes
    // null.
    serializationService = RouterCenter.getInstance().navigation(SerializationService.class);
    UserHeadActivity substitute = (UserHeadActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
