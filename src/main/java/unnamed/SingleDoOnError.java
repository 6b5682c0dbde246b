/*
 * Runs a callback on every error from a Single before that error reaches the downstream observer;
 * subscription and success pass through unchanged, and the callback is never called on success.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends Single<T> {
    public final Consumer<? super Throwable> onErrorAction;
    public final SingleSource<T> source;

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoOnErrorObserver(observer));
    }

    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorAction) {
        this.source = source;
        this.onErrorAction = onErrorAction;
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            Throwable ex = e;
            try {
                SingleDoOnError.this.onErrorAction.accept(e);
            } catch (Throwable throwable) {
                // Fatal errors are rethrown at once; any other failure of the callback is joined
                // with the original into a CompositeException so the downstream sees both.
                Exceptions.throwIfFatal(throwable);
                ex = new CompositeException(e,throwable);
            }
            // Downstream gets exactly one onError, carrying either the original error or the
            // composite.
            this.downstream.onError(ex);
        }
    }
}
