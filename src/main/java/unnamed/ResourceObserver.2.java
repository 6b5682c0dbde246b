package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that can carry extra Disposables. Disposing it cancels the upstream first, and then
 * disposes every resource added.
 */
public abstract class ResourceObserver<T> implements SourceObserver<T>, io.reactivex.disposables.Disposable {

    public final AtomicReference<io.reactivex.disposables.Disposable> upstream = new AtomicReference<>();

    public final DisposableList resources = new DisposableList();

    public ResourceObserver() {
    }

    /**
     * Adds the provided io.reactivex.disposables.Disposable to the internal resource container,
     * so that it is disposed together with this ResourceObserver.
     *
     * @param resource the io.reactivex.disposables.Disposable to add, not null
     */
    public final void addDisposable(@NeverNull io.reactivex.disposables.Disposable resource) {
        ArgumentChecks.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }

    /**
     * Called once the single upstream io.reactivex.disposables.Disposable is set via
     * onSubscribe.
     */
    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NeverNull io.reactivex.disposables.Disposable d) {
        // setOnce rejects a second upstream, so onStart runs at most once, even if onSubscribe is
        // called again.
        if (UpstreamHelper.setOnce(upstream, d, ResourceObserver.class)) {
            onStart();
        }
    }

    /**
     * Disposes the upstream io.reactivex.disposables.Disposable and, if that succeeded, the
     * io.reactivex.disposables.Disposable resources of this ResourceObserver.
     */
    @Override
    public final void dispose() {
        // resources are disposed only by the call that actually moves upstream to the disposed
        // state. A repeat dispose is a no-op and never disposes the resources twice.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    /**
     * Returns true if the upstream io.reactivex.disposables.Disposable has been cancelled
     * or if this ResourceObserver has been disposed.
     *
     * @return true if this ResourceObserver has been unsubscribed or disposed.
     */
    @Override
    public final boolean isDisposed() {
        // This looks only at upstream, so it stays false until an upstream has been set and
        // disposed.
        return DisposableHelper.isDisposed(upstream.get());
    }
}
