/*
 * When a is 0, invoke passes c, the int b and the argument to a_2.Y; for any other a it calls
 * onPositionChanged on the ScreenTarget argument.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import media.ActionQueue;
import app.ui.ScreenTarget;

public final class o0_2 implements p_2.a_2, ActionQueue.Callback2 {
    public final int a;
    public final Object c;
    public final int b;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.Y((b_2.a_2) this.c, this.b, (b_2) obj);
                return;
            default:
                ((ScreenTarget) obj).onPositionChanged();
                return;
        }
    }

    /**
     * The first int is the forwarded value b and the second is the selector, so new o0_2(3, 0, x)
     * forwards 3 to a_2.Y.
     */
    public o0_2(int i, int i2, Object obj) {
        this.a = i2;
        this.c = obj;
        this.b = i;
    }
}
