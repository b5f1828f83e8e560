/*
 * Runs the search screen. One SearchPresenter is created lazily through SearchPresenterFactory on
 * first use and shared by createPresenter, back handling, finish and onResume, which all forward
 * to the presenter's view. Touch dispatch hides the soft keyboard when a press lands outside the
 * focused text field. onCreate sets the window transitions before the base class builds the page.
 */
package com.belbera.customizechanger.ui.activity.search;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import searchpresenter.SearchPresenter;

import util.LoginManager;
import util.DisplayUtils;

/**
 * 搜索界面
 */

public final class SearchActivity extends BaseActivity<SearchActivityView> {

    /**
     * Built on the first getValue call, and every later call returns that same SearchPresenter.
     * The base class and the overrides below therefore all work on one instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(SearchPresenterFactory.INSTANCE);

    public final SearchPresenter getPresenter() {
        return (SearchPresenter) presenterLazy.getValue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 如果焦点不是EditText则忽略这个事件，否则判断点击位置是否在输入框之外
            boolean shouldHideInput = false;
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // The bounds are strict, so the edges count as outside. Example: left 100 and
                // width 200 give right 300, and a touch at x = 300 sets shouldHideInput. The flag
                // stays false whenever focus is not an EditText.
                shouldHideInput = !(ev.getX() > left)
                        || !(ev.getX() < right)
                        || !(ev.getY() > top)
                        || !(ev.getY() < bottom);
            }
            if (shouldHideInput) {
                // The field loses focus only while the keyboard is actually showing, so taps
                // elsewhere keep the focus when no keyboard is up.
                if (DisplayUtils.isKeyboardShown(this)) {
                    if (v != null) {
                        v.clearFocus();
                    }
                    DisplayUtils.hideKeyboard(this);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return getPresenter();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the presenter's view alone decides what back does.
        getPresenter().view.onBackPressed();
    }

    @Override
    public void finish() {
        // The view is notified before the base finish runs, while the activity is still intact.
        getPresenter().view.onFinish();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 转场动画需要在 super.onCreate() 之前设置
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        window.setEnterTransition(TransitionInflater.from(this).inflateTransition(R.transition.search_enter_transition));
        window.setExitTransition(new Fade());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Login state is read again on every resume, so a login or logout done on another screen
        // shows up on return.
        super.onResume();
        // 判断是否登录
        getPresenter().view.setSearching(LoginManager.getInstance().isLogin());
    }
}
