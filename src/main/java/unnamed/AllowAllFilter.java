/*
 * A NameFilter whose accept passes every value; the stored PushManager plays no part in the
 * decision.
 */
package unnamed;

/**
 * 一个过滤器，它允许所有东西通过
 */
public class AllowAllFilter implements NameFilter {

  public final PushManager delegate;

  public AllowAllFilter(PushManager pushManager) {
    this.delegate=pushManager;
  }
  @Override
  public boolean accept(String value) {
    return true;
  }

}
