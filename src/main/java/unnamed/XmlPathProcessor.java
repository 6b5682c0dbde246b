/*
 * Abstract handler for one PathNode, whose process may throw XPathException.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public abstract class XmlPathProcessor {
    public abstract void process(PathNode pathNode) throws XPathException;
}
