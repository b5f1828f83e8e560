package com.applovin.exoplayer2;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

/** R8-merged statics: event logging and the (a - b) * c + d outline; MWApplication keeps one instance. */
public final class b0_2 {

    /** Reports an event with the bundle's values as attributes (none when null). */
    public static void d(Bundle bundle, String event) {
        AiPhotoHolder.logEvent(bundle, event);
    }

    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
