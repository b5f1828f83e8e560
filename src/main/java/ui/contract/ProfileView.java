package ui.contract;


import app.ui.mvp.MvpView;

import java.util.ArrayList;

/**
 * Profile screen contract (show opens the subscribe screen); getFollowedList returns a raw ArrayList without an
 * element type.
 */
public interface ProfileView extends MvpView {
    void show();

    boolean isLoading();

    void showRetry();

    void showContent();

    void refresh();

    void showFollowers();

    void onLoadMore();

    boolean isFollowing();

    void onFollowed();

    String getUserId();

    String getUserName();

    ArrayList getFollowedList();

    void hideKeyboard();

    void clearCache();
}
