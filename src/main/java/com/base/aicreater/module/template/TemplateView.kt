/*
 * Fragment for the template screen. It inflates its binding by hand, configures the toolbar,
 * starts observeTemplateState in the lifecycle scope, shows a loading dialog and fetches data. A
 * retry button fetches again. A "more" click opens a category popup, and picking an entry moves
 * the view pager to that position. The popup reads categories from categoryData, which this class
 * reads but never assigns. Collapse and expand states of the app bar update isDragging.
 */
package com.base.aicreater.module.template

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import binding.FragmentTemplateBinding
import app.binding.NetErrorBinding
import app.template.ui.CategoryPagerAdapter
import com.base.aicreater.R
import com.base.aicreater.widget.AppToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import app.dialog.UploadWaitingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.CategoryPopup
import popup.OnCategoryListener
import tab.TemplateTabAdapter
import app.template.AppBarStateChangeListener
import app.template.OpenAiPhotoAction
import ui.PresenterFragment
import app.template.TemplateViewModel
import app.template.observeTemplateState
import androidx.core.content.ContextCompat

class TemplateView : PresenterFragment<TemplateViewModel>() {

    /**
     * Set in createCustomView, which must run before initView, showCategoryPopup or showNetError
     * touch it.
     */
    lateinit var viewBinding: FragmentTemplateBinding

    var categoryData: CategoryPagerAdapter?= null

    private var categoryPopup: CategoryPopup?= null

    /**
     * Holds the categories object the popup was built from. The !== check compares identity, so a
     * new object with equal content rebuilds the popup, while the same object changed in place
     * does not.
     */
    private var popupCategories: Any? = null

    var tabMediator: TemplateTabAdapter?= null

    /**
     * Starts true and changes only when the app bar reports state 1 or 2.
     */
    var isDragging = true

    override fun initView() {

        viewBinding.toolbar.apply {
            setBackVisible(true)
            // The toolbar's back slot shows the VIP drawable, and its click runs OpenAiPhotoAction
            // rather than navigating back.
            getIvBack().setImageResource(R.drawable.ic_vip)
            setTitleColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_black))
            setTitle(R.string.app_name)
            setOnBackClickListener(OpenAiPhotoAction(this@TemplateView) as Function0<Unit>)
        }

        // Runs in the fragment's lifecycle scope, so observation stops when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            observeTemplateState(
                fragment,
                this@TemplateView
            )
        }

        showLoading()

        // Fetching starts right after the loading dialog is shown, so the dialog is already on
        // screen when results arrive.
        presenter.fetchData()

        viewBinding.ivMore.setOnClickListener {
            fragment.lifecycleScope.launch {
                // short pause off the main thread before opening the popup
                withContext(Dispatchers.IO) {
                    delay(100L)
                }
                // After withContext, execution is back on the lifecycleScope dispatcher, which is
                // Main, so the popup is shown from the main thread.
                showCategoryPopup()
            }
        }

        viewBinding.makePhotoIncludeNetErr.retryButton.setOnClickListener {
            // A retry only fetches again; it does not show the loading dialog again.
            presenter.fetchData()
        }

        viewBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onStateChanged(state: Int) {
                // Any state other than 1 or 2 leaves isDragging unchanged.
                if (state == 1) {
                    this@TemplateView.isDragging = true
                } else if (state == 2) {
                    this@TemplateView.isDragging = false
                }
            }

        })

        // Created once. Below API 23 it stays null.
        if (tabMediator == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tabMediator = TemplateTabAdapter(viewBinding.tabLayout, fragment)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template
    }

    override fun createCustomView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        // The !! throws if no inflater is passed. The view is not attached to the container here.
        val inflate = inflater!!.inflate(R.layout.fragment_template, container, false)
        // i always holds the ID of the lookup being tried, so the final throw names the first view
        // that was missing. For example, if tab_layout is absent, i equals R.id.tab_layout when
        // the chain falls through.
        var i = R.id.app_bar_layout
        val view = ViewBindings.findChildViewById<AppBarLayout>(inflate, i)
        if (view != null) {
            i = R.id.banner
            val view2 = ViewBindings.findChildViewById<Banner<*, *>>(inflate, i)
            if (view2 != null) {
                i = R.id.iv_more
                val view3 = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
                if (view3 != null) {
                    i = R.id.makePhotoIncludeNetErr
                    val view4 = ViewBindings.findChildViewById<View>(inflate, i)
                    if (view4 != null) {
                        // The included error layout is bound from its own root view before the
                        // remaining lookups run.
                        val bind = NetErrorBinding.bind(view4)
                        i = R.id.makePhotoNetErr
                        val view5 = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
                        if (view5 != null) {
                            i = R.id.tab_layout
                            val view6 = ViewBindings.findChildViewById<TabLayout>(inflate, i)
                            if (view6 != null) {
                                i = R.id.toolbar
                                val view7 = ViewBindings.findChildViewById<AppToolbar>(inflate, i)
                                if (view7 != null) {
                                    i = R.id.view_pager
                                    val view8 = ViewBindings.findChildViewById<ViewPager2>(inflate, i)
                                    if (view8 != null) {
                                        this@TemplateView.viewBinding = FragmentTemplateBinding(
                                            inflate as ConstraintLayout,
                                            view as AppBarLayout,
                                            view2,
                                            view3 as AppCompatImageView,
                                            bind, view5,
                                            view6,
                                            view7,
                                            view8 as ViewPager2
                                        )
                                        return this@TemplateView.viewBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(i)))
    }

    override fun unbind() {
        super.unbind()
        // Closes the loading dialog so it does not stay on screen after the view is unbound.
        loadingDialog?.dismiss()
    }

    /**
     * Created once by showLoading and reused on every later call.
     */
    var loadingDialog: UploadWaitingDialog?= null

    private fun showCategoryPopup() {
        // The popup is built from the current page and the categories at that moment. Later opens
        // reuse it until the categories change.
        if (categoryPopup == null || popupCategories !== categoryData?.categories) {
            // A popup built from older categories is closed before it is replaced, and the new one
            // is built with the current page.
            categoryPopup?.dismiss()
            popupCategories = categoryData?.categories
            categoryPopup = CategoryPopup(
                viewBinding.viewPager.currentItem,
                fragment.requireContext(),
                categoryData?.categories
            )
        }
        categoryPopup?.apply {
            // currentIndex is refreshed on every open, because a reused popup may have been built
            // while another page was showing.
            val index = viewBinding.viewPager.currentItem
            currentIndex = index
            // When index is outside tabs the selection is skipped, because get would throw.
            if (index < tabs.size) {
                adapter.apply {
                    selectedItem = tabs.get(index)
                    // Setting selectedItem alone does not refresh rows, so notifyDataSetChanged
                    // redraws the highlight.
                    notifyDataSetChanged()
                }
            }
            // A new listener is built on each open and set on both the popup and its adapter,
            // replacing any earlier one.
            val listener = object : OnCategoryListener {
                override fun onItemClick(item: Any?, position: Int) {
                    // Jumps without animation; the clicked position is used directly as the pager
                    // page index.
                    viewBinding.viewPager.setCurrentItem(position,false)
                    fragment.lifecycleScope.launch {
                        // short pause off the main thread before closing the popup
                        withContext(Dispatchers.IO) {
                            delay(100L)
                        }
                        // this@apply refers to the popup, so the delayed close dismisses the popup
                        // that received the click.
                        this@apply.dismiss()
                    }

                }
            }
            this.listener = listener
            adapter.listener = listener
            // Anchored to the tab layout with zero offsets and Gravity.TOP.
            showAsDropDown(viewBinding.tabLayout,0,0,Gravity.TOP)
        }
    }

    fun showNetError(show: Boolean) {
        viewBinding.makePhotoNetErr.visibility = (if (show) View.VISIBLE else View.GONE)
        viewBinding.makePhotoIncludeNetErr.rootView.visibility = (if (!show) View.GONE else View.VISIBLE)
    }

    private fun showLoading() {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        if (loadingDialog == null) {
            loadingDialog = UploadWaitingDialog(fragment.requireContext()).apply {
                message = fragment.requireContext().getString(R.string.string_loading)
            }
        }
        loadingDialog?.show()
    }

}
