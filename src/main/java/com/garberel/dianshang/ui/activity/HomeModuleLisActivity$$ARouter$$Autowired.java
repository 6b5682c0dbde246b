/*
 * ARouter's injector for HomeModuleLisActivity: inject casts the target and copies the title, id
 * and type intent extras into its public fields.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class HomeModuleLisActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Fetches the serialization service from ARouter on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomeModuleLisActivity substitute = (HomeModuleLisActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.id = substitute.getIntent().getStringExtra("id");
        // When no type extra is present, the field keeps its current value, 0 by default.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
