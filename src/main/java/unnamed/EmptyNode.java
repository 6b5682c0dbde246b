/*
 * A singleton processor that renders as an empty string and hands itself to the node's visit.
 */
package unnamed;

public class EmptyNode extends XmlPathProcessor {

    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public void process(PathNode node) {
        node.visit(this);
    }

    @Override
    public String toString() {
        return "";
    }

}
