/*
 * Loads a favourite folder's info and then its wallpapers in pages of PAGE_SIZE, keeping every
 * loaded wallpaper in one list that backs item taps. A successful info load chains into
 * loadPage(1), so a reload rebuilds the list from the first page; loadMore asks for page + 1. Each
 * network callback returns early once release has set released, so replies arriving after that
 * touch no view.
 */
package folderdetail;

import android.content.Intent;
import android.os.Bundle;

import com.belbera.customizechanger.bean.CollectFolderDetailInfoBean;
import com.belbera.customizechanger.bean.CollectFolderDetailListBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.favorites.create.CreateFavoritesActivity;
import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.CollectFolderDetailView;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.core.EventBusHolder;
import app.network.ApiServiceProvider;
import mc.Calls;
import presenter.ActivityPresenter;

/**
 * A favourite folder: its texts and count, then its wallpapers 20 a page (newest first). The edit icon opens the
 * folder's form; back on the page, the texts are read again. A folder the server does not know closes the page.
 */
public final class CollectFolderDetailPresenterImpl extends ActivityPresenter<CollectFolderDetailContract>
        implements CollectFolderDetailPresenter {
    public static final int PAGE_SIZE = 20;
    public long folderId;
    public CollectFolderDetailInfoBean info;
    public final ArrayList<WallpaperBean> wallpapers = new ArrayList<>();
    public int page;
    public boolean resumed;
    public boolean released;

    @Override
    public void loadFolderDetail() {
        Calls.call(activity, ApiServiceProvider.getApiService().getFolderInfo(folderId), (ResultData<CollectFolderDetailInfoBean> result) -> {
            if (released) {
                return;
            }
            // A null result counts as a network failure: the page stays open and shows its retry
            // group. A reply that is not 200 or has no body closes the page instead.
            if (result == null) {
                view.finishRefresh();
                view.setNetworkGroupVisible(true);
                return;
            }
            if (result.getRet() != 200 || result.getResult() == null) {
                view.showToastAndFinish();
                return;
            }
            info = result.getResult();
            view.setNetworkGroupVisible(false);
            view.showFolderInfo(info);
            loadPage(1);
        });
    }

    public void loadPage(int which) {
        Calls.call(activity, ApiServiceProvider.getApiService().getFolderImages(folderId, which, PAGE_SIZE), (ResultData<CollectFolderDetailListBean> result) -> {
            if (released) {
                return;
            }
            // The refresh spinner stops whatever the outcome.
            view.finishRefresh();
            if (result == null || result.getRet() != 200 || result.getResult() == null) {
                // A failed first page shows the network group. A failed later page leaves the list
                // as it was, and page is not advanced, so the next loadMore asks for the same page
                // again.
                view.setNetworkGroupVisible(which == 1);
                return;
            }
            List<WallpaperBean> list = result.getResult().getData() != null ? result.getResult().getData() : new ArrayList<>();
            page = which;
            if (which == 1) {
                wallpapers.clear();
            }
            wallpapers.addAll(list);
            // The view receives only the new page plus a flag saying it replaces the list; the
            // presenter's own list holds everything, so after two pages of 20 it holds 40.
            view.updateWallpapers(list, which == 1);
            view.setEmptyVisible(wallpapers.isEmpty());
            view.setListVisible(!wallpapers.isEmpty());
            // Load-more stays on while fewer wallpapers are held than the server's total: 40 held
            // of 45 keeps it on, and 45 of 45 turns it off.
            view.setLoadMoreEnabled(wallpapers.size() < result.getResult().getTotalSize());
        });
    }

    @Override
    public void reload() {
        loadFolderDetail();
    }

    @Override
    public void loadMore() {
        loadPage(page + 1);
    }

    @Override
    public void onResume() {
        // The first load runs from the page's set-up; back from the folder's form or a wallpaper, read it again.
        if (resumed) {
            loadFolderDetail();
        }
        resumed = true;
    }

    @Override
    public void onEditClick() {
        if (info != null) {
            CreateFavoritesActivity.launch(activity, folderId, info.getTitle(), info.getDescription(), "folder_detail");
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the held list are ignored, so a tap on a stale row does nothing.
        if (position < 0 || position >= wallpapers.size()) {
            return;
        }
        // As WallpaperDetailActivity.startDetail hands a list over: the list and the one shown on the stacks.
        ((Stack) EventBusHolder.getInstance().listStack).push(new ArrayList<>(wallpapers));
        ((Stack) EventBusHolder.getInstance().entryStack).push(wallpapers.get(position));
        // The list was copied before it was pushed, so later page loads here do not change the
        // list handed over.
        activity.startActivity(new Intent(activity, WallpaperDetailActivity.class).putExtras(new Bundle()));
    }

    @Override
    public void release() {
        // Only a flag: requests already in flight still complete, but their callbacks see it and
        // return.
        released = true;
    }
}
