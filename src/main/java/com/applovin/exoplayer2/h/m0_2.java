package com.applovin.exoplayer2.h;

/**
 * Merged-lambda holder (new m0_2(target, kind)): the picker's thumbnail strip keeps its host
 * activity in b (kind 7) and reads it back on a tap.
 */
public final class m0_2 {
    public final int a;
    public final Object b;

    public m0_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }
}
