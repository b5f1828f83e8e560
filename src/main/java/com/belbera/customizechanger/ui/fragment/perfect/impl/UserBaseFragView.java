/*
 * Basic information step of the profile setup, with gender, birthday, skip, back and finish
 * controls over a view model shared with the host activity. initView first checks whether the user
 * is new. New users get the saved birthday copied into userInfo, a live-data observer, tablet
 * constraints and click listeners; other users are sent on through navigation. The view model
 * comes from a lazy initializer scoped to the activity, and release removes the fragment's
 * observers from the same live data.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import analytics.EventTracker;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoFactory;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoViewModel;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo;

import util.DimenUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import listeners.GenderCheckListener;

import mvp.BaseMvpFragment;

import observers.UserInfoObserver;

import preference.UserBaseClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import theme.ThemeManager;

import util.ActivityUtils;

/**
 * 基本信息填写
 */
public final class UserBaseFragView extends BaseMvpFragment<Object> {

    @BindView(R.id.user_base_root) public ConstraintLayout mRootView;
    @BindView(R.id.iv_back) public View mBack;
    @BindView(R.id.tv_skip) public View mSkipView;
    @BindView(R.id.rg_sex) public RadioGroup mRadioGroup;
    @BindView(R.id.rb_male) public RadioButton mMaleView;
    @BindView(R.id.tv_sel_birthday) public AppCompatTextView mTvSelBir;
    @BindView(R.id.tv_next_finish) public AppCompatTextView mUserInfoFinish;

    public final long defaultBirthdayMillis = 1104508800000L;
    /**
     * Holds the form's values; initView seeds its birthday from the view model.
     */
    public final UserInfo userInfo = new UserInfo();
    /**
     * Created on first getValue, through getUserInfoViewModel.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new UserBaseFragView.ViewModelInit());

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        applyConstraints();
    }

    /**
     * Only tablets get this layout. The finish button spans the parent from start to end, with a
     * 46dp height, a 16dp bottom margin and a maximum width from dpToPxClamped(504, 16). Other
     * devices keep the layout file's constraints.
     */
    public final void applyConstraints() {
        Activity activity = getHostActivity();
        if (ActivityUtils.isTablet(activity)) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.constrainWidth(R.id.tv_next_finish, ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.constrainHeight(R.id.tv_next_finish, DimenUtils.dpToPx(getHostActivity(), 46.f));
            constraintSet.connect(R.id.tv_next_finish, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DimenUtils.dpToPx(getHostActivity(), 16.f));
            constraintSet.connect(R.id.tv_next_finish, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.tv_next_finish, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.constrainMaxWidth(R.id.tv_next_finish, DimenUtils.dpToPxClamped(getHostActivity(), 504.f, 16.f));
            constraintSet.applyTo(mRootView);
        }
    }

    @Override
    public void release() {
        // Observers are removed after the parent release, using the same fragment owner that
        // initView registered with.
        super.release();
        getUserInfoViewModel()
                .getMUserInfoLiveData()
                .removeObservers(fragment);
    }

    @Override
    public void initView() {
        if (getUserInfoViewModel().isNewUser()) {
            UserInfo data = getUserInfoViewModel().getData();
            String bir;
            // A missing view model record or birthday becomes an empty string, so userInfo never
            // gets a null birthday from here.
            if (data == null || (bir = data.getBir()) == null) {
                bir = "";
            }
            userInfo.setBir(bir);
            getUserInfoViewModel().getMUserInfoLiveData().observe(fragment, new UserInfoObserver(this));
            // The show event is tracked only when the view model has no data yet.
            if (getUserInfoViewModel().getData() == null) {
                EventTracker.trackEvent(MWApplication.instance, "basic_information_show", null);
            }

            applyConstraints();

            // The second argument selects which view was clicked
            if (mBack != null) {
                mBack.setOnClickListener(new UserBaseClickListener(this, 0));
            }

            if (mSkipView != null) {
                mSkipView.setOnClickListener(new UserBaseClickListener(this, 1));
            }

            if (mRadioGroup != null) {
                mRadioGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
            }

            if (mTvSelBir != null) {
                mTvSelBir.setOnClickListener(new UserBaseClickListener(this, 2));
            }

            if (mUserInfoFinish != null) {
                mUserInfoFinish.setOnClickListener(new UserBaseClickListener(this, 3));
            }
        } else {
            // Users who are not new skip the form. navigateSafely receives the preference action
            // and a lambda that navigates to the portrait destination when it runs.
            ActivityUtils.navigateSafely(NavHostFragment.findNavController(fragment), R.id.userBase2Preference, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    NavHostFragment.findNavController(fragment).navigate(R.id.userBase2Portrait);
                    return Unit.INSTANCE;
                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_base;
    }

    /**
     * Builds the view model from the host activity's ViewModelStore, so the activity and its other
     * fragments share one instance. The edit flag comes from the activity intent's boolean extra
     * and is false when absent.
     */
    private final class ViewModelInit extends Lambda<PerfectInfoViewModel> implements Function0<PerfectInfoViewModel> {

        ViewModelInit() {
            super(0);
        }

        @Override
        public PerfectInfoViewModel invoke() {
            boolean isEdit = fragment
                    .requireActivity()
                    .getIntent()
                    .getBooleanExtra("extra_name", false);
            return new ViewModelProvider(
                    fragment.requireActivity().getViewModelStore(),
                    new PerfectInfoFactory(isEdit, false, 2, null))
                    .get(PerfectInfoViewModel.class);
        }
    }

    /**
     * The first call runs ViewModelInit and later calls return the same instance, so the view
     * model is fixed for this view's lifetime.
     */
    public final PerfectInfoViewModel getUserInfoViewModel() {
        return (PerfectInfoViewModel) viewModelLazy.getValue();
    }
}
