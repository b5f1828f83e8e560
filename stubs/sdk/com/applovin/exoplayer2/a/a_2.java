/* Stand-in for the analytics collector of the ExoPlayer copy inside the AppLovin SDK. The real collector
 * hands each player event to its listeners through these event lambdas; the stand-in SDK plays no media and
 * registers no analytics listener, so no event is ever sent and the lambdas pass nothing on. */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {

    public static void c0(b_2.a_2 eventTime, b_2 listener) {}

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {}

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData, b_2 listener) {}

    public static void i0(b_2 listener, m_2 flags) {}

    public static void m(b_2.a_2 eventTime, b_2 listener) {}

    public static void N(a_2 collector, an_2 player, b_2 listener, m_2 flags) {}

    public static void o(a_2 collector) {}

    public static void q(b_2.a_2 eventTime, b_2 listener) {}

    public static void Q(b_2.a_2 eventTime, b_2 listener) {}

    public static void r(b_2.a_2 eventTime, b_2 listener) {}

    public static void J(b_2.a_2 eventTime, b_2 listener) {}

    public static void S(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {}

    public static void U(b_2.a_2 eventTime, Exception error, b_2 listener) {}

    public static void v(b_2.a_2 eventTime, an_2.a_2 commands, b_2 listener) {}

    public static void y(b_2.a_2 eventTime, Exception error, b_2 listener) {}
}
