/*
 * Copies the orderId, payScene and money string extras from the launching intent of the target
 * activity into its fields of the same names when ARouter injection runs. The target is cast to
 * BoxCashRegisterActivity, so inject must receive that activity; an absent extra leaves its field
 * null.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;


public class BoxCashRegisterActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BoxCashRegisterActivity substitute = (BoxCashRegisterActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
                substitute.payScene = substitute.getIntent().getStringExtra("payScene");
                substitute.money = substitute.getIntent().getStringExtra("money");
    }
}
