/*
 * Holds a byte sequence backed by a whole byte array, with offset() fixing where the content
 * starts so that a subclass can cover part of an array. Equality, hashing, decoding, UTF-8 checks
 * and writing all read the range that runs from offset() for length() bytes.
 */
package ads;

import java.io.IOException;
import java.nio.charset.Charset;

public class ByteArrayString extends LeafSequence {

  public final byte[] bytes;

  public ByteArrayString(byte[] bytes) {
    // Rejects a null array at once, since calling getClass() on null throws a
    // NullPointerException.
    bytes.getClass();
    this.bytes = bytes;
  }

  @Override
  public final boolean equals(Object obj) {
    int next;
    boolean equal = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ByteSequence)) {
      return false;
    }
    Object other = obj;
    if (length() != ((ByteSequence) other).length()) {
      return false;
    }
    if (length() == 0) {
      return true;
    }
    // A ByteSequence of equal length that is another kind of sequence decides the comparison
    // itself.
    if (!(obj instanceof ByteArrayString)) {
      return other.equals(this);
    }
    ByteArrayString byteArrayString = (ByteArrayString) obj;
    int ownHash = this.hash;
    int otherHash = byteArrayString.hash;
    // A hash of zero is treated as unknown, so the bytes are compared; two nonzero hashes that
    // differ return false without a scan.
    if (ownHash == 0 || otherHash == 0 || ownHash == otherHash) {
      int length = length();
      if (length > byteArrayString.length()) {
        throw new IllegalArgumentException("Length too large: " + length + length());
      } else if (length > byteArrayString.length()) {
        StringBuilder sb = new StringBuilder("Ran off end of other: 0, ");
        sb.append(length);
        sb.append(", ");
        sb.append(byteArrayString.length());
        throw new IllegalArgumentException(sb.toString());
      } else {
        byte[] ownBytes = this.bytes;
        byte[] otherBytes = byteArrayString.bytes;
        // Each side is walked from its own offset, so two slices of different arrays can still be
        // equal.
        int end = offset() + length;
        int ownIndex = offset();
        int otherIndex = byteArrayString.offset();
        while (true) {
          if (ownIndex >= end) {
            equal = true;
            break;
          }
          next = otherIndex + 1;
          if (ownBytes[ownIndex] != otherBytes[otherIndex]) {
            break;
          }
          ownIndex++;
          otherIndex = next;
        }
        return equal;
      }
    } else {
      return false;
    }
  }

  @Override
  public final ByteArrayString substring() {
    int size = ByteSequence.checkRange(0, 47, length());
    // A size of zero returns the shared empty sequence instead of a new slice.
    return size == 0 ? ByteSequence.EMPTY : new SlicedByteArrayString(this.bytes, offset(), size);
  }

  @Override
  public final int partialHash(int i, int i2) {
    byte[] data = this.bytes;
    int offset = offset();
    Charset charset = Encodings.DEFAULT_CHARSET;
    // Folds the first i2 bytes from offset() into the seed as h = h*31 + byte; a seed of 1 over
    // bytes {2, 3} gives 33, then 1026, and bytes above 127 add negative values because Java bytes
    // are signed.
    for (int i3 = offset; i3 < offset + i2; i3++) {
      i = (i * 31) + data[i3];
    }
    return i;
  }

  /**
   * Zero means the content starts at the head of the array; the method is not final, so a subclass
   * can move the start.
   */
  public int offset() {
    return 0;
  }

  @Override
  public final String decode(Charset charset) {
    return new String(this.bytes, offset(), length(), charset);
  }

  @Override
  public final void writeTo(ByteWriter byteWriter) throws IOException {
      int offset = this.offset();
      int length = this.length();
      byte[] data = this.bytes;
      byteWriter.writeRaw(offset, length, data);
  }

  @Override
  public final boolean isValidUtf8() {
      int i = this.offset();
      return Utf8Validator.isValid(i + 0, this.length() + i, this.bytes);
  }

  @Override
  public byte byteAt(int i) {
    return this.bytes[i];
  }

  @Override
  public byte internalByteAt(int i) {
    return this.bytes[i];
  }

  @Override
  public int length() {
    // The length is the whole array, whatever offset() returns.
    return this.bytes.length;
  }
}
