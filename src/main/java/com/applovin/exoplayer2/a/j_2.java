/*
 * Holds three objects and hands them, cast per role, to static helpers: invoke passes them with
 * the received object, and onClick passes them with the clicked section and item. The two methods
 * expect different types, so an instance fits only one.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.p_2;

public final class j_2 implements p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2 {

    public final Object owner;

    public final Object config;

    public final Object target;

    public j_2(Object owner, Object config, Object target) {
        this.owner = owner;
        this.config = config;
        this.target = target;
    }

    @Override
    public final void invoke(Object p0) {
        a_2.O((b_2.a_2) owner, (ad_2) config, (com.applovin.exoplayer2.j.h_2) target, (b_2) p0);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) owner,
                (com.applovin.impl.sdk.n_2) config, (com.applovin.impl.mediation.debugger.b.a.a_2) target,
                section, item);
    }
}
