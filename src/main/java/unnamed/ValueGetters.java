/*
 * Typed lookups over an ObjectValueGetter. Each method fetches the raw object stored under a key
 * and, when one is found, converts it through ValueConverter, also passing along the caller's
 * default. When the lookup returns null, conversion is skipped and the default comes back as
 * given, even a null default.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public final class ValueGetters {

    public static String getString(ObjectValueGetter data, Object key, String defaultValue) {
        // data must not be null; getObj is called exactly once for each lookup.
        Object value = data.getObj(key);
        // The default serves two roles: it is returned for a missing value and also passed to
        // ValueConverter with a value that is present.
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Integer getInteger(ObjectValueGetter data, Object key, Integer defaultValue) {
        Object value = data.getObj(key);
        // A value that is present still goes through conversion even when the default is null, so
        // a null default does not mean a null result.
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Short getShort(ObjectValueGetter data, Object key, Short defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Boolean getBoolean(ObjectValueGetter data, Object key, Boolean defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Long getLong(ObjectValueGetter data, Object key, Long defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Character getCharacter(ObjectValueGetter data, Object key, Character defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Float getFloat(ObjectValueGetter data, Object key, Float defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Double getDouble(ObjectValueGetter data, Object key, Double defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static Byte getByte(ObjectValueGetter data, Object key, Byte defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static BigDecimal getBigDecimal(ObjectValueGetter data, Object key, BigDecimal defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    public static BigInteger getBigInteger(ObjectValueGetter data, Object key, BigInteger defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }

    /**
     * getEnum is the only getter that passes the target class explicitly, because an Enum default
     * that may be null cannot fix which enum type to convert to.
     */
    public static Enum getEnum(ObjectValueGetter data, Class enumType, Object key, Enum defaultValue) {
        Object value = data.getObj(key);
        return value == null ? defaultValue : ValueConverter.convert(enumType, value, defaultValue);
    }

    public static Date getDate(ObjectValueGetter data, Object key, Date defaultValue) {
        Object value = data.getObj(key);
        // A Date stored under the key still goes through ValueConverter like any other value; only
        // a null skips it.
        return value == null ? defaultValue : ValueConverter.convert(value, defaultValue);
    }
}
