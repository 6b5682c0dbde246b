/*
 * Copies the launching Intent's extras into OrderDetailsActivity's routed fields: "id" goes to
 * orderId, "backType" to backType, and "status" to status, which keeps its current value when that
 * extra is absent. It also fetches a SerializationService through ARouter.
 */
package com.garberel.dianshang.ui.activity.order;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.backType = substitute.getIntent().getStringExtra("backType");
  }
}
