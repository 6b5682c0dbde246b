/*
 * Alias setter whose setAliases hands the list, together with its context, to
 * AliasRegistry.update.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class AliasUpdater extends BaseAliasSetter {
    public AliasUpdater(Context context) {
        super(context);
    }

    @Override
    public void setAliases(List<String> list) {
        AliasRegistry.update(this.context, list);
    }
}
