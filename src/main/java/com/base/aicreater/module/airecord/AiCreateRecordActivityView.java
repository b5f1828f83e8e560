/*
 * Builds a three-tab page: it binds a layout, then either fills a ViewPager2 with three fragments
 * and links it to a TabLayout, or shows a network-error overlay with a retry button when offline.
 * inflateBinding must run first, because it stores the binding in viewBinding; setupTabs,
 * setNetErrVisible and initView all read that field and throw UninitializedPropertyAccessException
 * while it is unset. initView chooses between the two paths with a single connectivity check. The
 * fragment list and the title list are built in the same order, so pager position n shows the
 * fragment and title at index n.
 */
package com.base.aicreater.module.airecord;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.IxdeNexRecordFragment;
import adapter.FragmentListAdapter;
import babyrecord.PredictionFragment;
import app.ui.click.ActionClickListener;
import app.ui.click.PageClickListener;
import app.ui.click.TabConfigurator;
import kotlin.Lazy;
import databinding.AiCreateRecordBinding;
import app.binding.NetErrorBinding;
import app.gallery2.GuideHost;
import ai.mirror.MeMirrorFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.utils.NetworkMonitor;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;
import com.base.aicreater.widget.StatusBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class AiCreateRecordActivityView extends AiSmartActivityView<GuideHost> {

    /**
     * Assigned only inside inflateBinding; every other method re-reads it and throws if it is
     * still null.
     */
    public AiCreateRecordBinding viewBinding;
    /**
     * The three fragment fields are filled by setupTabs, so they stay null on the offline path
     * until setupTabs runs.
     */
    public MeMirrorFragment aiFragment;
    public IxdeNexRecordFragment animeFragment;
    public PredictionFragment predictionFragment;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_ai_create_record, null, false);
        // i always holds the ID of the view being looked up, so after a failed lookup it names the
        // missing view for the exception below.
        int i = R.id.ViewNetErr;
        FrameLayout viewNetErr = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (viewNetErr != null) {
            i =  R.id.includeNetErr;
            View includeNetErr = ViewBindings.findChildViewById(view, i);
            if (includeNetErr != null) {
                NetErrorBinding netErr = NetErrorBinding.bind(includeNetErr);
                i = R.id.ivBack;
                ImageView ivBack = (ImageView)ViewBindings.findChildViewById(view, i);
                if (ivBack != null) {
                    i = R.id.statusBar;
                    // statusBar and topBar must be present for the binding to build, but neither
                    // is passed into AiCreateRecordBinding.
                    StatusBar statusBar = (StatusBar)ViewBindings.findChildViewById(view, i);
                    if (statusBar != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, i);
                        if (tabLayout != null) {
                            i = R.id.topBar;
                            androidx.constraintlayout.widget.ConstraintLayout topBar = (androidx.constraintlayout.widget.ConstraintLayout)ViewBindings.findChildViewById(view, i);
                            if (topBar != null) {
                                i = R.id.viewpager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                if (viewPager != null) {
                                    androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                    // Returns the binding and also caches it in viewBinding; the
                                    // other methods depend on that cache.
                                    return viewBinding = new AiCreateRecordBinding(root, viewNetErr, netErr, ivBack, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tabLayout is missing, i is still R.id.tabLayout here, so the message ends
        // with that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Makes a new set of fragments on every call, so calling it again replaces the adapter's
     * contents and the fields with new instances.
     */
    public final void setupTabs() {
        AiCreateRecordBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 0));
        // Clears the error overlay in case the offline path showed it earlier.
        setNetErrVisible(false);
        aiFragment = new MeMirrorFragment();
        animeFragment = new IxdeNexRecordFragment();
        predictionFragment = new PredictionFragment();
        Fragment f1 = aiFragment;
        Intrinsics.checkNotNull(f1);
        Fragment f2 = animeFragment;
        Intrinsics.checkNotNull(f2);
        Fragment f3 = predictionFragment;
        Intrinsics.checkNotNull(f3);
        // Order matters: position 0 is the MeMirrorFragment, 1 the IxdeNexRecordFragment, 2 the
        // PredictionFragment.
        ArrayList fragments = CollectionsKt.arrayListOf(f1, f2, f3);

        AiCreateRecordBinding binding1 = viewBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        ViewPager2 pager = binding1.viewPager;
        FragmentActivity fragmentActivity = getFragmentActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
        // FragmentListAdapter receives the host FragmentActivity, so the pages belong to the
        // activity rather than to a parent fragment.
        pager.setAdapter(new FragmentListAdapter(fragmentActivity, fragments));
        // The titles are wrapped in a Ref.ObjectRef and handed to TabConfigurator, which is what
        // the mediator calls for each tab.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        String t1 = activity.getString(R.string.str_ai_tab);
        Intrinsics.checkNotNullExpressionValue(t1, "activity.getString(R.string.str_ai_tab)");
        String t2 = activity.getString(R.string.str_ai_anime_tab);
        Intrinsics.checkNotNullExpressionValue(t2,"activity.getString(R.string.str_ai_anime_tab)");
        String t3 = activity.getString(R.string.str_baby_prediction);
        Intrinsics.checkNotNullExpressionValue(t3, "activity.getString(R.string.str_baby_prediction)");
        // The title order has to match the fragment order above, or tabs would show the wrong
        // labels.
        ref.element = CollectionsKt.arrayListOf(t1, t2, t3);
        AiCreateRecordBinding binding2 = viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // A null ripple color turns off the touch ripple on the tabs.
        binding2.tabLayout.setTabRippleColor(null);

        binding2 = viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        // The listener is added before attach(), so it is already registered when the mediator
        // creates and selects tabs.
        binding2.tabLayout.addOnTabSelectedListener(new TabStyleListener());
        binding2 = viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        TabLayout tabLayout = binding2.tabLayout;
        ViewPager2 viewPager = binding2.viewPager;
        TabConfigurator configurator = new TabConfigurator(0, ref);
        // attach() creates one tab per adapter item and keeps tab selection and pager position in
        // sync from then on.
        new TabLayoutMediator(tabLayout, viewPager, configurator).attach();
        binding2 = viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        } else {
            // false jumps straight to the first page without a scroll animation.
            binding2.viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Shows or hides two views together: the outer error frame and the root of the included error
     * layout. Both use the same flag so they never disagree.
     */
    public final void setNetErrVisible(boolean visible) {
        AiCreateRecordBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        View viewNetErr = binding.ViewNetErr;
        Intrinsics.checkNotNullExpressionValue(viewNetErr, "mViewBinding.ViewNetErr");

        // GONE, not INVISIBLE, so the hidden overlay takes up no layout space.
        viewNetErr.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        View container = (ConstraintLayout) binding.includeNetErr.rootView;
        Intrinsics.checkNotNullExpressionValue(container, "mViewBinding.includeNetErr.netErrContainer");
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initView() {
        Lazy<NetworkMonitor> lazy = NetworkMonitor.instance;
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            // Online path: builds the pager and tabs straight away.
            this.setupTabs();
        } else {
            // Offline path: no tabs are built; the error overlay is shown and the retry button is
            // wired to a PageClickListener for this view.
            this.setNetErrVisible(true);
            AiCreateRecordBinding binding = viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }

            ((AppCompatTextView)binding.includeNetErr.retryButton).setOnClickListener(new PageClickListener(this, 0));
        }
    }
}
