package mvp;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import app.ui.mvp.MvpView;
import theme.ThemeManager;
import user.UserInfoStore;

/**
 * The other version's activity view: W's {@link ui.BaseActivity} (inflates {@link #getLayoutId()} into the host,
 * binds it, then runs the set-up) holding the presenter P that the host's {@code createPresenter()} made.
 * {@code base.BaseActivity} creates it and forwards its life cycle.
 */
public abstract class BaseMvpView<P> extends ui.BaseActivity {

    public P presenter, mPresenter;
    // The presenter under the name the profile completion screen's view reads it by.
    public P mModel;
    public Activity mActivity;
    public Context context;
    // The signed-in user's profile (nickname, introduction, gender, birthday, avatar) that the profile screens edit.
    public final UserInfoStore userInfoStore = UserInfoStore.INSTANCE;
    // Hears the window's shape change while the view is shown.
    public final ThemeManager.Listener themeListener = this::onThemeChanged;

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        mActivity = activity;
        context = activity;
    }

    @Override
    public void attachPresenter(MvpView presenter) {
        // Null keeps the previous presenter; the cast to P is unchecked.
        if (presenter != null) {
            this.presenter = mPresenter = (P) presenter;
            mModel = this.presenter;
        }
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initView() {
        ThemeManager.getInstance().init(activity);
        ThemeManager.getInstance().register(themeListener);
        initViews();
        setupViews();
        bindViews();
        showCreatorFragment();
        onViewReady();
        onViewCreated();
    }

    /** The set-up's last step under the name the video guide's view gives it. */
    public void onViewCreated() {
    }

    /** Runs last in the set-up, once the content is bound. */
    public void onViewReady() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void bindViews() {
    }

    // Asks the view to read its data again.
    public void refreshData() {
    }

    /** The set-up step under the name the creator cheer rank screen's view gives it (it adds its rank page). */
    public void showCreatorFragment() {
    }

    public void onThemeChanged(ThemeManager themeManager) {
        updateGridLayout(themeManager);
        onDisplayChanged(themeManager);
        onScreenConfigChanged(themeManager);
        onWindowConfigurationChanged(themeManager);
    }

    public void onWindowConfigurationChanged(ThemeManager themeManager) {
    }

    public void onDisplayChanged(ThemeManager themeManager) {
    }

    public void onScreenConfigChanged(ThemeManager themeManager) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ThemeManager.getInstance().update(activity);
        onConfigurationChanged(util.ActivityUtils.isInMultiWindowMode(activity), newConfig);
    }

    /** The configuration change with whether the window shares the screen (multi-window). */
    public void onConfigurationChanged(boolean inMultiWindow, Configuration newConfig) {
        onWindowConfigChanged(inMultiWindow, newConfig);
    }

    /** The same, as the picture-set detail screen's tablet view names it. */
    public void onWindowConfigChanged(boolean inMultiWindow, Configuration newConfig) {
    }

    /** The window's shape changed: a grid view sets its columns again (the picture-set detail's tablet view). */
    public void updateGridLayout(ThemeManager themeManager) {
    }

    public void onDestroy() {
    }

    /** The window went into or out of multi-window mode. */
    public void onMultiWindowChanged(boolean isInMultiWindowMode, Configuration newConfig) {
    }

    /** The same, under the name the receiving account form's tablet view gives it. */
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
    }

    /** Frees what the view holds (animations, timers) as the host goes: unbind calls it first. */
    public void release() {
    }

    @Override
    public void unbind() {
        release();
        ThemeManager.getInstance().unregister(themeListener);
        super.unbind();
    }

    public final FragmentActivity getActivity() {
        return getFragmentActivity();
    }

    public final FragmentActivity getHostActivity() {
        return getFragmentActivity();
    }

    public final Context getContext() {
        return activity;
    }

    public final P getPresenter() {
        return presenter;
    }

    /** The presenter, under the name the works data view reads it ({@code mvpPresenter}). */
    public final P getMvpPresenter() {
        return presenter;
    }
}
