/*
 * Contract for a view that shows one follow, a loading state or an empty state.
 */
package app.follow3;

import com.belbera.customizechanger.bean.MyFollowBean;

import app.ui.mvp.MvpView;

public interface MyFollowView extends MvpView {

    void showLoading();

    void showFollow(MyFollowBean follow);

    void showEmpty();
}
