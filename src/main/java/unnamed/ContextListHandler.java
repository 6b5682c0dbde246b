/*
 * Passes each list given to showStrings, together with the inherited context, on to
 * AliasRegistry.register.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ContextListHandler extends ContextListBase {

    public ContextListHandler(Context context) {
        super(context);
    }

    @Override
    public void showStrings(List<String> paramStrings) {
        AliasRegistry.register(context,paramStrings);
    }
}
