package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import unnamed.t40;
import unnamed.u40;

public class BoxCashRegisterActivity$$ARouter$$Autowired implements t40 {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Copies the three string extras of the same names into the target. Any extra that is
        // missing becomes null.
        serializationService = u40.f().a(SerializationService.class);
        BoxCashRegisterActivity substitute = (BoxCashRegisterActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
                substitute.payScene = substitute.getIntent().getStringExtra("payScene");
                substitute.money = substitute.getIntent().getStringExtra("money");
    }
}
