package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.t40;
import unnamed.u40;

public class HomeModuleLisActivity$$ARouter$$Autowired implements t40 {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = u40.f().a(SerializationService.class);
        HomeModuleLisActivity substitute = (HomeModuleLisActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
