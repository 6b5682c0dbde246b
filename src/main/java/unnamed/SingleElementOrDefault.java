/*
 * Turns an Observable into a Single that succeeds with the last item the source emits before
 * completing, or with defaultValue when no item was emitted. DefaultObserver keeps the latest item
 * in value and decides the outcome in onComplete. It is also the Disposable handed downstream,
 * with DISPOSED in upstream marking the terminated or disposed state.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault<T> extends Single<T> {

    public final ObservableSource<T> source;
    public final T defaultValue;

    public SingleElementOrDefault(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DefaultObserver<T>(observer, defaultValue));
    }

    public static final class DefaultObserver<T> implements io.reactivex.Observer<T>, io.reactivex.disposables.Disposable {
        public final SingleObserver<? super T> downstream;

        public T value;

        public final T defaultValue;

        public io.reactivex.disposables.Disposable upstream;

        public DefaultObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Afterwards isDisposed reports true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one, so several items cause no error: 1 then 2
            // gives 2.
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            // Marks the observer terminated and drops the held item before reporting the error.
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            // A null value means no item arrived. If defaultValue is also null, an empty source
            // ends with NoSuchElementException; with a default of 5, it succeeds with 5.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
