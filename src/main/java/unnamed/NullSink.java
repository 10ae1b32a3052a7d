/*
 * Okio sink that discards every write by skipping the bytes from the source buffer; flush and
 * close do nothing, and Timeout.NONE applies.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void write(Buffer source, long byteCount) throws IOException {
      source.skip(byteCount);
   }
}
