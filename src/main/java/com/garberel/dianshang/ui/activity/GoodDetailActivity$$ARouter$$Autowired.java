/*
 * Copies the launching intent's "id" and "backType" string extras into GoodDetailActivity's
 * goodsId and backType fields when ARouter injects into that activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class GoodDetailActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes the target is a GoodDetailActivity; any other object throws
        // ClassCastException.
        GoodDetailActivity substitute = (GoodDetailActivity)target;
        substitute.goodsId = substitute.getIntent().getStringExtra("id");
        substitute.backType = substitute.getIntent().getStringExtra("backType");
    }
}
