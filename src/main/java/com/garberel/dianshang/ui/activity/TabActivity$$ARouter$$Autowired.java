/*
 * Fills TabActivity's type and page from the intent's int extras of the same names. When an extra
 * is absent the field keeps its current value as the default. It runs through the ARouter inject
 * call in TabActivity.initView.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class TabActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TabActivity substitute = (TabActivity)target;
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
    }
}
