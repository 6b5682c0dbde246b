/*
 * Serializes objects through a protocol that the factory builds over a writer feeding one shared
 * in-memory buffer. Every serialize call reuses that buffer, so one instance handles one call at a
 * time.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Serializes objects into a byte array
 */
public class ProtocolSerializer {
    public TransportProtocol protocol;
    public final ByteArrayOutputStream buffer;
    public final TransportWriter writer;

    public ProtocolSerializer() {
        this(new com.xiaomi.push.je.a());
    }

    public ProtocolSerializer(com.xiaomi.push.jk factory) {
        buffer = new ByteArrayOutputStream();
        writer = new TransportWriter(buffer);
        protocol = factory.a(writer);
    }

    /** 
     * Serialize com.xiaomi.push.ix object 
     */
    public byte[] serialize(com.xiaomi.push.ix obj) throws com.xiaomi.push.jc {
        // Resetting drops the previous call's bytes, so the result holds only this object.
        buffer.reset();
        obj.b(protocol);
        return buffer.toByteArray();
    }
}
