package app.gallery;

import android.view.View;

import app.reflect2.Preconditions;
import app.selection.SelectionHost;
import app.util.IntTriple;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.MyWallpaperActivityView;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.MyWallpaperActivityView.SelectionHandler;

import go.n_2;

import ro.l_2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object target;

    /**
     * What item and target must be depends on kind. Kind 0 needs a wallpaper holder and an
     * ImagePathItem; any other kind needs a SelectionHost and an IntTriple. Wrong types throw
     * ClassCastException.
     */
    public ClickHandler(Object item, int kind, Object target) {
        this.kind = kind;
        this.item = item;
        this.target = target;
    }

    // kind 0 toggles a wallpaper's check box, any other kind hands the clicked item to the selection callback
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WallpaperAdapter.WallpaperViewHolder holder = (WallpaperAdapter.WallpaperViewHolder) item;
                ImagePathItem imagePathSelected = (ImagePathItem) target;
                // Read before the flip below, so it reflects the state before this click.
                if (imagePathSelected.selected) {
                    holder.adapter.selectedItems.remove(imagePathSelected);
                    WallpaperAdapter.SelectionListener selectionListener = holder.adapter.selectionListener;
                    if (selectionListener != null) {
                        // The listener must be the activity's SelectionHandler, or this cast
                        // throws.
                        SelectionHandler selectionHandler = (SelectionHandler) selectionListener;
                        MyWallpaperActivityView activityView = selectionHandler.activityView;
                        // Deselecting any item clears the select-all state, resets its icon and
                        // shows the select-all label.
                        if (activityView.allSelected) {
                            activityView.allSelected = false;
                            activityView.ivCheckAll.setImageDrawable(activityView.context.getDrawable(R.drawable.round_checkbox_normal));
                            selectionHandler.activityView.tvBottomTitle.setText(R.string.select_all);
                        }
                        selectionHandler.updateCount();
                    }
                } else {
                    // Selecting an item updates the count and shows select mode.
                    holder.adapter.selectedItems.add(imagePathSelected);
                    WallpaperAdapter.SelectionListener selectionListener = holder.adapter.selectionListener;
                    if (selectionListener != null) {
                        SelectionHandler selectionHandler = (SelectionHandler) selectionListener;
                        selectionHandler.updateCount();
                        selectionHandler.showSelectMode();
                    }
                }
                imagePathSelected.selected = !imagePathSelected.selected;
                // A full rebind, so every check icon follows the changed flags.
                holder.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                SelectionHost selectionHost = (SelectionHost) item;
                IntTriple it = (IntTriple) target;
                Preconditions.checkNotNullParameter(selectionHost, "this$0");
                // Marks the clicked view selected before the callback runs. Other views are not
                // cleared here.
                v.setSelected(true);
                l_2<IntTriple, n_2> callback = selectionHost.callback;
                Preconditions.checkNotNullExpressionValue(it, "item");
                callback.invoke(it);
                return;
            }
        }
    }
}
