/*
 * Holds the search screen's start state read from its intent, fetches the hot words and a page of
 * explore wallpapers, and opens a wallpaper's detail. start must run before the getters return the
 * intent's values. loadData sends two independent requests, and release drops their subscriptions.
 * openWallpaper hands the explore list and the chosen wallpaper over through EventBusHolder's
 * stacks rather than the intent.
 */
package searchpresenter;

import android.content.Intent;

import com.belbera.customizechanger.bean.HotSearchBean;
import com.belbera.customizechanger.bean.LabelBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.core.EventBusHolder;
import app.network.ApiServiceProvider;
import config.SearchKeywordManager;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import util.LoginManager;

/**
 * The search screen's presenter. The start extras: "source" (where it was opened from), "keyword" (a word to
 * search at once), "hint" (the input's hint; without one the hint rotates through the hot words). The hot words
 * are the server's primary labels, the wallpapers to explore its first page of wallpapers.
 */
public class SearchPresenter extends ActivityPresenter<SearchActivityView> implements searchcontract.SearchPresenter {

    /**
     * Holds both loadData requests so release can drop them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private String source = "";
    private String keyword = "";
    /**
     * Unlike the other strings, this stays null when no hint was given, and that null turns hint
     * rotation on.
     */
    private String hint;
    private boolean guideFinished;

    @Override
    public void start() {
        Intent intent = activity.getIntent();
        source = value(intent.getStringExtra("source"));
        // Trimming drops surrounding blanks, so "  cat " searches "cat", and a keyword of only
        // spaces counts as empty.
        keyword = value(intent.getStringExtra("keyword")).trim();
        hint = intent.getStringExtra("hint");
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    @Override
    public boolean isHintRotationEnabled() {
        return hint == null || hint.isEmpty();
    }

    @Override
    public String hintWord() {
        // With rotation on, the word comes from SearchKeywordManager's current keyword; otherwise
        // it is the fixed hint.
        return isHintRotationEnabled() ? SearchKeywordManager.INSTANCE.keyword() : hint;
    }

    @Override
    public String source() {
        return source;
    }

    @Override
    public String searchKeyword() {
        return keyword;
    }

    @Override
    public boolean isSearching() {
        // Reports whether the user is logged in.
        return LoginManager.getInstance().isLogin();
    }

    @Override
    public void setGuideFinished(boolean finished) {
        guideFinished = finished;
    }

    @Override
    public void loadData() {
        // The two requests run in parallel on the IO scheduler and deliver on the main thread, so
        // the view is only touched there.
        subscriptions.add(ApiServiceProvider.getApiService().getPrimaryLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<LabelBean>>>() {
                    @Override
                    public void onNext(ResultData<List<LabelBean>> data) {
                        ArrayList<HotSearchBean> words = new ArrayList<>();
                        if (data.getResult() != null) {
                            for (LabelBean label : data.getResult()) {
                                // Each label becomes a hot word of kind "label", with 0 as its
                                // third value and its id passed twice.
                                words.add(new HotSearchBean(label.getName(), "label", 0L, label.getId(), label.getId()));
                            }
                        }
                        view.setHotData(words);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets an empty list, the same as an empty result.
                        view.setHotData(new ArrayList<>());
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
        // Asks for the first page of 20 wallpapers, with the values passed as strings.
        Map<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        params.put("pageSize", "20");
        subscriptions.add(ApiServiceProvider.getApiService().getWallpaper(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<WallPaper>>() {
                    @Override
                    public void onNext(ResultData<WallPaper> data) {
                        // A missing result and a missing data list both end as an empty list. A
                        // present list is copied.
                        List<WallpaperBean> list = data.getResult() == null ? null : data.getResult().getData();
                        view.setExploreData(list == null ? new ArrayList<>() : new ArrayList<>(list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setExploreData(new ArrayList<>());
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** The wallpaper's detail, with the wallpapers to explore to page through. */
    @Override
    public void openWallpaper(WallpaperBean wallpaper) {
        ArrayList<WallpaperBean> list = new ArrayList<>();
        // Without an explore adapter, the detail screen gets an empty list.
        if (view.getExploreAdapter() != null) {
            list.addAll(view.getExploreAdapter().items);
        }
        ((Stack) EventBusHolder.getInstance().listStack).push(list);
        ((Stack) EventBusHolder.getInstance().entryStack).push(wallpaper);
        // The list is pushed before the wallpaper, and both are pushed before the detail screen
        // starts. Only the page name and the flag go as extras.
        Intent intent = new Intent(activity, WallpaperDetailActivity.class);
        intent.putExtra("from_page", "search");
        intent.putExtra("is_setImage", false);
        activity.startActivity(intent);
    }

    @Override
    public void release() {
        // clear unsubscribes both requests, so no late result reaches the view, and it leaves the
        // composite usable for another loadData.
        subscriptions.clear();
    }
}
