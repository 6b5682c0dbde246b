package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import androidx.annotation.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver<T> implements Observer<T>, Disposable {
    /** The active subscription. */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /** The resource composite. */
    public final CompositeDisposable resources = new CompositeDisposable();

    /**
     * Adds a resource to this {@code ResourceObserver}.
     *
     * @param resource the resource to add
     */
    public final void addResource(@NonNull Disposable resource) {
        // A null resource throws here and is never added.
        ObjectHelper.requireNonNull(resource, "resource is null");
        this.resources.add(resource);
    }

    /**
     * Adds a resource to this {@code ResourceObserver}, as addResource does, so that it is disposed
     * together with it.
     */
    public final void addDisposable(@NonNull Disposable resource) {
        addResource(resource);
    }

    @Override
    public final void dispose() {
        // Resources are disposed only by the call that actually disposes upstream, so a repeated
        // dispose does nothing more.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second upstream is refused, and onStart runs only for the first one.
        if (EndConsumerHelper.setOnce(upstream, d, ResourceObserver.class)) {
            onStart();
        }
    }

    /**
     * Called once the single upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    public void onStart() {
    }
}
