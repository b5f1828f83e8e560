/*
 * Declares a per-item provider contract. g gives an item's type, b may open a session, a returns a
 * handle with release, and aD and release act on the provider itself. The ready instance ti bases
 * both g and b on whether the item's dC is set.
 */
package com.applovin.exoplayer2.d;

import android.os.Looper;

public interface h_2 {
    // Built-in instance: reports type 1 and a failing session whenever dC is set.
    h_2 ti = new h_2() {
        @Override
        public int g(com.applovin.exoplayer2.v_2 item) {
            return item.dC != null ? 1 : 0;
        }

        @Override
        public f_2 b(
                Looper looper,
                g_2.a_2 listenerList,
                com.applovin.exoplayer2.v_2 item) {
            // An item without dC gets no session, so callers of b must handle null.
            if (item.dC == null) {
                return null;
            }
            // The session wraps a t_2 with code 6001, the same code j_2.b gives any t_2.
            return new l_2(
                    new f_2.a_2(new t_2(1), 6001));
        }

        @Override
        public final h_2.a_2 a(Looper looper, g_2.a_2 listenerList, com.applovin.exoplayer2.v_2 item) {
            // a, aD and release each forward to a static helper in g0_2 that takes this instance.
            return g0_2.a(this, looper, listenerList, item);
        }

        @Override
        public final void aD() {
            g0_2.b(this);
        }

        @Override
        public final void release() {
            g0_2.c(this);
        }
    };

    @Deprecated
    h_2 tj = ti;

    interface a_2 {

        a_2 tk = new com.applovin.exoplayer2.ResultPayloadMapper(2);

        void release();
    }


    a_2 a(
            Looper looper,
            g_2.a_2 listenerList,
            com.applovin.exoplayer2.v_2 item);

    int g(com.applovin.exoplayer2.v_2 item);

    f_2 b(Looper looper, g_2.a_2 listenerList, com.applovin.exoplayer2.v_2 item);

    void aD();

    void release();
}
