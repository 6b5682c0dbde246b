/*
 * When ARouter injects a LoginActivity, this copies the "type" and "uri" extras from its launching
 * intent into its entryType and targetUri fields.
 */
package com.garberel.dianshang.ui.activity.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;


public class  LoginActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity t = (LoginActivity) target;
        // The field's current value is the default, so a fresh instance keeps 0 when the intent
        // has no "type" extra.
        t. entryType = t.getIntent().getIntExtra("type", t. entryType);
        // With no "uri" extra, targetUri becomes null.
        t. targetUri = (Uri) t.getIntent().getParcelableExtra("uri");
    }
}
