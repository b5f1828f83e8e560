/*
 * Base for delegates that hold a Fragment and create its view. onCreateView takes
 * createCustomView's result or inflates getLayoutId and binds views to this object, then runs
 * onViewCreated and so initView. The view is kept for getView until unbind clears it. The host
 * getters reach the host through the attached fragment and return null when none is attached.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment implements PresenterView.FragmentView {

	public Fragment fragment;
	public Unbinder unbinder;
	public View view;

	@Override
	public final void attachFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void unbind() {
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
		view = null;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		view = createCustomView(inflater, container);
		if (view == null) {
			// The view is not attached to container here; container only supplies layout
			// parameters.
			this.view = inflater.inflate(getLayoutId(), container, false);
			unbinder = ButterKnife.bind(this, view);
		}
		onViewCreated();
		return view;
	}

	// A non-null view replaces the layout from getLayoutId().
	public View createCustomView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void onViewCreated() {
		initView();
	}

	// The screens' own set-up.
	public void initView() {
	}

	public abstract int getLayoutId();

	@Override
	public final View getView() {
		return view;
	}

	public final FragmentActivity requireActivity() {
		// fragment.requireActivity throws when the fragment has no activity; null comes only from
		// no fragment being attached.
		return fragment != null ? fragment.requireActivity() : null;
	}

	public final FragmentActivity getActivityOrNull() {
		FragmentActivity activity = requireActivity();
		return activity instanceof FragmentActivity ? activity : null;
	}

	// The host under the names the other version's views (their tablet variants of W's views) ask it by.
	public FragmentActivity getActivity() {
		// Unlike requireActivity, this gives null when the fragment is detached.
		return fragment != null ? fragment.getActivity() : null;
	}

	public FragmentActivity getHostActivity() {
		return getActivity();
	}

	public android.content.Context getHostContext() {
		return fragment != null ? fragment.getContext() : null;
	}

	public android.content.Context getViewContext() {
		return getHostContext();
	}

}
