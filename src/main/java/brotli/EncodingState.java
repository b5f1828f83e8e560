/*
 * Builds coding plans one immutable step at a time: each method returns a new state whose previous
 * field heads a chain of RawBits and LiteralRun records, and whose bits field estimates their
 * total size. Literals only raise the pending count bytes until flush wraps them into one
 * LiteralRun, and isCheaperThan compares two candidate states.
 */
package brotli;

public final class EncodingState {
	public static final EncodingState EMPTY =
			new EncodingState(RecordStore.EMPTY, 0, 0, 0);

	public final RecordStore previous;
	public final int type;
	public final int bytes;
	public final int bits;

	public EncodingState(RecordStore previous, int type, int bytes, int bits) {
		this.previous = previous;
		this.type = type;
		this.bytes = bytes;
		this.bits = bits;
	}

	public final EncodingState addLiteral(int i) {
		int thisType = type;
		int thisBits = bits;
		RecordStore result = previous;
		if (type == 4 || type == 2) {
			final int switchType = ModeTables.LATCH_CODES[thisType][0];
			final int switchBits = switchType >> 16;
			result = new RawBits(result, switchType & 0xFFFF, switchBits);
			thisType = 0;
			thisBits += switchBits;
		}
		// This matches LiteralRun.write: the 1st and 32nd literals each carry a 10-bit header plus
		// 8 data bits. The 63rd adds 1 bit, because a longer run swaps its two 10-bit headers for
		// one 21-bit header.
		final int cost = bytes == 0 || bytes == 31 ? 18
				: bytes == 62 ? 9 : 8;
		EncodingState next = new EncodingState(result, thisType,
				bytes + 1, thisBits + cost);
		// Flush the literal run if it becomes too long
		if (next.bytes == 2078) {
			// i + 1 ends the run, so the run starts at i + 1 - 2078.
			next = next.flush(i + 1);
		}
		return next;
	}

	/**
	 * With bytes 3 and i 10 the run covers 7 to 9; with no literals pending, this same state is
	 * returned.
	 */
	public final EncodingState flush(int i) {
		if (bytes == 0) {
			return this;
		}
		RecordStore result = new LiteralRun(previous, i - bytes, bytes);
		return new EncodingState(result, type, 0, bits);
	}

	/**
	 * A tie favours this state: bits 100 plus a 5-bit latch beats other.bits 105.
	 */
	public final boolean isCheaperThan(EncodingState other) {
		int cost = bits + (ModeTables.LATCH_CODES[type][other.type] >> 16);
		// Penalty for "losing" an unflushed literal
		if (other.bytes > 0 && (bytes == 0 || bytes > other.bytes)) {
			cost += 10;
		}
		return cost <= other.bits;
	}

	/**
	 * Flush first, since bytes resets to 0 without any LiteralRun being added.
	 */
	public final EncodingState withMode(int thisType, int headerValue) {
		int thisBits = bits;
		RecordStore result = previous;
		if (thisType != type) {
			final int switchType = ModeTables.LATCH_CODES[type][thisType];
			final int switchBits = switchType >> 16;
			result = new RawBits(result, switchType & 0xFFFF, switchBits);
			thisBits += switchBits;
		}
		final int headerWidth = thisType == 2 ? 4 : 5;
		result = new RawBits(result, headerValue, headerWidth);
		return new EncodingState(result, thisType, 0, thisBits + headerWidth);
	}

	public final EncodingState withDistance(int headerWidthType, int distance) {
		int thisBits = bits;
		RecordStore result = previous;
		final int headerWidth = type == 2 ? 4 : 5;
		thisBits += headerWidth;
		final int splitDistance = ModeTables.SHIFT_CODES[type][headerWidthType];
		result = new RawBits(result, splitDistance,
				headerWidth);
		result = new RawBits(result, distance, 5);
		thisBits += 5;
		return new EncodingState(result, type, 0, thisBits);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d",  ModeTables.MODE_NAMES[type], bits, bytes);
	}
}
