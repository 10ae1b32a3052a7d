/*
 * Writes ASN.1-style tag, length and value bytes straight to an OutputStream, and computes in
 * advance how many bytes those encodings take. The size helpers mirror the writers: tagLength
 * matches writeTag and lengthOfLength matches writeLength, so callers can size a parent before
 * writing its children. Nested values are written by handing this writer to each element's encode
 * with true. Nothing is buffered here, so the order of calls is the byte order in the stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ProtoOutput implements ProtoWriter {

   public final OutputStream out;

   public ProtoOutput(ByteArrayOutputStream out) {
      // Only this constructor rejects a null stream; the OutputStream constructor stores whatever
      // it is given.
      if (out == null) {
         Checks.nullArgument("out == null");
         throw null;
      }
      this.out = out;
   }

   public ProtoOutput(OutputStream out) {
      this.out = out;
   }

   // number of bytes taken by the encoded form of a length
   public static int lengthOfLength(int length) {
      if (length < 128) {
         return 1;
      }
      // From 128 on, the count is one prefix byte plus one byte per significant byte of length:
      // 200 gives 2, and 300 gives 3.
      int count = 2;
      while (true) {
         length >>>= 8;
         if (length == 0) {
            return count;
         }
         count++;
      }
   }

   /**
    * Adds one byte for an identifier when withTag is set; for example, 300 content bytes with a
    * tag take 3 + 1 + 300 = 304.
    */
   public static int encodedLength(int length, boolean withTag) {
      return lengthOfLength(length) + (withTag ? 1 : 0) + length;
   }

   // number of bytes taken by an identifier with the given tag number
   public static int tagLength(int tagNo) {
      if (tagNo < 31) {
         return 1;
      }
      // One leading byte plus one byte per seven bits of the tag number: 31 gives 2, and 200 gives
      // 3.
      int count = 2;
      while (true) {
         tagNo >>>= 7;
         if (tagNo == 0) {
            return count;
         }
         count++;
      }
   }

   public BufferWriter newBufferWriter() {
      return new BufferWriter(this.out);
   }

   public StreamWriter newStreamWriter() {
      return new StreamWriter(this.out);
   }

   @Override
   public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
      this.out.write(bytes, offset, length);
   }

   public void writeByte(int i) throws IOException {
      this.out.write(i);
   }

   @Override
   public void writeBuffer(ByteBuffer byteBuffer) throws IOException {
      if (byteBuffer.hasRemaining()) {
         // An array-backed buffer is written in a single call and then marked consumed by moving
         // its position to its limit.
         if (byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            this.out.write(array, byteBuffer.position() + arrayOffset, byteBuffer.remaining());
            ((Buffer) byteBuffer).position(byteBuffer.limit());
            return;
         }
         // Other buffers, such as direct or read-only ones, are copied through a scratch array of
         // at most 65536 bytes; each get advances the position.
         int bufSize = Math.min(byteBuffer.remaining(), 65536);
         byte[] chunk = new byte[bufSize];
         while (byteBuffer.hasRemaining()) {
            int count = Math.min(byteBuffer.remaining(), bufSize);
            byteBuffer.get(chunk, 0, count);
            this.out.write(chunk, 0, count);
         }
      }
   }

   public void writeRaw(byte[] bytes, int offset, int length) throws IOException {
      this.out.write(bytes, offset, length);
   }

   // short form below 128, otherwise 0x80 | byte count followed by the big-endian length
   public void writeLength(int length) throws IOException {
      if (length < 128) {
         this.writeByte(length);
         return;
      }
      // Fills buf from the end, least significant byte last. For 300, buf[3..4] gets 0x01 0x2C and
      // buf[2] gets 0x82, and those three bytes are written.
      int pos = 5;
      byte[] buf = new byte[5];
      while (true) {
         int next = pos - 1;
         buf[next] = (byte) length;
         length >>>= 8;
         if (length == 0) {
            pos -= 2;
            buf[pos] = (byte) (5 - next | 0x80);
            this.writeRaw(buf, pos, 6 - next);
            return;
         }
         pos = next;
      }
   }

   public void writeElements(Submessage[] elements) throws IOException {
      for (Submessage element : elements) {
         element.toMessage().encode(this, true);
      }
   }

   public void writeEncoded(int identifier, boolean withIdentifier, byte[] bytes) throws IOException {
      this.writeIdentifier(identifier, withIdentifier);
      this.writeLength(bytes.length);
      this.writeRaw(bytes, 0, bytes.length);
   }

   // indefinite length form: 0x80, the elements, then two zero bytes
   public void writeIndefinite(boolean withIdentifier, int identifier, Submessage[] elements) throws IOException {
      this.writeIdentifier(identifier, withIdentifier);
      this.writeByte(128);
      this.writeElements(elements);
      this.writeByte(0);
      this.writeByte(0);
   }

   // tag numbers from 31 on use the high-tag form in base 128
   public void writeTag(int flags, int tagNo) throws IOException {
      if (tagNo < 31) {
         this.writeByte(flags | tagNo);
         return;
      }
      byte[] buf = new byte[6];
      int pos = 5;
      // Tag 200 with flags F writes F | 0x1f, then 0x81, then 0x48. The last base-128 digit has no
      // continuation bit, and each earlier digit has 0x80 set.
      buf[5] = (byte) (tagNo & 0x7f);
      while (tagNo > 127) {
         tagNo >>>= 7;
         pos--;
         buf[pos] = (byte) (tagNo & 0x7f | 0x80);
      }
      pos--;
      buf[pos] = (byte) (flags | 0x1f);
      this.writeRaw(buf, pos, 6 - pos);
   }

   public void writeIdentifier(int identifier, boolean withIdentifier) throws IOException {
      if (withIdentifier) {
         // OutputStream.write keeps only the low eight bits, so the identifier is written as a
         // single byte.
         this.writeByte(identifier);
      }
   }

   public void writeObject(ProtoMessage message) throws IOException {
      message.encode(this, true);
   }

   public void writeObjects(ProtoMessage[] protoMessages) throws IOException {
      for (ProtoMessage writable : protoMessages) {
         writable.encode(this, true);
      }
   }

   /** The name the ASN.1 values use for encodedLength. */
   public static int lengthDelimitedSize(int length, boolean withTag) {
      return encodedLength(length, withTag);
   }

   /** The name the ASN.1 values use for writeEncoded: identifier, length, then the bytes. */
   public void writeBytesField(int identifier, boolean withIdentifier, byte[] bytes) throws IOException {
      writeEncoded(identifier, withIdentifier, bytes);
   }
}
