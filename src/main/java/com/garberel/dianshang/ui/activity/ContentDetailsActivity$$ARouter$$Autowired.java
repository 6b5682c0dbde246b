package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.AutowiredInjector;
import unnamed.RouterCenter;

/**
 * Injector for ContentDetailsActivity. It copies the "id" intent extra into dataId.
 */
public class ContentDetailsActivity$$ARouter$$Autowired implements AutowiredInjector {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterCenter.getInstance().navigation(SerializationService.class);
    ContentDetailsActivity substitute = (ContentDetailsActivity)target;
    // getStringExtra returns null when there is no "id" extra, so dataId can be null.
    substitute.dataId = substitute.getIntent().getStringExtra("id");
  }
}
