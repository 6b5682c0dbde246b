/*
 * Application class that hands startup to the Tinker loader, passing it the application and loader
 * class names.
 */
package com.garberel.dianshang;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(15, "com.garberel.dianshang.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
