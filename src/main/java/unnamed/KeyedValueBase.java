package unnamed;

/**
 * A stream with one key, fixed at construction.
 */
public abstract class KeyedValueBase<K, T> extends StreamBase<T> {
  public final K key;

  public KeyedValueBase(@RxNonNull K key) {
    this.key = key;
  }

  @RxNonNull
  public K getKey() {
    return key;
  }
}
