package unnamed;

import io.reactivex.Observable;
/**
 * Supplies data as an Observable of T.
 */
public interface LiveDataSource<T> {
    Observable<T> getData();
}
