/*
 * Step expression that hands itself to PathNode.visit and prints with the ">" symbol through the
 * inherited format.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class ChildAxisStep extends AttrCompareExpr {

  public ChildAxisStep(String arg0, int arg1) {
    super(arg0, arg1);
  }

  @Override
  public void accept(PathNode pathNode) throws XPathException {
    pathNode.visit(this);
  }

  @Override
  public String toString() {
    return format(">");
  }

}
