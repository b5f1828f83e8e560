/*
 * Listener the sticker group fragment registers while it is visible. When the action fires, it
 * scrolls the fragment's sticker list back to the first position and then asks the view to reload
 * its data. It does nothing if the fragment has no presenter.
 */
package app.sticker.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.manage.SimpleListener;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopAction implements SimpleListener {

    /**
     * The fragment whose list is scrolled and whose view is refreshed. It is fixed at
     * construction.
     */
    public final StickerGroupFragment owner;

    @Override
    public final void onAction() {
        StickerGroupFragment instance = this.owner;
        int position = StickerGroupFragment.INITIAL_INDEX;
        // Fails fast with a null-pointer error if this action was built with a null fragment,
        // before any of the fragment's fields are read.
        Intrinsics.checkNotNull(instance, "this$0");
        if (instance.stickerParams == null) {
            return;
        }
        RecyclerView recyclerView = ((StickerGroupFragmentView) instance.fragmentView).recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(StickerGroupFragment.INITIAL_INDEX);
        }
        // This runs even when the RecyclerView is absent, so the data reload happens whether or
        // not the scroll did.
        instance.fragmentView.refreshData();
    }

    public ScrollToTopAction(StickerGroupFragment instance) {
        this.owner = instance;
    }
}
