/*
 * A BaseSubscriber subclass, raw-typed, that adds no behavior of its own.
 */
package unnamed;

import com.zhouyou.http.subsciber.BaseSubscriber;
public final class StubSubscriber extends BaseSubscriber {
}
