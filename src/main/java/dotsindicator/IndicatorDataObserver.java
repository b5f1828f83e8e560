package dotsindicator;

import androidx.recyclerview.widget.RecyclerView;

/** Passes every change of the pager adapter's data on to the indicator's updater. */
public final class IndicatorDataObserver extends RecyclerView.AdapterDataObserver {
    public final Runnable updater;

    public IndicatorDataObserver(Runnable updater) {
        this.updater = updater;
    }

    @Override
    public void onChanged() {
        updater.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updater.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updater.run();
    }
}
