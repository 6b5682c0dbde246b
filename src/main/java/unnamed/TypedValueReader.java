/*
 * Redeclares BasicValueReader's typed getters with boxed, BigDecimal, BigInteger and Date results;
 * each takes a key k and a defaultValue of the same type.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface TypedValueReader<K> extends BasicValueReader<K> {
    @Override
    BigDecimal getBigDecimal(K k, BigDecimal defaultValue);

    @Override
    BigInteger getBigInteger(K k, BigInteger defaultValue);

    @Override
    Boolean getBoolean(K k, Boolean defaultValue);

    @Override
    Byte getByte(K k, Byte defaultValue);

    @Override
    Character getChar(K k, Character defaultValue);

    @Override
    Date getDate(K k, Date defaultValue);

    @Override
    Double getDouble(K k, Double defaultValue);

    /**
     * The Class argument carries the enum type E at runtime, since generic type arguments are
     * erased.
     */
    @Override
    <E extends Enum<E>> E getEnum(Class<E> res, K k, E defaultValue);

    @Override
    Float getFloat(K k, Float defaultValue);

    @Override
    Integer getInteger(K k, Integer defaultValue);

    @Override
    Long getLong(K k, Long defaultValue);

    @Override
    Object getObj(K k, Object defaultValue);

    @Override
    Short getShort(K k, Short defaultValue);
}
