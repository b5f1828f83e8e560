/*
 * Mirrors the start and stop events of a lifecycle into the visible flag of the VisibilityTracker
 * passed to the constructor.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final VisibilityTracker owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        VisibilityTracker visibilityTracker = this.owner;
        j_2.f(visibilityTracker, "this$0");
        // Only ON_START and ON_STOP change the flag; every other event, ON_DESTROY included,
        // leaves it as it was.
        if (event == Lifecycle.Event.ON_START) {
            visibilityTracker.visible = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            visibilityTracker.visible = false;
        }
    }

    public VisibilityObserver(VisibilityTracker owner) {
        this.owner = owner;
    }
}
