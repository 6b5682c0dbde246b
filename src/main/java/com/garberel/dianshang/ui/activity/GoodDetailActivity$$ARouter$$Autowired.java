package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

public class GoodDetailActivity$$ARouter$$Autowired implements AutowiredInjector {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterCenter.getInstance().navigation(SerializationService.class);
        GoodDetailActivity substitute = (GoodDetailActivity)target;
        // Fills goodsId and backType from the intent extras "id" and "backType". Each stays null
        // if its extra is missing.
        substitute.goodsId = substitute.getIntent().getStringExtra("id");
        substitute.backType = substitute.getIntent().getStringExtra("backType");
    }
}
