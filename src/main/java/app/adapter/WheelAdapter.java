package app.adapter;

import java.util.List;

/**
 * Shows a list of items on a wheel. length is the longest text the wheel expects (kept for the
 * wheel's width; the items are shown whole).
 */
public final class WheelAdapter<T> implements com.contrarywind.adapter.WheelAdapter<T> {
    public final List<T> items;
    public final int length;

    public WheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public final int getItemsCount() {
        return items.size();
    }

    @Override
    public final T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public final int indexOf(T o) {
        return items.indexOf(o);
    }
}
