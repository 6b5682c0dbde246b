/*
 * Copies the "id" and "backType" string extras of the launching intent into the activity's orderId
 * and backType fields, after looking up a SerializationService through ARouter.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CouponOrderDetailsActivity t = (CouponOrderDetailsActivity)target;
        // An absent extra leaves the field null, because getStringExtra returns null for a missing
        // key.
        t.orderId = t.getIntent().getStringExtra("id");
        t.backType = t.getIntent().getStringExtra("backType");
    }
}
