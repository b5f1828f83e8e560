/*
 * Builds a fragment's MVP pair in onCreateView. It resolves the view class from the first type
 * argument of the generic superclass, creates it reflectively, wires it to a presenter holder and
 * the host activity, and lets it build the layout. The fragment returns that view's root, or null
 * when no view was created. The view is unbound in onDestroyView.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.mvp.MvpView;

import mvp.base.PresenterHolder;

import ui.BaseFragment;
import ui.PresenterView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 包装Fragment<br>
 */

public abstract class BaseMvpFragment extends Fragment implements PresenterHolder {

    /**
     * Stays null when creation fails, and onDestroyView then skips the unbind.
     */
    public PresenterView.FragmentView presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MvpView presenterHolder = getPresenter();
        if (presenterHolder == null && this instanceof MvpView) {
            presenterHolder = (MvpView) this;
        }
        Class<PresenterView.FragmentView> fragmentViewClass = null;
        try {
            // Throws into the catch when the direct superclass has no type arguments or its first
            // argument is not a plain Class.
            Type[] pTypes = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            fragmentViewClass = (Class<PresenterView.FragmentView>) pTypes[0];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        PresenterView.FragmentView fragmentView = null;
        try {
            // BaseFragment as the type argument means no view is built.
            if (fragmentViewClass != null && !fragmentViewClass.getName().equals(BaseFragment.class.getName())) {
                fragmentView = fragmentViewClass.newInstance();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        if (presenterHolder != null) {
            presenterHolder.setPresenter(fragmentView);
            // requireActivity throws if the fragment is not attached to an activity.
            presenterHolder.attachActivity(requireActivity());
        }
        // Also wires this fragment when getPresenter returned some other holder; a fragment that
        // is its own holder was already wired above.
        if (this instanceof MvpView && !(presenterHolder instanceof Fragment)) {
            ((MvpView) this).setPresenter(fragmentView);
            ((MvpView) this).attachActivity(requireActivity());
        }
        if (fragmentView != null) {
            fragmentView.attachPresenter(presenterHolder);
            fragmentView.attachFragment(this);
            fragmentView.onCreateView(inflater, container, savedInstanceState);
            // Runs only after the view has built its layout, and not at all when there is no view.
            afterCreateView();
        }
        this.presenter = fragmentView;
        return fragmentView != null ? fragmentView.getView() : null;
    }

    // Releases the presenter before the fragment's own teardown
    @Override
    public final void onDestroyView() {
        if (presenter != null) {
            presenter.unbind();
        }
        super.onDestroyView();
    }

    public void afterCreateView() {

    }

    /**
     * A no-arg hook from the holder interface, distinct from Fragment's onAttach(Context); this
     * class never calls it.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public MvpView getPresenter() {
        return null;
    }
}
