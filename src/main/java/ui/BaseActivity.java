/*
 * Base for screen delegates that hold an Activity rather than extend it; attachActivity must come
 * before onCreate2, which otherwise returns at once. onCreate2 either lets the subclass build the
 * content or inflates getLayoutId, sets it as content and binds views. It then calls
 * onContentReady and so initView, and unbind releases the binding.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.mvp.MvpView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity implements PresenterView.ActivityView {
	public Activity activity;
	public Unbinder unbinder;
	public View view;

	@Override
	public void attachActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void attachPresenter(MvpView presenter) {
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
	public void onCreate2(Bundle savedInstanceState) {
		if (activity == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(activity);
		// The custom path sets neither view nor unbinder here, so unbind has nothing from this
		// method to release.
		if (usesCustomContent()) {
			inflateContent(inflater, savedInstanceState);
		} else {
			view = inflater.inflate(getLayoutId(), null, false);
			activity.setContentView(view);
			unbinder = ButterKnife.bind(this, view);
		}
		onContentReady();
	}

	// Builds the content itself when usesCustomContent() returns true.
	public void inflateContent(LayoutInflater inflater, Bundle savedInstanceState) {
	}

	public abstract int getLayoutId();

	public final FragmentActivity getFragmentActivity() {
		// Null when no activity is attached or the activity is a plain Activity.
		return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
	}

	public boolean usesCustomContent() {
		return false;
	}

	public void onContentReady() {
		initView();
	}

	// The screens' own set-up.
	public void initView() {
	}
}
