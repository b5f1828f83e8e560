/*
 * Holds the arguments for one a_2.f0 call and supplies them when invoke gets the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.p_2;

public final class x_2 implements p_2.a_2 {
    public final b_2.a_2 a;
    public final int b;
    public final an_2.e_2 c;
    public final an_2.e_2 d;

    public x_2(b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int reason) {
        a = eventTime;
        b = reason;
        this.c = oldPosition;
        this.d = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        // Passes reason second, although the constructor takes it last.
        a_2.f0(a, b, c, d, (b_2) listener);
    }
}
