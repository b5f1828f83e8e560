package mvp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.mvp.MvpView;
import theme.ThemeManager;

/**
 * The other version's fragment view: W's {@link ui.BaseFragment} (inflates {@link #getLayoutId()} into the
 * fragment, binds it, then runs the set-up) holding the presenter P that the host's {@code createPresenter()}
 * made. {@code base.BaseFragment} creates it and forwards its life cycle.
 */
public abstract class BaseMvpFragment<P> extends ui.BaseFragment {

    public P presenter;
    // The presenter under the name the preference settings screen reads it by.
    public P model;
    public View rootView;
    // Hears the window's shape change while the view is shown.
    public final ThemeManager.Listener themeListener = this::onThemeChanged;

    @Override
    public void attachPresenter(MvpView presenter) {
        // Null keeps the previous presenter; the cast to P is unchecked.
        if (presenter != null) {
            this.presenter = (P) presenter;
            this.model = this.presenter;
        }
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    /** The host fragment's context (it must be attached). */
    public final Context requireContext() {
        return fragment.requireContext();
    }

    @Override
    public void initView() {
        rootView = view;
        ThemeManager.getInstance().init(getHostActivity());
        ThemeManager.getInstance().register(themeListener);
        initViews();
        bindViews();
    }

    public void initViews() {
    }

    public void bindViews() {
    }

    public void onThemeChanged(ThemeManager themeManager) {
        onSpanChanged(themeManager);
    }

    public void onSpanChanged(ThemeManager themeManager) {
        onStateChanged(themeManager);
    }

    public void onStateChanged(ThemeManager themeManager) {
        onWindowConfigChanged(themeManager);
    }

    /** The window's shape changed (a tablet view rebuilds its grid). */
    public void onWindowConfigChanged(ThemeManager themeManager) {
        onWindowChanged(themeManager);
    }

    /** The same change, as the tablet wallpaper search view names it. */
    public void onWindowChanged(ThemeManager themeManager) {
        onLayoutTypeChanged(themeManager);
    }

    /** The same change, as the tablet explore, portfolio, all-works and creator recommend views name it (they lay their grid out again). */
    public void onLayoutTypeChanged(ThemeManager themeManager) {
    }

    public void onDestroyView() {
        release();
    }

    /** The view is going: it lets go of what it registered (the profile completion step's observers). */
    public void release() {
    }

    public void onDestroy() {
    }

    @Override
    public void unbind() {
        ThemeManager.getInstance().unregister(themeListener);
        super.unbind();
    }

    public final FragmentActivity getActivity() {
        return fragment != null ? fragment.getActivity() : null;
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The host activity (a fragment's context), as the follow view's notice check reads it. */
    public final FragmentActivity getContext() {
        return fragment != null ? fragment.getActivity() : null;
    }

    public final Context getViewContext() {
        return getContext();
    }

    public Fragment getHostFragment() {
        return fragment;
    }
}
