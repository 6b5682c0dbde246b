/*
 * Passes on only the final item of an upstream source, followed by completion; an upstream that
 * completes without items yields just onComplete. LastObserver overwrites one field on each onNext
 * and sends it in onComplete, while onError drops it and forwards the error. The same object is
 * handed downstream as the Disposable, so disposing it clears the held item and disposes the
 * upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableLast<T> extends AbstractObservableWithUpstream<T, T> {

    // Holds only the most recent item and emits it when the upstream completes.
    public static final class LastObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public T last;
        public Disposable upstream;

        public LastObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate refuses a second subscription while one is already held, so downstream gets
            // onSubscribe at most once from here.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.last = value;
        }

        @Override
        public void onError(Throwable e) {
            this.last = null;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        public void emitLast() {
            T v = this.last;
            // Null marks that no item was seen, so an empty upstream reaches the onComplete below
            // with nothing emitted.
            if (v != null) {
                this.last = null;
                this.downstream.onNext(v);
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.last = null;
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    public ObservableLast(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new LastObserver<>(observer));
    }
}
