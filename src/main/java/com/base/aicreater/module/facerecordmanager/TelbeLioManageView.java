/*
 * Builds the face-record management page: a back button, a tab bar over a two-page pager for
 * single-person and multi-person records, and a network error panel with a retry button.
 * inflateBinding must run first, because it stores the binding that every other method reads. With
 * a null binding, each of those methods throws an uninitialized-property exception. initView
 * checks connectivity once: with a connection it calls initViews, which builds the pager and tabs,
 * and without one it shows the error panel and wires its retry button instead. showNetError
 * toggles both error views together, and initViews also calls it to hide them.
 */
package com.base.aicreater.module.facerecordmanager;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import adapter.FragmentListAdapter;
import app.binding.MainTabsBinding;
import app.binding.NetErrorBinding;
import app.facedialog.ClickHandler;
import telbelio.TelbeLioManagePresenter;
import app.ui.click.ActionClickListener;
import app.ui.click.TabConfigurator;
import app.telbelio.coroutine.MultiFaceManageFragment;
import app.ralvitix.SingleFaceManageFragment;
import app.utils.NetworkMonitor;

import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;
import com.base.aicreater.widget.StatusBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBinding;

public final class TelbeLioManageView extends AiSmartActivityView<TelbeLioManagePresenter> {
    public MainTabsBinding binding;
    /**
     * Each initViews call creates both fragment fields anew. They hold the pages at positions 1
     * (multi) and 0 (single).
     */
    public MultiFaceManageFragment multiFragment;
    public SingleFaceManageFragment singleFragment;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.activity_face_record_manage, null, false);
        // i always holds the ID looked up last, so a failed lookup falls through to an exception
        // that names exactly that view. For example, a layout without the tab bar ends with i =
        // R.id.tabLayout, and the message carries that resource name.
        int i = R.id.ViewNetErr;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = R.id.includeNetErr;
            View findChildViewById = ViewBindings.findChildViewById(inflate, i);
            if (findChildViewById != null) {
                NetErrorBinding bind = NetErrorBinding.bind(findChildViewById);
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.statusBar;
                    // The status bar and top bar are only checked for presence. Neither is kept in
                    // the binding.
                    if (((StatusBar) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
                        if (tabLayout != null) {
                            i = R.id.topBar;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.viewpager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
                                if (viewPager2 != null) {
                                    // The binding is stored in the field and also returned to the
                                    // caller, so both hold the same views.
                                    return this.binding = new MainTabsBinding((ConstraintLayout) inflate, frameLayout, bind, imageView, tabLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fragment order in the list must match title order below. Position 0 is single person and
     * position 1 is multi person, for both the page and its tab label.
     */
    public final void initViews() {
        MainTabsBinding mainTabsBinding = this.binding;
        if (mainTabsBinding != null) {
            mainTabsBinding.imageView.setOnClickListener(new ActionClickListener(this, 3));
            // Hides the error panel in case an earlier failed connection check showed it.
            showNetError(false);
            this.singleFragment = new SingleFaceManageFragment();
            this.multiFragment = new MultiFaceManageFragment();
            Fragment[] objArr = new Fragment[2];
            SingleFaceManageFragment singleFaceManageFragment = this.singleFragment;
            Intrinsics.checkNotNull(singleFaceManageFragment);
            objArr[0] = singleFaceManageFragment;
            MultiFaceManageFragment multiFaceManageFragment = this.multiFragment;
            Intrinsics.checkNotNull(multiFaceManageFragment);
            objArr[1] = multiFaceManageFragment;
            ArrayList arrayListOf = CollectionsKt.arrayListOf(objArr);
            MainTabsBinding mainTabsBinding2 = this.binding;
            if (mainTabsBinding2 != null) {
                ViewPager2 viewPager2 = mainTabsBinding2.viewPager;
                FragmentActivity fragmentActivity = getFragmentActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
                viewPager2.setAdapter(new FragmentListAdapter(fragmentActivity, arrayListOf));
                // The titles travel inside a Ref.ObjectRef to the TabConfigurator, which the
                // mediator calls as it configures each tab.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                String[] titles = new String[2];
                String string = this.activity.getString(R.string.str_ai_single_person);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.str_ai_single_person)");
                titles[0] = string;
                String string2 = this.activity.getString(R.string.str_ai_multi_person);
                Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.str_ai_multi_person)");
                titles[1] = string2;
                objectRef.element = CollectionsKt.arrayListOf(titles);
                MainTabsBinding mainTabsBinding3 = this.binding;
                if (mainTabsBinding3 != null) {
                    // A null ripple color turns off the touch ripple on the tabs.
                    mainTabsBinding3.tabLayout.setTabRippleColor(null);
                    MainTabsBinding mainTabsBinding4 = this.binding;
                    if (mainTabsBinding4 != null) {
                        // The style listener is added before the mediator is attached, so it is
                        // already in place when the mediator fills the tab bar.
                        mainTabsBinding4.tabLayout.addOnTabSelectedListener(new TabStyleListener());
                        MainTabsBinding mainTabsBinding5 = this.binding;
                        if (mainTabsBinding5 != null) {
                            TabLayout tabLayout = mainTabsBinding5.tabLayout;
                            ViewPager2 viewPager22 = mainTabsBinding5.viewPager;
                            new TabLayoutMediator(tabLayout, viewPager22, new TabConfigurator(1, objectRef)).attach();
                            MainTabsBinding mainTabsBinding6 = this.binding;
                            if (mainTabsBinding6 != null) {
                                // Opens on the single-person page, and smoothScroll false makes
                                // the jump without a scroll animation.
                                mainTabsBinding6.viewPager.setCurrentItem(0, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Override
    public final void initView() {
        Lazy<NetworkMonitor> instance = NetworkMonitor.instance;
        // The connection is checked only here. When it is missing, this call leaves the pager,
        // tabs and back button unset.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            initViews();
            return;
        }
        // Without a connection, only the error panel and its retry button are wired.
        showNetError(true);
        MainTabsBinding mainTabsBinding = this.binding;
        if (mainTabsBinding != null) {
            ((AppCompatTextView) mainTabsBinding.pagerHeader.retryButton).setOnClickListener(new ClickHandler(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    /**
     * Both the outer error frame and the included error container follow show together. For example,
     * show=true gives 0 (VISIBLE) to both, and show=false gives 8 (GONE) to both.
     */
    public final void showNetError(boolean show) {
        MainTabsBinding mainTabsBinding = this.binding;
        if (mainTabsBinding != null) {
            FrameLayout frameLayout = mainTabsBinding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mViewBinding.ViewNetErr");
            int i = 0;
            frameLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            MainTabsBinding mainTabsBinding2 = this.binding;
            if (mainTabsBinding2 != null) {
                // The root view of the included error layout is the container being toggled. The
                // cast relies on that root being a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) mainTabsBinding2.pagerHeader.rootView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.includeNetErr.netErrContainer");
                if (!show) {
                    i = 8;
                }
                constraintLayout.setVisibility(i);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
