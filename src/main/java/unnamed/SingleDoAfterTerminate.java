/*
 * Wraps a Single so that an action runs when it terminates. AfterTerminateObserver runs onFinally
 * first and only then forwards the success or error downstream. Disposal is not intercepted, so
 * disposing before termination skips the action.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;

public final class SingleDoAfterTerminate<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Action onFinally;

    public SingleDoAfterTerminate(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> downstream) {
        source.subscribe(new AfterTerminateObserver(downstream));
    }

    public final class AfterTerminateObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public AfterTerminateObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // Passes the upstream Disposable straight through.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // If the action throws, the downstream gets the action's error instead of the
                // value.
                onFinally.run();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                // Both errors go downstream together, with the original first in the
                // CompositeException.
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }

    }
}
