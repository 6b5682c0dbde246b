package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

public class CouponList2Activity$$ARouter$$Autowired implements AutowiredInjector {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched but not used for the String field injected below.
    serializationService = RouterCenter.f().a(SerializationService.class);
    CouponList2Activity substitute = (CouponList2Activity) target;
    // listId is null when the starting intent carries no "id" extra.
    substitute.listId = substitute.getIntent().getStringExtra("id");
  }
}
