/*
 * Key-indexed store that can test for a key and convert its value into a given Type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 一个可以将类型转化为具体的对象的存储
 */
public interface TypedStore<T> {
    /**
     * 把T存储转化成Target类对象
     */
    public Object convert(T key, Type targetType);
    public boolean containsKey(T key);
}
