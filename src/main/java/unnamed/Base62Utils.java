package unnamed;

import cn.hutool.core.codec.Base62Codec;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Base62工具类<br>
 *  使用 gmp 编码方式
 */
public class Base62Utils {

	/**
	 * 默认字符集
	 */
	public static final Charset DEFAULT_CHARSET = CharsetConstants.MAIN_CHARSET;

	/**
	 * One shared codec uses the GMP alphabet. Text encoded with a different base62 alphabet will
	 * not decode to the original bytes.
	 */
	public static final Base62Codec BASE62_CODEC = Base62Codec.createGmp();

	// -------------------------------------------------------------------------------------------- Encode start

	/**
	 * base62编码，使用默认字符集
	 *
	 * @param source 被编码的字符串
	 * @return 编码后的字符串
	 */
	public static String encodeDefault(CharSequence source) {
		return encodeText(source, DEFAULT_CHARSET);
	}

	/**
	 * 文件base62编码
	 *
	 * @param file 被读取的文件
	 * @return 编码后的base62字符串
	 */
	public static String encodeFile(File file) {
		// The whole file is read into one byte array before encoding, so the file size is bounded
		// by available memory.
		return encodeBytes(FileIo.readBytes(file));
	}

	/**
	 * base62编码
	 *
	 * @param source  被编码的字符串
	 * @return 编码后的字符串
	 */
	public static String encodeText(CharSequence source, Charset charset) {
		// The charset only turns the text into bytes. Decode with the same charset, e.g.
		// decodeText(s, charset), to get the text back.
		return encodeBytes(CharsetCodec.toBytes(source, charset));
	}

	/**
	 * 流编码为base62字符串
	 *
	 * @param in 被编码流
	 * @return 编码后的字符串
	 */
	public static String encodeStream(InputStream in) {
		// The whole stream is read into memory before encoding.
		byte[] bytes = StreamIo.readBytes(in);
		return encodeBytes(bytes);
	}

	/**
	 * base62编码
	 *
	 * @param source 被编码的字节数组
	 */
	public static String encodeBytes(byte[] source) {
		return new String(BASE62_CODEC.encode(source));
	}

	// -------------------------------------------------------------------------------------------- Decode start

	/**
	 * base62解码，使用默认字符集
	 *
	 * @param source 被解码的base62字符串
	 * @return 解码后的字符串
	 */
	public static String decodeDefault(CharSequence source) {
		return decodeText(source, DEFAULT_CHARSET);
	}

	/**
	 * base62 解码并写出到文件
	 * @param source 被解码的base62字符串
	 * @param destFile 目标文件
	 */
	public static File decodeToFile(CharSequence source, File destFile) {
		return FileIo.writeBytes(decodeToBytes(source), destFile);
	}

	/**
	 * 解码base62为bytes，写出到{@link OutputStream}
	 * @param source 被解码的base62字符串
	 * @param out  {@link OutputStream}
	 * @param isClose 是否关闭输出流
	 */
	public static void decodeToStream(CharSequence source, OutputStream out, boolean isClose) {
		// Whether out is closed afterwards is decided only by isClose.
		StreamIo.write(out, isClose, decodeToBytes(source));
	}

	/**
	 * base62解码为bytes
	 *
	 * @param source 被解码的base62字符串
	 * @return 解码后的bytes
	 */
	public static byte[] decodeToBytes(CharSequence source) {
		// The base62 text itself is always converted with DEFAULT_CHARSET. A charset chosen by the
		// caller applies only to the decoded bytes.
		return decodeBytes(CharsetCodec.toBytes(source, DEFAULT_CHARSET));
	}

	/**
	 * 解码base62
	 *
	 * @param source 被解码的base62字符串
	 * @return 解码后的字符串
	 */
	public static String decodeText(CharSequence source, Charset charset) {
		return CharsetCodec.toText(decodeToBytes(source), charset);
	}

	/**
	 * base62解码，使用备用字符集
	 */
	public static String decodeAltCharset(CharSequence source) {
		// Pairs with encodeText(source, CharsetConstants.ALT_CHARSET).
		return decodeText(source, CharsetConstants.ALT_CHARSET);
	}

	/**
	 * base62解码
	 *
	 * @param source 被解码字节数组
	 */
	public static byte[] decodeBytes(byte[] source) {
		return BASE62_CODEC.decode(source);
	}
}
