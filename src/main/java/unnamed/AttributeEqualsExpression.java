/*
 * An attribute-equals step of an XPath-style expression: it hands itself to a PathNode visitor and
 * prints its name and value joined by "=".
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class AttributeEqualsExpression extends AttributeValueExpression {

    public AttributeEqualsExpression(String name, String value) {
        super(name, value);
    }

    @Override
    public void accept(PathNode visitor) throws XPathException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return format("=");
    }
}
