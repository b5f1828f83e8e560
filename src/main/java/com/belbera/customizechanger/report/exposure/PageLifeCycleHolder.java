/*
 * Tracks a page's visibility and passes each change on to registered PageLifeCycleListener
 * objects. The holder registers itself on the given Lifecycle when built. It keeps the last
 * visibility in state and notifies listeners only when a new value differs from it.
 */
package com.belbera.customizechanger.report.exposure;

import an.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import hm.Lazy;
import hm.LazyKt;

import java.util.List;

import t9.PageVisibilityAware;
import z8.PageLifeCycleListener;

public final class PageLifeCycleHolder implements LifecycleObserver, PageVisibilityAware {

    /**
     * Created on first access through ListFactory, so a holder that never gets a listener never
     * allocates the list.
     */
    public final Lazy listeners = LazyKt.lazy(ListFactory.INSTANCE);
    public Visibility state = Visibility.INVISIBLE;

    public PageLifeCycleHolder(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        lifecycle.addObserver(this);
    }

    @Override
    public void onVisibilityChanged(Visibility visibility) {
        if (state == visibility) return;
        state = visibility;
        List<PageLifeCycleListener> listeners = getListeners();
        for (PageLifeCycleListener listener : listeners) {
            listener.onVisibilityChanged(visibility);
            // Ordinal 0 also gets onVisible and ordinal 1 gets onInvisible; any other constant
            // only gets onVisibilityChanged.
            switch (visibility.ordinal()) {
                case 0:
                    listener.onVisible();
                    break;
                case 1:
                    listener.onInvisible();
                    break;
            }
        }
    }

    public final void addListener(PageLifeCycleListener listener) {
        // A listener equal to one already held is skipped, so no listener is notified twice per
        // change.
        if (getListeners().contains(listener)) return;
        getListeners().add(listener);
    }

    public final List<PageLifeCycleListener> getListeners() {
        return (List<PageLifeCycleListener>) listeners.getValue();
    }
}
