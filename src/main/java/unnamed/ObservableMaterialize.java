/*
 * Turns each RxJava event from the source into a Notification item. Values become onNext
 * notifications, and completion or an error becomes one last notification followed by onComplete,
 * so downstream never receives onError. MaterializeObserver sits between the source and
 * downstream, passes itself down as the Disposable and forwards disposal upstream.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class ObservableMaterialize<T> extends AbstractObservableWithUpstream<T, Notification<T>> {

    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(io.reactivex.Observer<? super Notification<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    public static final class MaterializeObserver<T> implements io.reactivex.Observer<T>, io.reactivex.disposables.Disposable {

        public final io.reactivex.Observer<? super Notification<T>> downstream;

        public io.reactivex.disposables.Disposable upstream;

        public MaterializeObserver(io.reactivex.Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first, because upstream is null until then.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onNext(Notification.<T>createOnComplete());
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onNext(Notification.<T>createOnError(e));
            // The error travels as data, and the stream then ends normally.
            downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable upstream) {
            // DisposableHelper.validate accepts only the first non-null upstream; a repeated
            // subscription is rejected and nothing is forwarded.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }
    }

}
