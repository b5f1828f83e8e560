package creator;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import adapter.WallpaperAdapter;

/**
 * Compiler-merged listener lambda of the other version built as new CreatorPageListener(owner) (load more of a
 * list, the tabs of a pager, the drags and taps of a list's adapter); the owner's type picks the branch.
 * Written with the owners whose callers build so far: a screen brought into the build adds its branch here
 * (and the listener type its adapter declares).
 */
public final class CreatorPageListener implements OnLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy,
        WallpaperAdapter.OnDragRequestListener, headerfooter.HeaderState.Listener,
        com.belbera.customizechanger.ui.dialog.UploadTagDialog.OnTagDeleteListener {

    /** The screen (or adapter) that made this listener. */
    public final Object owner;

    public CreatorPageListener(Object owner) {
        this.owner = owner;
    }

    /** The list was pulled past its end: the owner loads its next page. */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (owner instanceof MyFunsFragmentView) {
            // the fans list
            MyFunsFragmentView view = (MyFunsFragmentView) owner;
            view.isLoading = true;
            view.presenter.loadMore();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView) {
            // the withdrawal records' footer pulled: their next page
            com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView v =
                    (com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView) owner;
            v.isLoading = true;
            v.mPresenter.loadMore();
        } else if (owner instanceof com.belbera.customizechanger.ui.fragment.search.child.searchcreator.impl.SearchCreatorFragmentView) {
            // the creators a search found: their next page
            ((com.belbera.customizechanger.ui.fragment.search.child.searchcreator.impl.SearchCreatorFragmentView) owner).loadMore();
        }
    }

    /** A tab of the owner's pager is made: its title. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (owner instanceof com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView) {
            // the search result page's tabs: each tab's title
            tab.setText(((com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView) owner).presenter.getTabItems().get(position).title);
        }
    }

    /** A wallpaper of the owner's tablet grid was long-pressed: the owner hands it out (or unlocks it first). */
    @Override
    public void onDragRequested(WallpaperAdapter.ItemHolder holder, WallpaperBean wallpaper, int type) {
    }

    /** A tag of the owner's tag dialog was deleted: the dialog's count follows the list. */
    public void onTagDeleted(com.belbera.customizechanger.ui.dialog.UploadTagDialog.TagAdapter adapter) {
        if (owner instanceof com.belbera.customizechanger.ui.dialog.UploadTagDialog) {
            com.belbera.customizechanger.ui.dialog.UploadTagDialog dialog = (com.belbera.customizechanger.ui.dialog.UploadTagDialog) owner;
            dialog.countText.setText(dialog.getContext().getString(com.belbera.customizechanger.R.string.tag_done_title_tips, adapter.getCount(), 5));
        }
    }

    /** A chosen tag of the upload tag page was taken off: its complete button follows the list. */
    public void onSelectedTagRemoved(adapter.SelectedTagAdapter adapter) {
        if (owner instanceof com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView) {
            ((com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView) owner).updateCompleteState();
        }
    }
}
