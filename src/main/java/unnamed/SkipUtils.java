/*
 * Reads past one value of a given type code without keeping it, recursing into structs, maps, sets
 * and lists. skipValue uses the shared maxSkipDepth, while skipValueWithDepth lowers the limit by
 * one per nesting level and throws once it reaches zero. Every failure, checked or not, leaves
 * through rethrow unchanged.
 */
package unnamed;

/**
 * SkipUtils 用于从协议读取对象中跳过指定类型的值
 *
 */
public class SkipUtils {
    /**
     * 默认最大跳过深度
     */
    public static int maxSkipDepth = Integer.MAX_VALUE;

    /**
     * 从协议读取对象 iprot 里跳过一个指定类型的值
     *
     * @param iprot    协议读取对象
     * @param enumtype 值的类型
     */
    public static void skipValue(ProtocolReader iprot, byte enumtype) {
        // 最大深度
        skipValueWithDepth(iprot, enumtype, maxSkipDepth);
    }

    /**
     * 从协议读取对象 iprot 里跳过一个指定类型的值
     *
     * @param iprot    协议读取对象
     * @param type     值的类型
     * @param maxDepth 最大深度限制，小于等于 0 时抛出异常
     */
    public static void skipValueWithDepth(ProtocolReader iprot, byte type, int maxDepth) {
        try {
            // The check runs before the type is read, so even a primitive fails at depth 0. A
            // struct skipped with depth 1 therefore works only if it has no fields, because each
            // field is skipped with depth 0.
            if (maxDepth <= 0) {
                throw new com.xiaomi.push.jc("Maximum skip depth exceeded");
            }
            // Type codes not listed, including 0, return without reading anything.
            switch (type) {
                case 2:
                    iprot.readBool();
                    return;
                case 3:
                    iprot.readByte();
                    return;
                case 4:
                    iprot.readDouble();
                    return;
                case 6:
                    iprot.readI16();
                    return;
                case 8:
                    iprot.readI32();
                    return;
                case 10:
                    iprot.readI64();
                    return;
                case 11:
                    iprot.readString();
                    return;
                case 12:
                    iprot.readStructBegin();
                    while (true) {
                        byte fieldType = iprot.readFieldBegin().type;
                        // Field type 0 marks the end of the struct's fields.
                        if (fieldType != 0) {
                            skipValueWithDepth(iprot, fieldType, maxDepth - 1);
                            iprot.readFieldEnd();
                        } else {
                            iprot.readStructEnd();
                            return;
                        }
                    }
                case 13:
                    MapHeader map = iprot.readMapBegin();
                    // Each entry is a key followed by a value, skipped in that order; a size of 0
                    // reads only the header and the end.
                    for (int i = 0; i < map.size; i++) {
                        skipValueWithDepth(iprot, map.keyType, maxDepth - 1);
                        skipValueWithDepth(iprot, map.valueType, maxDepth - 1);
                    }
                    iprot.readMapEnd();
                    return;
                case 14:
                    SetHeader set = iprot.readSetBegin();
                    for (int i2 = 0; i2 < set.size; i2++) {
                        skipValueWithDepth(iprot, set.elementType, maxDepth - 1);
                    }
                    iprot.readSetEnd();
                    return;
                case 15:
                    ListHeader list = iprot.readListBegin();
                    for (int i3 = 0; i3 < list.size; i3++) {
                        skipValueWithDepth(iprot, list.elementType, maxDepth - 1);
                    }
                    iprot.readListEnd();
                    return;
                default:
                    return;
            }
        } catch (Throwable e) {
            // Catching Throwable also catches the depth error thrown above, which is rethrown as
            // it is.
            throw rethrow(e);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping. The method never returns, and its RuntimeException return type lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
