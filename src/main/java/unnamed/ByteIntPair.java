/*
 * An immutable pair of a byte tag and an int count; the no-argument constructor sets both to zero.
 */
package unnamed;

public final class ByteIntPair {

    public final byte tag;
    public final int count;

    public ByteIntPair() {
        this((byte) 0, 0);
    }


    public ByteIntPair(byte tag, int count) {
        this.tag = tag;
        this.count = count;
    }

}
