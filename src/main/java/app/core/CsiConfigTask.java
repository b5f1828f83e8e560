/*
 * Configures the CSI reporter with owner.h and a pk_2 built from owner.e and owner.f.a, holding
 * owner.a's lock for the whole call.
 */
package app.core;

import jb.v_2;

public final class CsiConfigTask extends v_2 {
    public final x10 owner;

    public CsiConfigTask(x10 owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {

        x10 owner = this.owner;
        pk_2 pk = new pk_2(owner.e, owner.f.a);
        synchronized (this.owner.a) {
            try {
                rk_2 reporter = gb.p_2.A.l;
                rk_2.c(
                        owner.h,
                        pk);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException is logged and swallowed, so the task still completes
                // normally.
                k20.h("Cannot config CSI reporter.", e);
            }
        }
    }
}
