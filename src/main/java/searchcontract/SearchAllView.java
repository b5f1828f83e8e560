package searchcontract;

import android.widget.TextView;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.SearchAllBean;

/** The sectioned "all" search page as its presenter and listeners drive it. */
public interface SearchAllView {

    void showEmpty();

    void showError();

    void showSearchResult(SearchAllBean bean);

    /** A creator's follow button was tapped. */
    void onFollowClick(MyFunsBean value, TextView view);
}
