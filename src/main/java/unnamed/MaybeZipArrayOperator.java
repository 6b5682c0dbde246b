package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.Function;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Waits until all sources provided by an Iterable signal a success value
 * and calls a zipper function with an array of these values to return a signal of the resulting value.
 *
 * @param <R> The result value type
 * @param <T> The type of the sources
 */
public final class MaybeZipArrayOperator<T, R> extends Single<R> {
    public final Iterable<? extends SingleSource<? extends T>> sources;

    public final Function<? super Object[], ? extends R> zipper;

    /**
     * @param sources   the sources to zip
     * @param zipper    the zipper to transform the array of values of the sources to the resulting value
     */
    public MaybeZipArrayOperator(Iterable<? extends SingleSource<? extends T>> sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        @SuppressWarnings("unchecked")
        SingleSource<? extends T>[] array = new SingleSource[8];
        int count = 0;
        try {
            for (SingleSource<? extends T> element : sources) {
                // A null source ends with an error before any source is subscribed.
                if (element == null) {
                    EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                    return;
                }

                // Starts with room for 8 sources and grows by a quarter when full, e.g. 8 → 10 →
                // 12.
                if (count == array.length) {
                    array = Arrays.copyOf(array, count + (count >> 2));
                }
                array[count++] = element;
            }
        } catch (Throwable ex) {
            // Errors thrown while iterating go to the observer. Fatal JVM errors are rethrown
            // instead.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        if (count == 0) {
            EmptyDisposable.error(new NoSuchElementException(), observer);
            return;
        }
        // A single source skips the coordinator, and its value reaches the zipper as a one-element
        // array.
        if (count == 1) {
            array[0].subscribe(new MaybeMapOperator.MapObserver<>(observer, new ZipMapper()));
            return;
        }

        MaybeZipArray.ZipCoordinator<T, R> parent = new MaybeZipArray.ZipCoordinator<T, R>(observer, count, zipper);

        // onSubscribe comes before any source is subscribed, so the observer can dispose early.
        observer.onSubscribe(parent);

        // Stops subscribing once the coordinator is disposed.
        for (int i = 0; i < count; i++) {
            if (parent.isDisposed()) {
                return;
            }
            array[i].subscribe(parent.observers[i]);
        }
    }

    public final class ZipMapper implements Function<T, R> {
        @Override
        public R apply(T v) throws Exception {
            return ObjectHelper.requireNonNull(zipper.apply(new Object[] { v }), "The zipper returned a null value");
        }
    }
}
