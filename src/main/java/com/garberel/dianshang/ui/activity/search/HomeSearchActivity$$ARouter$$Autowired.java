/*
 * Copies routed launch arguments from the activity's Intent into its fields when ARouter's inject
 * is called: the integer "type" extra goes into searchType and the "content" string goes into
 * content. If "type" is missing, searchType keeps its current value.
 */
package com.garberel.dianshang.ui.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;


public class HomeSearchActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    HomeSearchActivity substitute = (HomeSearchActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("type", substitute.searchType);
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
