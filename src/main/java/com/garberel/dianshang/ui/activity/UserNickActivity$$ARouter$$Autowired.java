package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

public class UserNickActivity$$ARouter$$Autowired implements AutowiredInjector {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterCenter.getInstance().navigation(SerializationService.class);
    UserNickActivity substitute = (UserNickActivity)target;
    // Copies the "nick" string extra from the launching intent; if it is absent the field becomes
    // null.
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
