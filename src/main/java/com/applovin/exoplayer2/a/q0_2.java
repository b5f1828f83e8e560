/*
 * invoke passes the event b, the flag c and the argument to a_2.i when a is 0, and to a_2.P for
 * any other a.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class q0_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final boolean c;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.i(this.b, this.c, (b_2) obj);
                return;
            default:
                a_2.P(this.b, this.c, (b_2) obj);
                return;
        }
    }

    /**
     * The selector comes last, after the event and the flag.
     */
    public q0_2(b_2.a_2 event, boolean z, int i) {
        this.a = i;
        this.b = event;
        this.c = z;
    }
}
