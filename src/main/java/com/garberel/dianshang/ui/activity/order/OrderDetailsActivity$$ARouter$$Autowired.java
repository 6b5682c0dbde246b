package com.garberel.dianshang.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

public class OrderDetailsActivity$$ARouter$$Autowired implements AutowiredInjector {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterCenter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // Extras are read from the intent under the keys "id", "status" and "backType"; a missing
    // status keeps the field's current value, and missing strings become null.
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.backType = substitute.getIntent().getStringExtra("backType");
  }
}
