/*
 * Emits a running accumulation of the source. The first item is stored and passed on unchanged.
 * Each later item is combined with the stored value by the accumulator, and the result is stored
 * and emitted. ScanSubscriber is both the upstream observer and the Disposable handed downstream,
 * and its done flag keeps any signal after an error or completion from reaching downstream.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FlowableScan<T> extends AbstractObservable<T, T> {
    public final BiFunction<T, T, T> accumulator;


    public FlowableScan(LiveData<T> source,
            BiFunction<T, T, T> accumulator) {
        super(source);
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new ScanSubscriber<T>(s, accumulator));
    }

    public static final class ScanSubscriber<T>
            implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final BiFunction<T, T, T> accumulator;

        public Disposable upstream;

        /**
         * Null means no item has arrived yet, so the next item is emitted as is.
         */
        public T value;

        public boolean done;

        public ScanSubscriber(Observer<? super T> actual, BiFunction<T, T, T> accumulator) {
            this.downstream = actual;
            this.accumulator = accumulator;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream receives this object, so its dispose calls go through dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            final Observer<? super T> a = downstream;
            // With addition and items 1, 2, 3: 1 is stored and emitted, then 1+2=3, then 3+3=6.
            T v = value;
            if (v == null) {
                value = t;
                a.onNext(t);
            } else {
                try {
                    // A null accumulator result becomes an exception, caught below.
                    v = ObjectHelper.requireNonNull(accumulator.apply(v, t), "The value returned by the accumulator is null");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Upstream is disposed before onError so no more items arrive; onError then
                    // sets done.
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                value = v;
                a.onNext(v);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second terminal error cannot go downstream, so it goes to the global plugin
                // handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Needs onSubscribe to have set upstream first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}
