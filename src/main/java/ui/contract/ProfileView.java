package ui.contract;

import app.ads2.AdController;

import app.ui.mvp.MvpView;

import java.util.ArrayList;

/**
 * Profile screen contract and AdController; getFollowedList returns a raw ArrayList without an
 * element type.
 */
public interface ProfileView extends MvpView, AdController {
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
