package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A sink of bytes (apksig's DataSink): consume(byte[], offset, length) and consume(ByteBuffer). */
public interface ProtoWriter {

    void writeBytes(byte[] bytes, int offset, int length) throws IOException;

    void writeBuffer(ByteBuffer buffer) throws IOException;
}
