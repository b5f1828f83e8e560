package com.applovin.exoplayer2;

import android.os.Bundle;

import com.belbera.customizechanger.bean.ResultData;

import app.misc.AiPhotoHolder;
import rx.Observable;
import rx.functions.Func1;

/**
 * Helpers the compiler merged into one class: the analytics shortcut, a linear blend, and the
 * result mapper that unwraps a response's payload. MWApplication keeps one instance as the
 * app's tracker.
 */
public final class TrackerAndResultMapper implements Func1 {

    /** Reports an event with the bundle's values as attributes (none when null). */
    public static void logEvent(Bundle bundle, String event) {
        AiPhotoHolder.logEvent(bundle, event);
    }

    /** Returns (from - to) * fraction + base. */
    public static float blend(float from, float to, float fraction, float base) {
        return (from - to) * fraction + base;
    }

    /** Input must be a ResultData; its payload is emitted as it is. */
    @Override
    public Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }
}
