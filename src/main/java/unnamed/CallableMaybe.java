/*
 * Turns a Callable into a Maybe. On subscription it gives the observer a fresh disposable, runs
 * the callable, and then signals success for a non-null value, completion for null, or onError for
 * a thrown exception. It checks disposal before each signal. Because it also implements Callable,
 * the value can be taken synchronously without subscribing.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;

public final class CallableMaybe<T> extends Maybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    // The observer has already disposed, so the error is routed to the global
                    // plugin handler rather than dropped.
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!d.isDisposed()) {
                // a null result completes without a value
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public T call() throws Exception {
        // Runs the wrapped callable again on every call, separately from any subscription.
        return callable.call();
    }
}
