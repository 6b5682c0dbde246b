/*
 * Read-only byte source over a window of an array: position advances as bytes are copied out, and
 * limit marks the window's end index. Writing always throws.
 */
package unnamed;

/**
 * 字节数组读取流.
 */
public final class ByteArrayReader extends ByteSource {
    public byte[] buffer;
    public int position;
    public int limit;

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public void advance(int i) {
        this.position += i;
    }

    public void setBuffer(byte[] bArr) {
        setBufferRange(bArr, 0, bArr.length);
    }

    @Override
    public byte[] getBuffer() {
        return this.buffer;
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        throw new UnsupportedOperationException("No writing allowed!");
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        // Reads are clamped to what remains; for example, position 8, limit 10 and a request for 5
        // copies 2 bytes and returns 2.
        int remaining = remaining();
        if (i2 > remaining) {
            i2 = remaining;
        }
        if (i2 > 0) {
            System.arraycopy(this.buffer, this.position, bArr, i, i2);
            advance(i2);
        }
        return i2;
    }

    @Override
    public int remaining() {
        return this.limit - this.position;
    }

    public void setBufferRange(byte[] bArr, int i, int i2) {
        this.buffer = bArr;
        this.position = i;
        // limit is an end index, not a length, so offset 4 with length 6 gives limit 10.
        this.limit = i + i2;
    }
}
