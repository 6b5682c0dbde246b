/*
 * Byte array value with content-based equality and a lazily cached hash; of, copyFrom and
 * toByteArray copy the bytes, while the constructor and the public data field share the caller's
 * array.
 */
package unnamed;

public final class ByteString {
    
    public final byte[] data;
    public volatile int hash = 0;
    
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    
    /**
     * Keeps the given array itself, so later writes to that array show through this object.
     */
    public ByteString(byte[] data) {
        this.data = data;
    }
    
    public static ByteString of(byte[] data) {
        return copyFrom(data, 0, data.length);
    }
    
    public static ByteString copyFrom(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return new ByteString(copy);
    }
    
    public int size() {
        return data.length;
    }
    
    public byte[] toByteArray() {
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ByteString)) return false;
        
        ByteString other = (ByteString) obj;
        if (data.length != other.data.length) return false;
        
        for (int i = 0; i < data.length; i++) {
            if (data[i] != other.data[i]) return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The hash starts from the length and folds in each byte times 31, e.g. {1} gives 1 × 31 +
        // 1 = 32; an empty array yields 0, which is stored as 1.
        int h = hash;
        if (h == 0) {
            h = data.length;
            for (byte b : data) {
                h = h * 31 + b;
            }
            // 0 marks a not yet computed hash, so it is never cached
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
