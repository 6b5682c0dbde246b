/*
 * Copies the launching intent's "id" string extra into MayGoodsActivity.classId when ARouter
 * injects the activity, after first fetching the router's SerializationService into this object's
 * field.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class MayGoodsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MayGoodsActivity substitute = (MayGoodsActivity) target;
        // getStringExtra gives null when the intent has no "id" extra, so classId is then null.
        substitute.classId = substitute.getIntent().getStringExtra("id");
    }
}
