/*
 * Declares a contract for pushing a T value to an RxJava Observer of U, plus state queries.
 */
package unnamed;

import io.reactivex.Observer;
public interface Emitter<T, U> {
    void emit(Observer<? super U> observer, T t);

    int adjust(int i);

    boolean isDone();

    boolean isCancelled();

    Throwable getError();

    boolean isReady();
}
