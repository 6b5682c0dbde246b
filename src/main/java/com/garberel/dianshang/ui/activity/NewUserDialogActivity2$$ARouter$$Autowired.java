/*
 * Fills NewUserDialogActivity2's type, title, path and content fields from the matching launching
 * intent extras when ARouter injects the activity, after first fetching the router's
 * SerializationService.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class NewUserDialogActivity2$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewUserDialogActivity2 substitute = (NewUserDialogActivity2) target;
        // Without a "type" extra the field keeps its initializer value 0; missing string extras
        // leave null.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.path = substitute.getIntent().getStringExtra("path");
        substitute.content = substitute.getIntent().getStringExtra("content");
    }
}
