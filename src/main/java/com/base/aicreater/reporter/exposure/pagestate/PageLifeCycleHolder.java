/*
 * Keeps the page's current Visibility, which starts as INVISIBLE, and registers itself as an
 * observer on the Lifecycle it is given. On each real change it notifies every
 * PageVisibilityObserver in a lazily created list, first with the new value and then with a show
 * or hide callback.
 */
package com.base.aicreater.reporter.exposure.pagestate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.List;


import app.lifecycle.PageVisibilityObserver;
import app.lifecycle.Visibility;
import app.lifecycle.VisibilityListener;

/**
 * Observer that tracks the page life cycle states.
 */
public final class PageLifeCycleHolder implements LifecycleObserver, VisibilityListener {
    public Visibility lifeCycleState;
    public final Lazy listeners;

    public PageLifeCycleHolder(Lifecycle lifecycle) {
        this.lifeCycleState = Visibility.INVISIBLE;
        this.listeners = LazyKt.lazy(ListFactory.INSTANCE);
        lifecycle.addObserver(this);
    }

    @Override
    public final void onVisibilityChanged(Visibility visibility) {
        // Repeated reports of the same state are dropped, so observers only see transitions.
        if (lifeCycleState == visibility) {
            return;
        }
        this.lifeCycleState = visibility;
        // The list is created here on first use if nothing has read it before.
        Iterator it = ((List) listeners.getValue()).iterator();
        while (it.hasNext()) {
            PageVisibilityObserver observer = (PageVisibilityObserver) it.next();
            observer.onVisibilityChanged(visibility);
            // Ordinal 0 triggers onShow and ordinal 1 triggers onHide. Any other ordinal gets only
            // the onVisibilityChanged call above.
            int ordinal = visibility.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    observer.onHide();
                }
            } else {
                observer.onShow();
            }
        }
    }
}
