/*
 * Collects the template screen's state flow while the owner is at least STARTED and applies each
 * action to a TemplateView. Banner data fills the banner widget, and category data rebuilds the
 * pager adapter, page callback and tab titles. Loading-finished and network-error actions dismiss
 * the loading dialog. distinctUntilChanged drops an action equal to the one just handled.
 */
package app.template

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.base.aicreater.R
import com.base.aicreater.module.template.TemplateView
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.RectangleIndicator
import app.common.ToastUtil
import app.template.ui.CategoryPagerAdapter
import app.utils.DispatcherHolder
import app.utils.SilentExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends the calling coroutine, restarting collection on each STARTED and stopping it on
 * STOPPED; if the view has no presenter, nothing is collected.
 */
internal suspend fun observeTemplateState(owner: LifecycleOwner, view: TemplateView) {
    // Declared outside repeatOnLifecycle so the last registered callback survives a stop and
    // restart and can still be unregistered.
    var pageCallback: CategoryPageChangeListener? = null
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (view.presenter as TemplateViewModel?)?.getState()?.flowWithLifecycle(owner.lifecycle)?.distinctUntilChanged()?.collect { action ->
            when (action) {
                is TemplatePresenter.TemplateAction.NotifyBannerAction -> {
                    view.showNetError(false)
                    val bannerData = action.banners
                    //设置默认数据
                    view.viewBinding.banner.run {
                        addBannerLifecycleObserver(view.fragment)
                        setIndicator(RectangleIndicator(view.fragment.requireContext()))
                        setAdapter(TemplateBannerAdapter(bannerData))
                    }
                }

                is TemplatePresenter.TemplateAction.NotifyCategoryAction -> {
                    view.showNetError(false)
                    val categoryData = action.categories

                    // Below API 23 the tab mediator gets no categories, and the delayed reportTabs
                    // below is skipped as well.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.tabMediator?.categories = categoryData
                    }

                    view.categoryData = CategoryPagerAdapter(view.fragment, categoryData)
                    //设置Tab的ViewPager2
                    view.viewBinding.viewPager.offscreenPageLimit = 1
                    view.viewBinding.viewPager.adapter = view.categoryData
                    // Removes the callback from an earlier category action, so a repeated action
                    // leaves one listener on the pager instead of two.
                    pageCallback?.let { view.viewBinding.viewPager.unregisterOnPageChangeCallback(it) }
                    val callback = CategoryPageChangeListener(
                        view
                    )
                    pageCallback = callback
                    view.viewBinding.viewPager.registerOnPageChangeCallback(callback)
                    view.viewBinding.tabLayout.tabRippleColor = null
                    // A new mediator is attached for every category list; position indexes
                    // categoryData, which is the same list the pager adapter was built from.
                    TabLayoutMediator(
                        view.viewBinding.tabLayout,
                        view.viewBinding.viewPager,
                        // Each tab is titled with its category's name.
                    ) { tab, position -> tab.text = categoryData[position].name }.attach()
                    // Each rebuild returns the pager to the first category.
                    view.viewBinding.viewPager.currentItem = 0

                    //刷新tab item显示
                    DispatcherHolder.ioDispatcher.launch(SilentExceptionHandler() + Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            delay(1000L)
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.tabMediator?.reportTabs(view.viewBinding.tabLayout)
                        }
                    }
                }

                is TemplatePresenter.TemplateAction.LoadingFinishAction -> {
                    view.loadingDialog?.dismiss()
                }

                is TemplatePresenter.TemplateAction.NetworkErrorAction -> {
                    // A network error also ends loading, so the dialog is dismissed before the
                    // toast and error view appear.
                    view.loadingDialog?.dismiss()
                    ToastUtil.show(R.string.string_network_error)
                    view.showNetError(true)
                }

                else -> {}
            }
        }
    }
}
