/*
 * Two int codes for recurrence: infinite is 1 and finite is 2.
 */
package com.mw.torlevel.bean;

public final class SubsOfferDetailsKt {

    public static final int FINITE_RECURRING = 2;
    public static final int INFINITE_RECURRING = 1;
}
