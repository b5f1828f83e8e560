/*
 * Polls an AudioTrack's timestamp at a rate set by a five-state machine and reports whether a
 * fresh timestamp was read. G moves the state according to each poll's result, Y restarts at state
 * 0, and dS and dT enter and leave state 4. The nested wrapper extends the frame position past 32
 * bits by counting each time the position goes down.
 */
package com.applovin.exoplayer2.b;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import com.applovin.exoplayer2.l.ai_2;

final class i_2 {

    /**
     * Null when ai_2.acV is below 19; the state then stays 3, because Y does nothing, and G always
     * returns false.
     */
    private final a_2 jX;


    private int Z;

    /**
     * Time of the last reset, in microseconds taken from System.nanoTime; state 0 refuses
     * timestamps older than this, so systemTimeUs should be on the same clock.
     */
    private long jY;

    /**
     * Time of the last poll; the reset sets it to 0 so that the next G call polls at once.
     */
    private long ka;

    /**
     * Frame position recorded on entering state 1; state 2 is reached only with a later position.
     */
    private long kb;

    /**
     * Minimum number of microseconds between polls.
     */
    private long jZ;

    public static final class a_2 {
        private final AudioTimestamp kd = new AudioTimestamp();

        private final AudioTrack kc;

        private long kg;

        private long kf;

        private long ke;

        public a_2(AudioTrack audioTrack) {
            this.kc = audioTrack;
        }

        public boolean dX() {
            boolean updated = this.kc.getTimestamp(this.kd);
            if (updated) {
                long rawPosition = this.kd.framePosition;
                // A lower position than last time counts as a wrap: with kf at 4294967290 and a
                // raw value of 5, ke becomes 1 and kg becomes 5 + 4294967296 = 4294967301.
                if (this.kf > rawPosition) {
                    this.ke++;
                }
                this.kf = rawPosition;
                this.kg = rawPosition + (this.ke << 32);
            }
            return updated;
        }

        /**
         * AudioTimestamp.nanoTime divided by 1000, which gives microseconds.
         */
        public long dV() {
            return this.kd.nanoTime / 1000;
        }

        public long dW() {
            return this.kg;
        }
    }

    public i_2(AudioTrack audioTrack) {
        if (ai_2.acV >= 19) {
            this.jX = new a_2(audioTrack);
            Y();
            return;
        }
        this.jX = null;
        ax(3);
    }

    @TargetApi(19)
    public boolean G(long systemTimeUs) {
        a_2 wrapper = this.jX;
        // Within jZ microseconds of the last poll, nothing is read and the state is left
        // unchanged.
        if (wrapper == null || systemTimeUs - this.ka < this.jZ) {
            return false;
        }
        this.ka = systemTimeUs;
        boolean updatedTimestamp = wrapper.dX();
        int i = this.Z;
        if (i == 0) {
            if (updatedTimestamp) {
                // A timestamp taken before the reset is refused, and the state stays 0.
                if (this.jX.dV() >= this.jY) {
                    this.kb = this.jX.dW();
                    ax(1);
                } else {
                    return false;
                }
            } else if (systemTimeUs - this.jY > 500000) {
                ax(3);
            }
        } else if (i == 1) {
            if (updatedTimestamp) {
                if (this.jX.dW() > this.kb) {
                    ax(2);
                }
            } else {
                Y();
            }
        } else if (i == 2) {
            if (!updatedTimestamp) {
                Y();
            }
        } else if (i == 3) {
            if (updatedTimestamp) {
                Y();
            }
        } else if (i != 4) {
            throw new IllegalStateException();
        }
        return updatedTimestamp;
    }

    public void Y() {
        if (this.jX != null) {
            ax(0);
        }
    }

    public void dT() {
        if (this.Z == 4) {
            Y();
        }
    }

    public void dS() {
        ax(4);
    }

    public boolean dU() {
        return this.Z == 2;
    }

    @TargetApi(19)
    public long dV() {
        a_2 wrapper = this.jX;
        return wrapper != null ? wrapper.dV() : -9223372036854775807L;
    }

    @TargetApi(19)
    public long dW() {
        a_2 wrapper = this.jX;
        return wrapper != null ? wrapper.dW() : -1L;
    }

    /**
     * States 0 and 1 poll every 10 ms, states 2 and 3 every 10 s, and state 4 every 0.5 s; only
     * state 0 clears ka and kb and restamps jY.
     */
    private void ax(int state) {
        this.Z = state;
        if (state != 0) {
            if (state == 1) {
                this.jZ = 10000L;
                return;
            } else if (state == 2 || state == 3) {
                this.jZ = 10000000L;
                return;
            } else if (state == 4) {
                this.jZ = 500000L;
                return;
            } else {
                throw new IllegalStateException();
            }
        }
        this.ka = 0L;
        this.kb = -1L;
        this.jY = System.nanoTime() / 1000;
        this.jZ = 10000L;
    }
}
