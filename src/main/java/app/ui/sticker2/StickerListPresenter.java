/*
 * Pages through sticker results for a list view. refresh resets to page 1 with a random seed in 0
 * to 9, while loadMore keeps the current page and seed; both go through loadStickers, which sends
 * curPage, pageSize and seed as strings on the shared task. The response handler replaces the held
 * list on page 1 or appends to the view on later pages, then advances curPage and takes the next
 * seed. Page and seed change only when a response arrives, so an error leaves them as they were
 * for a retry.
 */
package app.ui.sticker2;

import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.StickersTask;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersResult;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import stickercontract.StickerPresenterContract;
import stickercontract.StickerViewContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StickerListPresenter extends AbstractMvpView<StickerViewContract> implements StickerPresenterContract {
    /**
     * seed and itemCount start at 0 and curPage at 1; curPage only grows in onNext.
     */
    public int seed, itemCount, curPage = 1;

    public int pageSize = 20;

    public final StickersTask stickerRequest = new StickersTask();

    /**
     * Holds only page-1 results; later pages go to the view through appendList but are never added
     * here.
     */
    public ArrayList stickers = new ArrayList();

    public HashMap<Long, String> nameCache = new HashMap<>();

    public Category category;
    public Category subCategory;

    @Override
    public final void clearSeed() {
        // The next load then sends seed 0 unless refresh or a response replaces it.
        this.seed = 0;
    }

    @Override
    public final Category getCurrentCategory() {
        return this.category;
    }

    /**
     * Returns subCategory rather than category; neither field is assigned within this class.
     */
    @Override
    public final Category getParentCategory() {
        return this.subCategory;
    }

    @Override
    public final void loadMore() {
        // No page change here: onNext already advanced curPage after the previous response.
        this.loadStickers();
    }

    @Override
    public final void refresh() {

        this.curPage = 1;
        // IntRange(0, 9) is inclusive, so the seed is one of ten values from 0 to 9.
        IntRange aiPhotoRange = new IntRange(0, 9);
        int randomSeed = RandomKt.nextInt(Random.Default, aiPhotoRange);
        this.seed = randomSeed;
        this.loadStickers();
    }

    @Override
    public final void loadStickers() {
        // Every value goes as a string, e.g. a first refresh with seed 4 sends curPage "1",
        // pageSize "20", seed "4".
        HashMap params = new HashMap();
        {
            params.put("curPage", String.valueOf(this.curPage));
            params.put("pageSize", String.valueOf(this.pageSize));
            params.put("seed", String.valueOf(this.seed));
        }
        // The single StickersTask is reused, so its params are replaced on each call.
        stickerRequest.setParams(params);
        stickerRequest.execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The network view appears only when nothing has loaded yet; with earlier stickers
                // held it stays hidden.
                boolean isEmpty = true;

                ArrayList<StickersBean> arrayList = stickers;
                if (arrayList != null && !arrayList.isEmpty()) {
                    isEmpty = false;
                }

                if (isEmpty) {
                    mPresenterView.setNetworkGroupVisible(true);
                }
                // Both finish calls run because the failed request may have come from either
                // refresh or loadMore.
                mPresenterView.finishRefresh();
                mPresenterView.finishLoadMore();
            }

            @Override
            public void onNext(Object response) {
                StickersResult stickersResponse = (StickersResult) response;
                mPresenterView.setNetworkGroupVisible(false);
                // A null response or null data keeps the old list but still ends the refresh.
                if (curPage == 1) {
                    List<StickersBean> data = stickersResponse != null ? stickersResponse.getData() : null;
                    if (data != null) {
                        stickers.clear();
                        stickers.addAll(data);
                        ((StickerViewContract) mPresenterView).showList(stickers);
                    }
                    mPresenterView.finishRefresh();
                } else if (curPage > 1) {
                    List<StickersBean> data = stickersResponse != null ? stickersResponse.getData() : null;
                    if (data != null) {
                        ((StickerViewContract) mPresenterView).appendList(data);
                    }
                    mPresenterView.finishLoadMore();
                }
                // Advances even when data was null, so the next loadMore asks for the following
                // page.
                curPage++;
                // Next page uses the server's seed, or a fresh random one without a response
                seed = stickersResponse != null ? stickersResponse.getSeed() : RandomKt.nextInt(Random.Default, new IntRange(0, 9));
            }
        });
    }

    @Override
    public final ArrayList getStickers() {
        return this.stickers;
    }
}
