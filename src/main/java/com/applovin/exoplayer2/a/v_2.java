/*
 * Bundles a listener callback with stored arguments. Kind 0 forwards c, b and the listener to
 * a_2.B. Any other kind ignores both fields and treats the listener as a ScreenTarget to start and
 * then refresh.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import app.ui.ScreenTarget;

public final class v_2 implements p_2.a_2, xa.ListenerList.Event {
    public final int a;
    public final Object c;
    public final boolean b;

    @Override
    public final void invoke(Object listener) {
        switch (a) {
            case 0:
                a_2.B((b_2.a_2) c, b, (b_2) listener);
                return;
            default:
                {
                    ScreenTarget screenTarget = (ScreenTarget) listener;
                    screenTarget.start();
                    screenTarget.refresh();
                    return;
                }
        }
    }

    public v_2(int type, Object target, boolean flag) {
        a = type;
        c = target;
        b = flag;
    }
}
