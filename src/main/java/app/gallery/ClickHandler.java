/*
 * Serves two unrelated click paths behind one listener, chosen by kind: toggling a wallpaper's
 * selection in the wallpaper grid, and passing a sticker category item to its adapter's callback.
 * Item and target are untyped, so each branch casts them to the types its path needs.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import stickeradapter.StickerCategoryAdapter;
import app.util.IntTriple;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.MyWallpaperActivityView;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.MyWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object target;

    /**
     * What item and target must be depends on kind. Kind 0 needs a wallpaper holder and an
     * ImagePathItem; any other kind needs a StickerCategoryAdapter and an IntTriple. Wrong types throw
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
                // The flag still holds the state from before this click; it flips only after the
                // listeners run, so they see the updated list but the old flag.
                if (imagePathSelected.selected) {
                    // Removes by path, since ImagePathItem equality compares paths only.
                    holder.adapter.selectedItems.remove(imagePathSelected);
                    WallpaperAdapter.SelectionListener selectionListener = holder.adapter.listener;
                    if (selectionListener != null) {
                        // The adapter's context must be the screen's activity, or this cast
                        // throws.
                        MyWallpaperActivityView activityView = ((MyWallpaperActivity) holder.adapter.context).activityView;
                        // Once any item is deselected, not everything is checked, so the
                        // select-all control is reset to unchecked.
                        if (activityView.allChecked) {
                            activityView.allChecked = false;
                            activityView.ivCheckAll.setImageDrawable(activityView.activity.getDrawable(R.drawable.round_checkbox_normal));
                            activityView.tvBottomTitle.setText(R.string.select_all);
                        }
                        selectionListener.onSelectionChanged();
                    }
                } else {
                    // Selecting reports the count change first and then the selection itself.
                    holder.adapter.selectedItems.add(imagePathSelected);
                    WallpaperAdapter.SelectionListener selectionListener = holder.adapter.listener;
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged();
                        selectionListener.onItemSelected();
                    }
                }
                imagePathSelected.selected = !imagePathSelected.selected;
                // Rebinds every row so the check marks follow the new flag.
                holder.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                StickerCategoryAdapter selectionHost = (StickerCategoryAdapter) item;
                IntTriple it = (IntTriple) target;
                // Throws if the adapter is null.
                Intrinsics.checkNotNullParameter(selectionHost, "this$0");
                // Marks the clicked view as selected; other views' selected state is not cleared
                // here.
                v.setSelected(true);
                Function1<IntTriple, Unit> callback = selectionHost.callback;
                // Throws if the item is null, before the callback runs.
                Intrinsics.checkNotNullExpressionValue(it, "item");
                callback.invoke(it);
                return;
            }
        }
    }
}
