package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Conversion of objects to arrays
 */
public interface ArrayConverter {

	/**
	 * Get the value of the key as a String array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return String array
	 */
	String[] getStringArray(String key, String[] defaultValue);

	/**
	 * Get the value of the key as a Boolean array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Boolean array
	 */
	Boolean[] getBooleanArray(String key, Boolean[] defaultValue);

	/**
	 * Get the value of the key as a Byte array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Byte array
	 */
	Byte[] getByteArray(String key, Byte[] defaultValue);

	/**
	 * Get the value of the key as a Character array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Character array
	 */
	Character[] getCharacterArray(String key, Character[] defaultValue);

	/**
	 * Get the value of the key as a Short array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Short array
	 */
	Short[] getShortArray(String key, Short[] defaultValue);

	/**
	 * Get the value of the key as an Integer array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Integer array
	 */
	Integer[] getIntegerArray(String key, Integer[] defaultValue);

	/**
	 * Get the value of the key as a Long array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Long array
	 */
	Long[] getLongArray(String key, Long[] defaultValue);

	/**
	 * Get the value of the key as a Double array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Double array
	 */
	Double[] getDoubleArray(String key, Double[] defaultValue);

	/**
	 * Get the value of the key as a BigDecimal array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return BigDecimal array
	 */
	BigDecimal[] getBigDecimalArray(String key, BigDecimal[] defaultValue);

	/**
	 * Get the value of the key as a BigInteger array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return BigInteger array
	 */
	BigInteger[] getBigIntegerArray(String key, BigInteger[] defaultValue);

	/**
	 * Get the value of the key as an Object array
	 *
	 * @param key key
	 * @param defaultValue Default value
	 * @return Object array
	 */
	Object[] getObjectArray(String key, Object[] defaultValue);
}
