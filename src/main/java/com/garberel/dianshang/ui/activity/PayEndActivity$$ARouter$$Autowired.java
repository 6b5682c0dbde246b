package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

/**
 * Copies routed intent extras into PayEndActivity's annotated fields.
 */
public class PayEndActivity$$ARouter$$Autowired implements AutowiredInjector {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterCenter.getInstance().getService(SerializationService.class);
        PayEndActivity substitute = (PayEndActivity)target;
        // Reads the "type" extra and keeps the field's current value when the extra is missing.
        substitute.resultType = substitute.getIntent().getIntExtra("type", substitute.resultType);
    }
}
