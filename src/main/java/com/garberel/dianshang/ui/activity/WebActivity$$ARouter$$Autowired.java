/*
 * Copies the launching intent's "url" and "title" string extras into a WebActivity when ARouter
 * injects it, after fetching the router's SerializationService into a field.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class WebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // Missing extras leave either field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
