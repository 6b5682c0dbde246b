/*
 * A singleton pattern spec that is never defined, renders as "*", and passes itself to the
 * visitor's visit.
 */
package unnamed;

public class WildcardSpec extends PatternSpec {

    public static final WildcardSpec INSTANCE = new WildcardSpec();

    @Override
    public boolean isDefined() {
        return false;
    }

    @Override
    public String toString() {
        return "*";
    }

    @Override
    public void accept(PatternVisitor visitor) {
        visitor.visit(this);
    }

}
