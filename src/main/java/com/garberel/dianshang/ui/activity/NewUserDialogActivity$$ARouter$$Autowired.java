/*
 * Fills NewUserDialogActivity's type, title, content, goodsId and number fields from the matching
 * launching intent extras when ARouter injects the activity, after first fetching the router's
 * SerializationService.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class NewUserDialogActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewUserDialogActivity substitute = (NewUserDialogActivity) target;
        // A missing "type" extra keeps the field's current value, which is 0 from its initializer;
        // the string fields become null when their extras are missing.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
        substitute.number = substitute.getIntent().getStringExtra("number");
    }
}
