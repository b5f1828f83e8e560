/*
 * Abstract sink that writes a slice of a byte array, given by offset and length, and may throw
 * IOException.
 */
package ads;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void writeRaw(int offset, int length, byte[] data) throws IOException;
}
