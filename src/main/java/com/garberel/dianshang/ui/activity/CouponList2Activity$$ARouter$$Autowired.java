/*
 * ARouter's generated injector for CouponList2Activity; its inject method copies the "id" string
 * extra of the target's launching intent into listId, and runs when that activity calls
 * ARouter.getInstance().inject(this).
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class CouponList2Activity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException if any other activity is passed; getStringExtra gives
    // null when the extra is absent.
    CouponList2Activity substitute = (CouponList2Activity) target;
    substitute.listId = substitute.getIntent().getStringExtra("id");
  }
}
