/*
 * A TagNode that forwards registrations to its parent node and shares that parent's properties
 * object. When asked for names, it merges the parent's names with those of the node stored in
 * PushManager.registry under this node's name, keeping its own name last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class MergedTagNode extends TagNode {
    public TagNode delegate;
    public final PushManager owner;
    public final TagNode parentNode;

    public MergedTagNode(PushManager manager, String tagName, TagNode parentNode) {
        super(tagName);
        owner = manager;
        this.parentNode = parentNode;
        delegate = this.parentNode;
        nodeName = nodeName;
        if (delegate != null) {
            properties = delegate.properties;
        }
    }

    @Override
    public boolean isRoot() {
        // Never a root, even when the parent is null.
        return false;
    }

    @Override
    public synchronized ArrayList<String> getNames(boolean includeAll) {
        // includeAll is not used. e.g. parent names [a, b] plus registry names [b, c, x] for node
        // x give [a, b, c, x]; with no registry entry, only the parent's names come back.
        ArrayList<String> list = new ArrayList<>();
        if (delegate != null) {
            list.addAll(delegate.getNames(true));
        }
        synchronized (PushManager.registry) {
            TagNode tagNode = (TagNode) PushManager.registry.get(nodeName);
            if (tagNode != null) {
                Iterator iterator = tagNode.getNames(true).iterator();
                for (; iterator.hasNext(); ) {
                    String str = (String) iterator.next();
                    if (list.indexOf(str) == -1) {
                        list.add(str);
                    }
                }
                list.remove(nodeName);
                list.add(nodeName);
            }
            return list;
        }
    }

    @Override
    public synchronized void register(String name, TagListener tagListener) {
        // With no parent, the registration is dropped.
        if (delegate != null)
            delegate.register(name, tagListener);
    }
}
