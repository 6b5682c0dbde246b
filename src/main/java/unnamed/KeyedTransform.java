/*
 * Function bound to one key: apply returns FieldReader.read(data, key) for any input object.
 */
package unnamed;

public final class KeyedTransform implements ObjectFunction {

    private final String key;

    public KeyedTransform(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object data) {
        return FieldReader.read(data, this.key);
    }
}
