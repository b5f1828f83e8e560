/*
 * Shows one template category as a paged list and opens a detail page when a template is chosen.
 * createCustomView inflates the layout into binding. onViewCreated sets up load-more paging, the
 * list adapter and the scroll listener, starts a coroutine in the view's lifecycle scope, and asks
 * the presenter to fetch data. openTemplate is called with this view and the chosen entity. It
 * records the template as recent, queues a report on a background executor and starts the detail
 * activity with the category and template in the Intent extras.
 */
package com.base.aicreater.module.template;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdUtils;
import ads.BackgroundExecutor;

import binding.FragmentTemplateCategoryBinding;

import com.applovin.exoplayer2.b.TemplateClickAndStickerAddRunnable;
import com.base.aicreater.R;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.lottemplatedetail.LotTemplatedDetailActivity;
import com.base.aicreater.module.templatedetail.TemplateDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.misc.AppConfig;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.telrevo.report.AiTemplateCmsReporter;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.template.TemplateCategoryPresenter;

import templatelist.TemplateListAdapter;

import app.template.TemplateAdapterSetup;
import app.template.TemplateFlowObserver;
import app.template.TemplateScrollListener;

import ui.PresenterFragment;

public final class TemplateCategoryView extends PresenterFragment<TemplateCategoryPresenter> {
    /**
     * Holds the value returned by MultiTypeAdapterKt.setup when the recycler view is configured in
     * onViewCreated.
     */
    public ai.multitype.MultiTypeAdapter pagingHelper;
    /**
     * Built once, on the first onViewCreated, from the recycler view, the host fragment and the
     * presenter's category.
     */
    public TemplateListAdapter adapter;

    public FragmentTemplateCategoryBinding binding;

    public boolean isFirstLoad;

    public boolean isLoading;

    /**
     * Entities for which isMore is true open LotTemplatedDetailActivity, and all others open
     * TemplateDetailActivity. Apart from that target class, both branches do the same steps in the
     * same order.
     */
    public static final void openTemplate(TemplateCategoryView view, AiTemplateEntity entity) {
        if (entity.isMore()) {
            AppConfig.saveRecentTemplate(view.presenter.getCategory(), entity);
            // One AiTemplateCmsReporter is created on first use and kept in
            // AdUtils.cachedListener, so every later template click reuses that same instance.
            if (AdUtils.cachedListener == null) {
                AdUtils.cachedListener = new AiTemplateCmsReporter();
            }
            AiTemplateCmsReporter reporter = AdUtils.cachedListener;
            Intrinsics.checkNotNull(reporter);
            // The report task is handed to BackgroundExecutor before the detail activity is
            // started.
            BackgroundExecutor.execute(new TemplateClickAndStickerAddRunnable(reporter, 6, entity));
            FragmentActivity context = view.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Bundle bundle = new Bundle();
            // The detail page receives both the category and the template as Parcelables under the
            // keys "category" and "template".
            bundle.putParcelable("category", view.presenter.getCategory());
            bundle.putParcelable("template", entity);
            Intent intent = new Intent(context, LotTemplatedDetailActivity.class);
            intent.putExtras(bundle);
            ContextCompat.startActivity(context, intent, null);
        } else {
            AppConfig.saveRecentTemplate(view.presenter.getCategory(), entity);
            if (AdUtils.cachedListener == null) {
                AdUtils.cachedListener = new AiTemplateCmsReporter();
            }
            AiTemplateCmsReporter cachedListener = AdUtils.cachedListener;
            Intrinsics.checkNotNull(cachedListener);
            BackgroundExecutor.execute(new TemplateClickAndStickerAddRunnable(cachedListener, 6, entity));
            FragmentActivity context = view.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Bundle bundle = new Bundle();
            bundle.putParcelable("category", view.presenter.getCategory());
            bundle.putParcelable("template", entity);
            Intent intent = new Intent(context, TemplateDetailActivity.class);
            intent.putExtras(bundle);
            ContextCompat.startActivity(context, intent, null);
        }
    }

    @Override
    public final void onViewCreated() {
        SmartRefreshLayout refreshLayout = getViewBinding().refreshLayout;
        // Pull-to-refresh is off and only load-more is on, so paging only moves forward from the
        // bottom of the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        Context context = refreshLayout.getContext();
        // The load-more footer is built with the refresh layout's own context.
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnLoadMoreListener(new com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback(this, 3));
        RecyclerView recyclerView = getViewBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recyclerView");
        this.pagingHelper = ai.multitype.MultiTypeAdapterKt.setup(recyclerView, new TemplateAdapterSetup(this));
        getViewBinding().recyclerView.addOnScrollListener(new TemplateScrollListener(this));
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
        // The coroutine runs in the scope of the view's lifecycle owner, so it is cancelled when
        // the fragment's view is destroyed rather than when the fragment itself is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplateFlowObserver(fragmentActivity, this, null));
        TemplateCategoryPresenter templatePresenter = this.presenter;
        // fetchData is called on every onViewCreated while a presenter exists.
        if (templatePresenter != null) {
            templatePresenter.fetchData();
        }
        // The null check keeps an adapter from an earlier view creation instead of building a new
        // one.
        if (adapter == null) {
            RecyclerView listView = getViewBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(listView, "viewBinding.recyclerView");
            Fragment hostFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(hostFragment, "fragment");
            AiCategory category = this.presenter.getCategory();
            adapter = new TemplateListAdapter(listView, hostFragment, category);
        }
    }

    @Override
    public final View createCustomView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNull(inflater);
        View inflated = inflater.inflate(R.layout.fragment_template_category, group, false);
        // missingViewId holds the id that was looked up last, so a failed lookup reports the
        // resource name of that exact view.
        int missingViewId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, missingViewId);
        if (recyclerView != null) {
            missingViewId = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflated, missingViewId);
            if (refreshLayout != null) {
                ConstraintLayout root = (ConstraintLayout) inflated;
                this.binding = new FragmentTemplateCategoryBinding(root, recyclerView, refreshLayout);
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater!!, cont\u2026ing = this\n        }.root");
                return root;
            }
        }

        String resourceName = inflated.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_template_category;
    }

    public final FragmentTemplateCategoryBinding getViewBinding() {
        FragmentTemplateCategoryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // Reading the binding before createCustomView has run fails here with an
            // uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return viewBinding;
    }
}
