package funscontract;

import com.belbera.customizechanger.bean.MyFunsBean;

/** What the fans list asks of its presenter. */
public interface MyFunsPresenter {

    void prepare();

    /** The first page. */
    void loadData();

    /** The next page. */
    void loadMore();

    /** Follows back (or stops following) the fan at the list's position. */
    void follow(MyFunsBean fan, int position);

    void release();
}
