package com.github.mikephil.charting.data;

/** MPAndroidChart (not served): one point of a line, x and y. */
public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
