/*
 * Serves two callbacks, with kind choosing the branch in invoke. Kind 0 forwards argument, index
 * and the invoked object to a static a_2 helper, and any other kind calls update on the received
 * ScreenTarget.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import queue.ActionQueue;

import app.ui.ScreenTarget;

// Each instance serves a single callback; kind selects its behaviour.
public final class h_2 implements p_2.a_2, ActionQueue.Callback2 {
    public final int kind;

    public final Object argument;

    /**
     * Passed only to the kind 0 helper.
     */
    public final int index;

    public h_2(int index, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void invoke(Object p0) {
        switch (kind) {
            case 0:
                a_2.T((b_2.a_2) argument, index, (b_2) p0);
                return;
            default:
                ((ScreenTarget) p0).update();
                return;
        }
    }
}
