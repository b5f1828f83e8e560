package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.h.ad_2;

import java.io.IOException;

/**
 * Declares no fields, and every member is static, so callers never need an instance.
 */
public final class w0_2 {
    /**
     * Shares its parameter list with Q; both ignore the format and evaluation, so which of the two
     * a caller uses changes nothing at run time.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}

    /**
     * B, R, b0 and g0 all take an Exception and discard it; none rethrows or logs it, so an error
     * passed here goes no further.
     */
    public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {}

    public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long timeMs) {}

    public static void D(b_2 listener, b_2.a_2 eventTime, String name) {}

    /**
     * Deprecated like T, which has the same parameter list; F and U add a second long and aren't
     * deprecated.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String name, long durationMs) {}

    public static void F(b_2 listener, b_2.a_2 eventTime, String name, long timestampMs, long durationMs) {}

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean enabled) {}

    /**
     * W has the same parameter list without the deprecation mark.
     */
    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean enabled, int state) {}

    /**
     * The only method without a b_2.a_2 argument; the an_2 and b_2.b_3 values are ignored like all
     * others.
     */
    public static void I(b_2 listener, an_2 player, b_2.b_3 events) {}

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {}

    public static void K(b_2 listener, b_2.a_2 eventTime, int state) {}

    /**
     * Shares its (int, long, long) list with g.
     */
    public static void L(b_2 listener, b_2.a_2 eventTime, int count, long timeMs, long durationMs) {}

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int type, com.applovin.exoplayer2.c.e_2 counters) {}

    public static void N(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {}

    /**
     * O, a0 and v share the same load and media arguments; w takes these too, plus an IOException
     * and a boolean.
     */
    public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {}

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {}

    public static void Q(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}

    public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {}

    public static void S(b_2 listener, b_2.a_2 eventTime, String name) {}

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String name, long durationMs) {}

    public static void U(b_2 listener, b_2.a_2 eventTime, String name, long timestampMs, long durationMs) {}

    public static void V(b_2 listener, b_2.a_2 eventTime, boolean enabled) {}

    public static void W(b_2 listener, b_2.a_2 eventTime, boolean enabled, int reason) {}

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {}

    public static void Y(b_2 listener, b_2.a_2 eventTime, int state) {}

    public static void Z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {}

    /**
     * a, J and X are deprecated and take only the b_2.a_2 value; d0, i0, l0, n0 and o0 share that
     * list without deprecation.
     */
    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {}

    public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {}

    public static void b(b_2 listener, b_2.a_2 eventTime, float volume) {}

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {}

    public static void c(b_2 listener, b_2.a_2 eventTime, int state) {}

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {}

    public static void d(b_2 listener, b_2.a_2 eventTime, int width, int height) {}

    public static void d0(b_2 listener, b_2.a_2 eventTime) {}

    /**
     * Deprecated and takes four extra values, whereas d takes only two ints.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int width, int height, int rotation, float ratio) {}

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int state) {}

    public static void f(b_2 listener, b_2.a_2 eventTime, int count, long durationMs) {}

    public static void f0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {}

    public static void g(b_2 listener, b_2.a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedMs) {}

    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {}

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int type, com.applovin.exoplayer2.c.e_2 counters) {}

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {}

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int type, com.applovin.exoplayer2.v_2 format) {}

    public static void i0(b_2 listener, b_2.a_2 eventTime) {}

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int type, String name, long durationMs) {}

    public static void j0(b_2 listener, b_2.a_2 eventTime, int state) {}

    public static void k(b_2 listener, b_2.a_2 eventTime, long timeMs) {}

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {}

    public static void l(b_2 listener, b_2.a_2 eventTime, long offsetMs, int count) {}

    public static void l0(b_2 listener, b_2.a_2 eventTime) {}

    public static void m(b_2 listener, b_2.a_2 eventTime, ab_2 mediaItem, int reason) {}

    public static void m0(b_2 listener, b_2.a_2 eventTime, int state) {}

    public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 metadata) {}

    public static void n0(b_2 listener, b_2.a_2 eventTime) {}

    public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 error) {}

    public static void o0(b_2 listener, b_2.a_2 eventTime) {}

    public static void p(b_2 listener, b_2.a_2 eventTime, am_2 parameters) {}

    public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 commands) {}

    /**
     * Takes two an_2.e_2 values and an int reason, all unread.
     */
    public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int reason) {}

    public static void s(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {}

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {}

    public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 selections) {}

    public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {}

    /**
     * Even the IOException and the boolean are dropped, so a failed or cancelled load reported
     * here has no effect.
     */
    public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData,
            IOException error, boolean canceled) {}

    public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaData) {}

    public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize) {}

    /**
     * Deprecated like P, which takes the same single format argument.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {}
}
