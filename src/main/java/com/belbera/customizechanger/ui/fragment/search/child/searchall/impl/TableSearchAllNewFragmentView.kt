/*
 * Makes the all-results search grid follow window changes by caching the window type and
 * rebuilding the staggered grid only when the computed column count or that window type differs
 * from the cached values. initLayoutManager refreshes the shared ThemeManager before the
 * superclass builds the first layout, so windowType matches the config that layout starts from,
 * then hands the adapter a CreatorPageListener. initViews adds an AdHelper on top of the inherited
 * setup.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchall.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ads.AdHelper
import base.BaseFragment
import creator.CreatorPageListener
import theme.ThemeManager

class TableSearchAllNewFragmentView : SearchAllNewFragmentView() {

    @JvmField
    var windowType = 1

    @JvmField
    var tableHelper: AdHelper? = null


    override fun onWindowConfigChanged(windowConfiguration: ThemeManager) {
        val spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(requireContext())
        // A change in either value triggers a rebuild, e.g. going from 2 to 3 columns with the
        // same window type still resets the grid.
        val shouldReset = this.spanCount != spanCount || windowType != windowConfiguration.windowType
        if (!shouldReset) return
        windowType = windowConfiguration.windowType
        this.spanCount = spanCount
        getAdapter()?.setSpanCount(this.spanCount)
        // The position buffer is reallocated so its length equals the new column count.
        positions = IntArray(this.spanCount)
        mRecyclerView?.layoutManager =
            StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
    }

    override fun initViews() {
        super.initViews()
        tableHelper = AdHelper(
            fragment as BaseFragment<*>,
            Bundle().apply {
                putString("from_page", presenter.getFromPage())
                putString("premiumFromPage", "thumbnaildrag")
                putString("rewardAdWithPage", "thumbnaildrag")
                putString("source", "image")
            }
        )
    }

    override fun initLayoutManager() {
        ThemeManager.getInstance().let {
            it.refreshWindowConfig(requireContext())
            windowType = it.windowType
        }
        super.initLayoutManager()
        getAdapter()?.pageListener = CreatorPageListener(this)
    }


}
