/*
 * Builds the superclass seeker from fields of a p_2 value and supplies a_3, which places a target
 * timestamp by reading two consecutive frame timestamps from the input. The constructor wraps the
 * p_2 in a FollowStateAndRefreshCallback of kind 0. It passes dd(), uI, ii() and a step of at
 * least 6 to super, along with the query position and input length. a_3.b is one search step: it
 * reads a timestamp, skips ahead, reads the next one and reports where the target lies relative to
 * them.
 */
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.a0_2;
import com.applovin.exoplayer2.e.i_2;
import com.applovin.exoplayer2.e.m_2;
import com.applovin.exoplayer2.e.p_2;

import java.io.IOException;
import java.util.Objects;

final class a_2 extends com.applovin.exoplayer2.e.a_2 {

    public static final class a_3 implements com.applovin.exoplayer2.e.a_2.f_2 {

        private final p_2 uz;
        private final m_2.a_2 vL;
        private final int vK;

        @Override
        public final void ib() {
            a0_2.a(this);
        }

        @Override
        public com.applovin.exoplayer2.e.a_2.e_2 b(i_2 input, long targetTimestamp) throws IOException {
            long initialPosition = input.ie();
            long timestamp = i(input);

            long timestampPosition = input.id();
            // Skipping at least 6 bytes, or uz.uD when that is larger, starts the second search
            // past the first match.
            input.bI(Math.max(6, uz.uD));
            long nextTimestamp = i(input);
            long nextTimestampPosition = input.id();

            // Example: with timestamps 1000 and 2000, target 1500 returns aj at the first header's
            // position. Target 2500 gives n with 2000 and its position, and target 500 gives m
            // with 1000 and the position where the call began.
            if (timestamp <= targetTimestamp && nextTimestamp > targetTimestamp) {
                return com.applovin.exoplayer2.e.a_2.e_2.aj(timestampPosition);
            } else if (nextTimestamp <= targetTimestamp) {
                return com.applovin.exoplayer2.e.a_2.e_2.n(nextTimestamp, nextTimestampPosition);
            } else {
                return com.applovin.exoplayer2.e.a_2.e_2.m(timestamp, initialPosition);
            }
        }

        /**
         * One m_2.a_2 is allocated here and reused by every i call, so its uy holds only the
         * latest match.
         */
        private a_3(p_2 mp3Info, int headerMask) {
            this.uz = mp3Info;
            this.vK = headerMask;
            this.vL = new m_2.a_2();
        }

        // Skips ahead byte by byte to the next frame header and returns its timestamp;
        // at the end of the input it skips the rest and returns the stream's total instead.
        private long i(i_2 input) throws IOException {
            // The 6-byte margin stops the scan before too few bytes remain. With length 100 it
            // tests positions up to 93 and stops at 94.
            while (input.id() < input.if__3() - 6 && !m_2.a(input, uz, vK, vL)) {
                input.bI(1);
            }

            if (input.id() < input.if__3() - 6) {
                return vL.uy;
            } else {
                // Skipping to the end leaves the position at the input length, so the caller
                // records the end position together with uI.
                input.bI((int) (input.if__3() - input.id()));
                return uz.uI;
            }
        }
    }

    public a_2(p_2 mp3Info, int headerMask, long firstQueryPosition, long totalInputLength) {
        super(
                new FollowStateAndRefreshCallback(Objects.requireNonNull(mp3Info), 0),
                new a_3(mp3Info, headerMask),
                mp3Info.dd(),
                0L,
                mp3Info.uI,
                firstQueryPosition,
                totalInputLength,
                mp3Info.ii(),
                Math.max(6, mp3Info.uD));
    }
}
