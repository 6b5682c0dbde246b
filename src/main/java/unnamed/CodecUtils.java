/*
 * Static helpers that forward each call to CodecEncoder or CodecDecoder and keep no state. The
 * file and stream variants first read all bytes through FileHelper or IoHelper before delegating,
 * or write the decoded bytes out through them. Overloads that take a charset name turn it into a
 * Charset with CharsetHelper.charset and then go through the Charset overload. Results, null
 * handling and exceptions are those of the delegated calls.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 编解码工具方法，委托给编码器、解码器及文件、流读写工具
 */
public class CodecUtils {

    public static String encodeUtf8String(CharSequence input) {
        // Delegates to CodecDecoder.decodeStr with CharsetHelper.PRESET_CHARSET, while the
        // single-argument decodeUtf8String leaves the charset choice to decodeStr itself.
        return CodecDecoder.decodeStr(input, CharsetHelper.PRESET_CHARSET);
    }

    public static String decodeUtf8String(CharSequence input) {
        return CodecDecoder.decodeStr(input);
    }

    public static String decodeUtf8String(CharSequence input, String charsetName) {
        // Resolves the name first and then calls the Charset overload, so both overloads end in
        // the same decodeStr call.
        return decodeUtf8String(input, CharsetHelper.charset(charsetName));
    }

    public static String decodeUtf8String(CharSequence input, Charset charset) {
        return CodecDecoder.decodeStr(input, charset);
    }

    public static byte[] encodeUtf8(CharSequence input) {
        return CodecDecoder.decode(input);
    }

    @Deprecated
    public static byte[] encodeUtf8(CharSequence input, String charsetName) {
        return CodecDecoder.decode(input);
    }

    @Deprecated
    public static byte[] encodeUtf8(CharSequence input, Charset charset) {
        return CodecDecoder.decode(input);
    }

    public static byte[] encodeToBytes(byte[] utf8Bytes) {
        return CodecDecoder.decode(utf8Bytes);
    }

    public static byte[] encodeBytes(byte[] input, boolean wrap) {
        return CodecEncoder.encode(input, wrap);
    }

    public static byte[] encodeBytes(byte[] input,
                                     boolean wrap,
                                     boolean websafe) {
        return CodecEncoder.encode(input, wrap, websafe);
    }

    public static byte[] decodeBytes(byte[] input, boolean websafe) {
        // Passes websafe through unchanged to CodecEncoder.encodeUrlSafe.
        return CodecEncoder.encodeUrlSafe(input, websafe);
    }

    public static String encodeToString(byte[] input) {
        return CodecEncoder.encode(input);
    }

    @Deprecated
    public static String encodeToString(byte[] input, String charsetName) {
        return CodecEncoder.encode(input);
    }

    public static String encodeString(CharSequence input) {
        return CodecEncoder.encode(input);
    }

    public static String decodeToString(byte[] input) {
        return CodecEncoder.encodeUrlSafe(input);
    }

    @Deprecated
    public static String decodeToString(byte[] input, String charsetName) {
        return CodecEncoder.encodeUrlSafe(input);
    }

    public static String encodeString(CharSequence input, String charsetName) {
        return encodeString(input, CharsetHelper.charset(charsetName));
    }

    public static String decodeString(CharSequence input) {
        return CodecEncoder.encodeUrlSafe(input);
    }

    public static String encodeString(CharSequence input, Charset charset) {
        return CodecEncoder.encode(input, charset);
    }

    public static String decodeString(CharSequence input, String charsetName) {
        return decodeString(input, CharsetHelper.charset(charsetName));
    }

    public static String decodeString(CharSequence input, Charset charset) {
        return CodecEncoder.encodeUrlSafe(input, charset);
    }

    @Deprecated
    public static String encodeToString(byte[] input, Charset charset) {
        return CodecEncoder.encode(input);
    }

    @Deprecated
    public static String decodeToString(byte[] input, Charset charset) {
        return CodecEncoder.encodeUrlSafe(input);
    }

    public static String encodeFile(File file) {
        // The whole file is read into one byte array before encoding, so memory use grows with
        // file size; decodeFile reads the same way but passes the bytes to encodeUrlSafe.
        return CodecEncoder.encode(FileHelper.readBytes(file));
    }

    public static String encodeStream(InputStream input) {
        return CodecEncoder.encode(IoHelper.readBytes(input));
    }

    public static String decodeFile(File file) {
        return CodecEncoder.encodeUrlSafe(FileHelper.readBytes(file));
    }

    public static String decodeStream(InputStream input) {
        return CodecEncoder.encodeUrlSafe(IoHelper.readBytes(input));
    }

    public static File writeToFile(CharSequence input, File file) {
        // The text is converted with CodecDecoder.decode, and the resulting bytes are written to
        // the file; the return value is whatever FileHelper.writeBytes gives back.
        return FileHelper.writeBytes(CodecDecoder.decode(input), file);
    }

    public static void writeToStream(CharSequence input,
                                     OutputStream output,
                                     boolean isClose) {
        // IoHelper.write is responsible for closing output, and it does so only when isClose is
        // set.
        IoHelper.write(output, isClose, CodecDecoder.decode(input));
    }
}
