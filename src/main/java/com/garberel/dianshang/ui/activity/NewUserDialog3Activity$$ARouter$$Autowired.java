/*
 * Fills NewUserDialog3Activity's dialogData from the Intent extra named data when
 * ARouter.getInstance().inject is called on that activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.example.baselibrary.bean.DialogBean3;


public class NewUserDialog3Activity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserDialog3Activity substitute = (NewUserDialog3Activity) target;
    // An absent extra leaves dialogData null, which the activity checks for. A Serializable of
    // another type would throw ClassCastException at this cast.
    substitute.dialogData = (DialogBean3) substitute.getIntent().getSerializableExtra("data");
  }
}
