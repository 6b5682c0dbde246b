/*
 * Applies a TagAliasCommand to the push manager. Entries of command.tags are additions and entries
 * of command.aliases are removals. Each entry is sorted by its "ali/" or "tag/" prefix, and
 * entries with neither prefix are ignored. Tag changes add the new tags, record the request and
 * post onSetTags to the UI thread. Alias changes store the first new alias in memory and under
 * APP_ALIAS, record the request and post onSetAlias. One command can trigger both callbacks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasAction extends TagAliasActionBase {

    public TagAliasAction(Command cmd) {
        super(cmd);
    }

    /**
     * Both accessors return the same context field.
     */
    public static Context getContextForTags(TagAliasAction tagAliasAction) {
        return tagAliasAction.context;
    }

    public static Context getContextForAlias(TagAliasAction tagAliasAction) {
        return tagAliasAction.context;
    }


    @Override
    public final void execute(Command cmd) {

        // Any other Command type throws ClassCastException.
        TagAliasCommand command = (TagAliasCommand) cmd;

        List<String> tags = command.tags;
        List<String> aliases = command.aliases;

        final List<String> newTags = new ArrayList<String>();
        final List<String> newAlias = new ArrayList<String>();
        final List<String> removeTags = new ArrayList<String>();
        final List<String> removeAlias = new ArrayList<String>();

        final int sequence = command.sequence;
        final String requestId = command.requestId;
        if (tags != null) {
            for (String tag : tags) {
                if (tag.startsWith("ali/")) {
                    // replace removes every occurrence, not just the prefix: "ali/a/ali/b" becomes
                    // "a/b".
                    newAlias.add(tag.replace("ali/", ""));
                } else if (tag.startsWith("tag/")) {
                    newTags.add(tag.replace("tag/", ""));
                }
            }
        }

        if (aliases != null) {
            for (String tag : aliases) {
                if (tag.startsWith("ali/")) {
                    removeAlias.add(tag.replace("ali/", ""));
                } else if (tag.startsWith("tag/")) {
                    removeTags.add(tag.replace("tag/", ""));
                }
            }
        }

        // For example, tags ["tag/x", "ali/y"] and aliases ["tag/z"] give newTags [x], newAlias
        // [y] and removeTags [z], so both blocks below run.
        if (newTags.size() > 0 || removeTags.size() > 0) {

            if (newTags.size() > 0) {
                PushManager.getInstance().addTags(newTags);
            }

            // removed tags are recorded under 10000; the callback still gets the original sequence
            PushManager.getInstance().updateRequest(command.requestId, removeTags.size() > 0 ? 10000 : sequence);
            // Runs later on the UI thread with the sequence, request id and lists captured here.
            ThreadHelper.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    callback.onSetTags(getContextForTags(TagAliasAction.this), sequence, newTags, removeTags, requestId);
                }
            });
        }

        if (newAlias.size() > 0 || removeAlias.size() > 0) {
            if (newAlias.size() > 0) {
                PushManager pushManager = PushManager.getInstance();
                // Only the first new alias is kept; the rest are reported to the callback but not
                // stored.
                String alias = pushManager.alias = newAlias.get(0);
                pushManager.storage.putString("APP_ALIAS", alias);
            }
            // Unlike the tag branch, the alias branch always records the original sequence.
            PushManager.getInstance().updateRequest(command.requestId, sequence);

            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSetAlias(getContextForAlias(TagAliasAction.this), sequence, newAlias, removeAlias, requestId);
                }
            });

        }

    }
}
