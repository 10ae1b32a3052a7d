package unnamed;

/**
 * Accepts any write and discards it by skipping the bytes from the source.
 */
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
   public final void write(long byteCount, Buffer source) {
      source.skip(byteCount);
   }
}
