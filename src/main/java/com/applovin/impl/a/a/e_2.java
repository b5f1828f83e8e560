/*
 * Bundles two static string helpers with a callback whose invoke casts its argument to i_2 and
 * calls a0; the constructor keeps none of its arguments.
 */
package com.applovin.impl.a.a;

import com.applovin.impl.sdk.x_2;

import app.ui.i_2;

import ea.p_2;

import xa.m_2;

public final class e_2 implements m_2.a_2 {

    public e_2(i_2.a_2 callback, ea.m_2 provider, p_2 extra) {
    }

    /**
     * capacity only presizes the builder; the four strings are appended in order.
     */
    public static StringBuilder a(int capacity, String str, String str2, String str3, String str4) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).append(str4);
    }

    public static void b(String str, String str2, x_2 logger, String errorStatsTag) {
        logger.f(errorStatsTag, str + str2);
    }

    @Override
    public void invoke(Object obj) {
        ((i_2) obj).a0();
    }
}
