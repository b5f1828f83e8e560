package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

import mvp.BaseMvpFragment;
import presenter.ActivityPresenter;

/**
 * The other version's host fragment, in the role of W's {@link app.base.BaseMvpFragment}: it makes the presenter
 * ({@link #createPresenter()}) and the view ({@link #getViewClass()}, by default the type argument V), joins them
 * and returns the view's content; the view hears its destruction.
 */
public abstract class BaseFragment<V extends BaseMvpFragment> extends Fragment {

    public V view;
    public ActivityPresenter activityPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityPresenter = createPresenter();
        try {
            view = (V) getViewClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the view of " + getClass().getName(), e);
        }
        if (activityPresenter != null) {
            activityPresenter.setPresenter(view);
            activityPresenter.attachActivity(requireActivity());
        }
        view.attachPresenter(activityPresenter);
        view.attachFragment(this);
        return view.onCreateView(inflater, container, savedInstanceState);
    }

    /** The view's class: the type argument V unless a subclass picks another (a tablet's view). */
    public Class<?> getViewClass() {
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public ActivityPresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        if (view != null) {
            view.onDestroyView();
            view.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (view != null) {
            view.onDestroy();
        }
    }
}
