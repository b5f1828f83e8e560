/*
 * Builds an activity's MVP pair during onCreate. It reads the first type argument of the
 * subclass's generic superclass, creates that view class by reflection, and links the view with a
 * presenter holder and the activity. The holder comes from getPresenter or, failing that, from the
 * activity itself when it implements MvpView. onAttach, showContent and onDetach are empty hooks
 * called around the wiring in that order, and onDestroy unbinds the created view.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.mvp.MvpView;

import mvp.base.ContentView;

import ui.BaseActivity;
import ui.PresenterView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 包装Activity<br>
 */

public abstract class BaseMvpActivity<V extends PresenterView.ActivityView> extends FragmentActivity implements ContentView {

    /**
     * Null when no view class could be found or created; onDestroy then skips the unbind.
     */
    public PresenterView.ActivityView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttach();
        MvpView presenterHolder = getPresenter();
        // getPresenter returns null unless a subclass overrides it, so an MvpView activity then
        // acts as its own holder.
        if (presenterHolder == null && this instanceof MvpView) {
            presenterHolder = (MvpView) this;
        }
        Class<V> activityViewClass = null;
        try {
            // Throws into the catch, leaving the class null, when the direct superclass is not
            // parameterized or its first argument is not a plain Class.
            Type[] pTypes = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            activityViewClass = (Class<V>) pTypes[0];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        V activityView = null;
        showContent();
        // BaseActivity as the type argument means no view is built.
        if (activityViewClass != null && !activityViewClass.getName().equals(BaseActivity.class.getName())) {
            try {
                // Needs an accessible no-arg constructor; if that fails the view stays null and
                // the holder receives null.
                activityView = activityViewClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (presenterHolder != null) {
            presenterHolder.setPresenter(activityView);
            presenterHolder.attachActivity(this);
        }
        // Covers the case where getPresenter supplied a separate holder, so this activity is wired
        // too; an activity that is its own holder was already wired above and is skipped here.
        if (this instanceof MvpView && !(presenterHolder instanceof Activity)) {
            ((MvpView) this).setPresenter(activityView);
            ((MvpView) this).attachActivity(this);
        }
        if (activityView != null) {
            activityView.attachPresenter(presenterHolder);
            activityView.attachActivity(this);
            activityView.onCreate2(savedInstanceState);
        }
        onDetach();
        presenter = activityView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unbind();
        }
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public MvpView getPresenter() {
        return null;
    }
}
