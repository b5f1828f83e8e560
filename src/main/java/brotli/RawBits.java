/*
 * Records one fixed-width code, written as the low width bits of value.
 */
package brotli;

import bits.BitWriter;

public final class RawBits extends RecordStore {
    public final short value;
    public final short width;

    public RawBits(RecordStore previous, int value, int width) {
        super(previous);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public final String toString() {
        // The extra 1 at bit width keeps leading zeros and is then cut off: value 3 with width 5
        // prints <00011>.
        return "<" + Integer.toBinaryString((value & (1 << width) - 1)
                | 1 << width
                | 1 << width).substring(1) + ">";
    }

    @Override
    public final void write(BitWriter writer, byte[] raw) {
        writer.appendBits(value, width);
    }
}
