package kj;

/** Shows one kind of item of a list set up by {@link y.CountFormatter#setupList}: its row layout and its binding. */
public abstract class ItemBinder {
    public abstract int getLayoutId();

    public abstract void onBindItem(ItemHolder holder, Object item, int position);
}
