/*
 * Transforms each item from a source with a mapper before it reaches the downstream observer.
 * subscribeActual wraps the observer in a MapSubscriber and subscribes that to the source. Items
 * are mapped in onNext, or in poll when the consumer has fused with the upstream queue and drains
 * it directly.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.Function;
import io.reactivex.Observer;
public final class ObservableMapper<T, U> extends AbstractObservable<T, U> {

    public final Function<? super T, ? extends U> mapper;

    public ObservableMapper(LiveData<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        source.subscribe(new MapSubscriber<T, U>(t, mapper));
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            // done is set once the stream has ended or the mapper failed, so later items are
            // dropped.
            if (done) {
                return;
            }

            // In a fused mode the items wait in the upstream queue, and onNext(null) only tells
            // the consumer to drain it; mapping then happens in poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @NullableReturn
        public U poll() throws Exception {
            T t = queue.poll();
            // An empty queue yields null. Function exceptions propagate to the caller of poll.
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
