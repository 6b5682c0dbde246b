/*
 * Buffers every item from the source Observable into one collection, then emits that collection as
 * a single item when the source completes, followed by completion. subscribeActual asks the
 * supplier for a fresh collection for each subscriber and wraps the downstream observer in
 * CollectionObserver. CollectionObserver adds each item and hands the collection over on
 * completion. On error it discards the buffered items and passes only the error on.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableToCollection<T, U extends Collection<? super T>> extends AbstractObservable<T, U> {

    public final Callable<U> collectionSupplier;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ObservableToCollection(ObservableSource<T> source, final int defaultCapacityHint) {
        super(source);
        // Supplies a new ArrayList sized by the hint; the raw cast lets it serve as Callable<U>.
        this.collectionSupplier = (Callable) Functions.createArrayList(defaultCapacityHint);
    }

    public ObservableToCollection(ObservableSource<T> source, Callable<U> collectionSupplier) {
        super(source);
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeActual(io.reactivex.Observer<? super U> observer) {
        U coll;

        try {
            // If the supplier throws or returns null, the subscriber gets an error and the source
            // is never subscribed.
            coll = io.reactivex.internal.functions.ObjectHelper.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new ObservableToCollection.CollectionObserver<T, U>(observer, coll));
    }

    public static final class CollectionObserver<T, U extends Collection<? super T>>
            implements io.reactivex.Observer<T>, io.reactivex.disposables.Disposable {

        public final io.reactivex.Observer<? super U> downstream;

        public U collection;

        public io.reactivex.disposables.Disposable upstream;

        public CollectionObserver(io.reactivex.Observer<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passes itself downstream, so dispose and isDisposed reach the upstream
                // Disposable.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = collection;
            // Clears the field before emitting so this observer no longer holds the collection.
            // For example, items 1, 2, 3 and then completion give one onNext with [1, 2, 3]. An
            // empty source gives an empty collection.
            collection = null;
            downstream.onNext(c);
            downstream.onComplete();
        }
    }
}
