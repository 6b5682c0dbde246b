// Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: a plain local stand-in
// for the push service that keeps the alias and tags this device registers.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet() : tags;
        // Reports success (0) at once, on the caller's thread; JPush answers asynchronously.
        callback.gotResult(0, alias, JPushInterface.tags);
    }

    public static String getAlias() {
        return alias;
    }
}
