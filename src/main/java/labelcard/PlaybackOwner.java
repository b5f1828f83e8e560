package labelcard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

import base.BaseFragment;
import gi.SearchResultPresenter;
import presenter.ActivityPresenter;
import searchresult.PlaybackPositionListener;
import util.DisplayUtils;

/**
 * The search result page (its input and the result tabs), opened on a word: by the search screen (type
 * "query") or by a label's card screen (type "label", the label's name as the word). Its listener hears the
 * guide reached and the page closed.
 */
public class PlaybackOwner extends BaseFragment<SearchResultFragmentView> {

    public PlaybackPositionListener listener;
    public PlaybackPositionListener remoteControlListener;

    public static PlaybackOwner newInstance(String keyword, String type) {
        PlaybackOwner fragment = new PlaybackOwner();
        Bundle args = new Bundle();
        args.putString("keyWorld", keyword);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static PlaybackOwner create(Context context, String pageName) {
        return newInstance(pageName, "label");
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new SearchResultPresenter();
    }

    public PlaybackPositionListener getPositionListener() {
        return listener != null ? listener : remoteControlListener;
    }

    public SearchResultFragmentView getMvpView() {
        return view;
    }

    /** The word the page searched last. */
    public String keyword() {
        return view == null ? "" : view.presenter.getKeyword();
    }

    public void setResultVisibility(int visibility) {
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    /** Leaves the results: the page's input gives up the focus and the keyboard shuts. */
    public void clearResult() {
        if (view != null && view.mEditResult != null) {
            view.mEditResult.clearFocus();
            DisplayUtils.hideKeyboard(view.mEditResult);
        }
    }
}
