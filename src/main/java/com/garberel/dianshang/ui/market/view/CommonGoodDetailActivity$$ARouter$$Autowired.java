/*
 * Fills the routed detail page's id and backType fields from the launching Intent's string extras
 * when ARouter injects the activity. It also looks up the router's serialization service.
 */
package com.garberel.dianshang.ui.market.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class CommonGoodDetailActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommonGoodDetailActivity substitute = (CommonGoodDetailActivity)target;
        // The "id" extra lands in common_good_id.
        substitute.common_good_id = substitute.getIntent().getStringExtra("id");
        substitute.backType = substitute.getIntent().getStringExtra("backType");
    }
}
