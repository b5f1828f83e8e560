/*
 * invoke passes the event b, the value c and the argument to a_2.H when a is 0, and to a_2.j0 for
 * any other a.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class s0_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final com.applovin.exoplayer2.c.e_2 c;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.H(this.b, this.c, (b_2) obj);
                return;
            default:
                a_2.j0(this.b, this.c, (b_2) obj);
                return;
        }
    }

    /**
     * The selector sits in the middle, between the event and the value forwarded as c.
     */
    public s0_2(b_2.a_2 event, int i, com.applovin.exoplayer2.c.e_2 counters) {
        this.a = i;
        this.b = event;
        this.c = counters;
    }
}
