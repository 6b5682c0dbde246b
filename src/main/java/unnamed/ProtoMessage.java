package unnamed;

import java.io.IOException;

/**
 * An object representing a protocol buffer message.
 */
public abstract class ProtoMessage {
    public boolean parseUnknownField(InputReader inputReader, int wireTag) {
        // By default unknown fields are skipped, and the result says whether parsing may continue.
        return inputReader.skipField(wireTag);
    }
    public abstract int getSize();
    /** Computes the serialized size in bytes. */
    public abstract int computeSize();
    /**
     * Reads a message from the input and merges it with this message.
     *
     * @return this message
     */

    public abstract ProtoMessage mergeFrom(InputReader inputReader);



    /**
     * Serializes the message and writes it to {@code output}.
     */
    public abstract void writeTo(com.xiaomi.push.c outputWriter) throws IOException;


    /** Serializes the message to a byte array. */
    public byte[] toByteArray() {
        // The buffer is sized exactly by computeSize, so writeTo must not write more than that.
        byte[] bytes = new byte[computeSize()];
        writeTo(bytes, 0, bytes.length);
        return bytes;
    }



    public void writeTo(byte[] bytes, int offset, int length) {
        try {
            com.xiaomi.push.c output = com.xiaomi.push.c.a(bytes, offset, length);
            writeTo(output);
            // Called after writing, while still inside the try.
            output.b();
        } catch (IOException ex) {
            // Writing to an in-memory array is not expected to raise IOException, so it is
            // rethrown unchecked.
            throw new RuntimeException(
                "Serializing to a byte array threw an IOException "
                    + "(should never happen).");
        }
    }




    public ProtoMessage mergeFrom(byte[] data) {
        return mergeFrom(data, 0, data.length);
    }



    public ProtoMessage mergeFrom(
          byte[] data, int off, int len){
        try {
            try {
                final InputReader input = InputReader.newInstance(data, off, len);
                mergeFrom(input);
                // Requires the last tag read to be 0, meaning the input ended cleanly rather than
                // part-way through a message.
                input.checkLastTagWas(0);
                return this;
            } catch (com.xiaomi.push.d e) {
                // Parse errors pass through unchanged instead of being wrapped.
                throw e;
            } catch (IOException e) {
                // This cannot happen.
                throw new RuntimeException(
                    "Reading from a byte array threw an IOException (should "
                        + "never happen).");
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged without declaring it; the outer catch also sees the
            // RuntimeExceptions thrown above.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so checked exceptions escape the method signature.
        throw (T) thrown;
    }
}
