package com.base.aicreater.reporter.exposure.pagestate;

import androidx.lifecycle.n_2;

import go.k_2;

import java.util.Iterator;
import java.util.List;

import app.reflect2.i_2;

import visibility.PageStateObserver;
import app.lifecycle.Visibility;
import app.lifecycle.VisibilityListener;

/**
 * Observer that tracks the page life cycle states.
 */
public final class PageLifeCycleHolder implements n_2, VisibilityListener {
    public Visibility lifeCycleState;
    public final k_2 listeners;

    /**
     * Registers itself with the given lifecycle during construction, starting from INVISIBLE.
     */
    public PageLifeCycleHolder(androidx.lifecycle.i_2 lifecycle) {
        this.lifeCycleState = Visibility.INVISIBLE;
        // The listener list comes from ListFactory, which supplies a fresh ArrayList.
        this.listeners = i_2.g(ListFactory.INSTANCE);
        lifecycle.a(this);
    }

    @Override
    public final void onVisibilityChanged(Visibility visibility) {
        // A repeated state is dropped, so observers hear only real changes.
        if (lifeCycleState == visibility) {
            return;
        }
        this.lifeCycleState = visibility;
        Iterator it = ((List) listeners.getValue()).iterator();
        while (it.hasNext()) {
            PageStateObserver observer = (PageStateObserver) it.next();
            observer.onVisibilityChanged(visibility);
            // Ordinal 0 also calls onShow, ordinal 1 onHide; any other ordinal gets only
            // onVisibilityChanged.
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
