/*
 * Subscriber that passes the outcome of a sync on to ListenerRegistry's listeners. On error each
 * listener gets onRefresh. On success each gets onChanged, then the three lists held since
 * construction are written through DatabaseProvider's cache, history and settings DAOs, and
 * finally each ListenerManager list listener gets onListCleared.
 */
package app.common;

import android.content.Context;

import app.database.DatabaseProvider;

import app.ui.toast.ToastSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class ResourceSyncObserver extends ToastSubscriber {
    public final ListenerRegistry owner;
    public final Context context2;
    public final List first;
    public final List second;
    public final List third;

    public ResourceSyncObserver(ListenerRegistry registry, Context context, List firstList, List secondList, List thirdList) {
        super();
        owner = registry;
        context2 = context;
        first = firstList;
        second = secondList;
        third = thirdList;
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
        final ListenerRegistry data = owner;
        final String msg = error.getLocalizedMessage();
        final ArrayList value = data.listeners;
        for (int i = 0; i < value.size(); i++) {
            ((ListenerRegistry.ChangeListener) value.get(i)).onRefresh();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted value carries no data; only null or a Void can pass this cast.
        final Void result = (Void) obj;
        final ListenerRegistry data = owner;
        final ArrayList value = data.listeners;
        for (int i = 0; i < value.size(); i++) {
            ((ListenerRegistry.ChangeListener) value.get(i)).onChanged();
        }
        // Listeners are told before these writes, which run on whichever thread delivers onNext;
        // first is inserted, then second is inserted, then third is updated.
        DatabaseProvider.getInstance().getCacheDao(context2).insertAll(first);
        DatabaseProvider.getInstance().getHistoryDao(context2).insertAll(second);
        DatabaseProvider.getInstance().getSettingsDao(context2).updateAll(third);

        final ListenerManager data2 = ListenerManager.getInstance();
        final ArrayList value2 = data2.listeners;
        for (int i = 0; i < value2.size(); i++) {
            ((ListenerManager.ListChangeListener) value2.get(i)).onListCleared();
        }
    }
}
