package creatorsearch;

import com.belbera.customizechanger.bean.MyFunsBean;

import java.util.List;

/** The creator search page as its presenter drives it: a first page, more pages, the end of a load, empty, error. */
public interface CreatorView {

    void onDataRefreshed(List<MyFunsBean> list);

    void onMoreDataLoaded(List<MyFunsBean> list);

    void onLoadFinished();

    void showEmpty();

    void onEmptyAction();

    void showError();

    /** A new search starts from no list: the view's own override drops its adapter. */
    default void clearAdapter() {
    }
}
