/*
 * Records a stretch of raw input bytes and writes each byte as 8 bits behind a length header;
 * start and count are kept as shorts.
 */
package brotli;

import bits.BitWriter;

public final class LiteralRun extends RecordStore {
    public final short start;
    public final short count;

    public LiteralRun(RecordStore previous, int start, int count) {
        super(previous);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void write(BitWriter writer, byte[] raw) {
        for (int i = 0; i < count; i += 1) {
            // Runs of up to 62 bytes put a 5-bit 31 and a 5-bit length before bytes 0 and 31.
            // Longer runs put 31 and then count - 31 in 16 bits before byte 0 only. Example: count
            // 40 writes 31, 31 at byte 0 and 31, 9 at byte 31.
            if (i == 0 || i == 31 && count <= 62) {
                writer.appendBits(31, 5);
                if (count > 62) {
                    writer.appendBits(count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(count, 31), 5);
                } else {
                    writer.appendBits(count - 31, 5);
                }
            }
            writer.appendBits(raw[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
