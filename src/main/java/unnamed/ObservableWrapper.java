/*
 * Wraps an upstream source so that subscribers get only its terminal events: every item is
 * swallowed, while errors and completion pass straight through. The inner observer sits between
 * the two ends. It keeps the upstream Disposable and hands itself downstream as the disposable, so
 * disposal requests travel back up.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
public final class ObservableWrapper<T> extends AbstractObservableWithUpstream<T, T> {

    public ObservableWrapper(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new WrapperObserver<>(observer));
    }

    public static final class WrapperObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;

        public WrapperObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // Passes itself rather than d, and its dispose and isDisposed delegate to the upstream
            // stored just above, so that field must be assigned first.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // items are dropped; only terminal events are forwarded
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
