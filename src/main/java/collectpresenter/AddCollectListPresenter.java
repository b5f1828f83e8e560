/*
 * Drives the add-to-folder picker. init reads the target folder from the launching intent.
 * loadData and loadMore share one paged request, and page only moves forward on a successful
 * response, so a failed load-more asks for the same page again. addSelected sends the picked ids
 * as one comma-joined string. The adding flag stops a second add request from starting before the
 * first one answers.
 */
package collectpresenter;

import android.app.Activity;
import android.content.Intent;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;
import collectcontract.AddCollectListPresenterContract;
import collectcontract.AddCollectListViewContract;
import mc.Calls;
import presenter.ActivityPresenter;

/**
 * Picks wallpapers for a favourite folder (extra "CollectFolderId", as the folder's page takes it): the user's
 * favourites 20 a page; the picked ones are added to the folder on the server, then the picker closes.
 */
public final class AddCollectListPresenter extends ActivityPresenter<AddCollectListViewContract> implements AddCollectListPresenterContract {
    public static final String KEY_FOLDER_ID = "CollectFolderId";
    public static final int PAGE_SIZE = 20;
    /**
     * Stays -1 when there is no activity, no intent or no extra, and is then sent as the folder
     * id.
     */
    public long folderId = -1;
    public int page;
    public boolean adding;

    @Override
    public void init() {
        Intent intent = activity == null ? null : activity.getIntent();
        if (intent != null) {
            folderId = intent.getLongExtra(KEY_FOLDER_ID, -1);
        }
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    @Override
    public void loadMore() {
        loadPage(page + 1);
    }

    public void loadPage(int which) {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(which));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        Calls.call(activity, ApiServiceProvider.getApiService().getCollectList(params), (ResultData<WallPaper> result) -> {
            List<WallpaperBean> list = result == null || result.getResult() == null || result.getResult().getData() == null
                    ? new ArrayList<>() : result.getResult().getData();
            // The view is handed a list even on failure, empty when the response or its data is
            // missing. Only page stays unchanged.
            if (result == null || result.getRet() != 200) {
                ToastUtil.show(R.string.net_error);
            } else {
                page = which;
            }
            if (which == 1) {
                view.setAdapterData(list);
            } else {
                view.showWallpapers(list);
            }
        });
    }

    @Override
    public void addSelected(List<WallpaperBean> selected) {
        if (selected == null || selected.isEmpty()) {
            ToastUtil.show(R.string.add_collect_choose);
            return;
        }
        if (adding) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (WallpaperBean w : selected) {
            // A comma goes before every id but the first, so ids 5, 8 and 13 give "5,8,13".
            ids.append(ids.length() == 0 ? "" : ",").append(w.getId());
        }
        adding = true;
        Calls.call(activity, ApiServiceProvider.getApiService().addFolderImages(folderId, ids.toString()), (ResultData<Integer> result) -> {
            // Cleared before anything else, on failure too, so the user can try the add again.
            adding = false;
            if (result == null || result.getRet() != 200) {
                // No answer: the network; an answer that refuses: the folder or a wallpaper is gone.
                ToastUtil.show(result == null ? R.string.net_error : R.string.add_collect_failed);
                return;
            }
            ToastUtil.show(R.string.add_collect_done);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }
}
