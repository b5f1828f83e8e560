/*
 * Holds a selector a, an object e, a string and two longs. When a is 0, invoke passes them and the
 * argument to a_2.u. Any other a treats the argument as a ScreenTarget and fires its three decoder
 * callbacks in order.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import media.ActionQueue;
import app.ui.ScreenTarget;

public final class m0_2 implements p_2.a_2, ActionQueue.Callback2 {
    public final int a;
    public final Object e;
    public final String b;
    public final long c;
    public final long d;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.u((b_2.a_2) this.e, this.b, this.c, this.d, (b_2) obj);
                return;
            default:
                ScreenTarget screenTarget = (ScreenTarget) obj;
                screenTarget.onDecoderInitialized();
                screenTarget.onDecoderInitializedDetailed();
                // The order is fixed: initialized, initialized detailed, then ready.
                screenTarget.onDecoderReady();
                return;
        }
    }

    /**
     * The selector comes last among the constructor arguments, after the two longs.
     */
    public m0_2(Object obj, String str, long j, long j2, int i) {
        this.a = i;
        this.e = obj;
        this.b = str;
        this.c = j;
        this.d = j2;
    }
}
