/*
 * Wraps an IBinder so that two holders are equal and hash alike exactly when their binders are
 * equal, making them usable as keys.
 */
package unnamed;

import android.os.IBinder;

public class BinderHolder implements BinderToken {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BinderHolder && ((BinderHolder) o).binder.equals(binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
