package unnamed;

/**
 * Supplies data as an l62 of T.
 */
public interface LiveDataSource<T> {
    l62<T> getData();
}
