/*
 * Passes on only the items that a predicate accepts. Subscribing wraps the downstream observer in
 * a FilterSubscriber. When it is not fused, it tests each pushed item and forwards the matches.
 * When fused, it forwards null signals, and poll applies the predicate to queued items as the
 * downstream drains them.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.Observer;
public final class FlowableFilter2<T> extends AbstractObservable<T, T> {

    public final Predicate<? super T> predicate;

    public FlowableFilter2(LiveData<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new FilterSubscriber<T>(s, predicate));
    }

    public static final class FilterSubscriber<T> extends AbstractFuseableObserver<T, T>  {

        public final Predicate<? super T> predicate;

        public FilterSubscriber(Observer<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // fusion mode 0: items are not fused and are tested here
            if (fusionMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // A throwing predicate drops the item and hands the error to fail; the return
                    // skips the emit.
                    fail(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In a fused mode the value is not tested here; downstream gets a null signal and
                // pulls values through poll.
                downstream.onNext(null);
            }
        }

        @RxNullable
        @Override
        public T poll() throws Exception {
            // Skips rejected items and returns the first queued item that passes, or null once the
            // queue is empty; a predicate exception reaches the caller of poll.
            for (;;) {
                T item = (T) queue.poll();

                if (item == null || predicate.test(item)) {
                    return item;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitionFusion(mode);
        }
    }
}
