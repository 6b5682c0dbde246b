/*
 * Action whose execute calls AliasRegistry.unregisterAll with the Context captured at
 * construction; resId and key go to the superclass.
 */
package unnamed;

import android.content.Context;

public final class ContextActionTask extends ConfigProvider2.Action {

    public final Context context;

    public ContextActionTask(int resId, String key, Context context) {
        super(resId, key);
        this.context = context;
    }

    @Override
    public void execute() {
        AliasRegistry.unregisterAll(this.context);
    }
}
