/*
 * Seek map that reports a fixed duration and declares itself not seekable. It answers every seek
 * time with the same pair of identical points, at the origin or at the given first-frame byte
 * position.
 */
package app.core;

public class ConstantBitrateSeekMap implements SeekMapping {
    public final long durationUs;
    public final SeekPointPair seekPoints;

    public ConstantBitrateSeekMap(long durationUs, long firstFrameBytePosition) {
        this.durationUs = durationUs;
        SeekPosition seekPoint = firstFrameBytePosition == 0 ? SeekPosition.ORIGIN : new SeekPosition(0L, firstFrameBytePosition);
        this.seekPoints = new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        return seekPoints;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
