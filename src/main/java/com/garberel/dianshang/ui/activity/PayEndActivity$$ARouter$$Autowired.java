/*
 * Injects ARouter-autowired fields into a PayEndActivity: it looks up the SerializationService,
 * then copies the "type" intent extra into resultType, keeping the field's current value when the
 * extra is absent.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class PayEndActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PayEndActivity substitute = (PayEndActivity)target;
        substitute.resultType = substitute.getIntent().getIntExtra("type", substitute.resultType);
    }
}
