/*
 * Makes the tag search grid follow window changes by caching the window type and rebuilding the
 * grid only when the computed column count or that window type differs from the cached ones.
 * updateSpanCount refreshes the shared ThemeManager before the superclass builds the grid, then
 * hands the adapter a CreatorPageListener. initViews adds an AdHelper.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ads.AdHelper
import base.BaseFragment
import creator.CreatorPageListener
import theme.ThemeManager

class TableSearchTagFragmentView : SearchTagFragmentView() {
    @JvmField
    var windowType = 1

    @JvmField
    var tableHelper: AdHelper? = null

    override fun onWindowConfigChanged(windowConfiguration: ThemeManager) {
        val spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(requireContext())
        // Either difference forces a rebuild, e.g. the same 2 columns with a new window type still
        // resets.
        val shouldReset = this.spanCount != spanCount || windowType != windowConfiguration.windowType
        if (!shouldReset) return
        windowType = windowConfiguration.windowType
        this.spanCount = spanCount
        adapter?.setSpanCount(spanCount)
        lastPositions = IntArray(this.spanCount)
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

    /**
     * The window config is refreshed first so windowType matches the grid built by the superclass,
     * and the listener is set after it because the adapter may be new.
     */
    override fun updateSpanCount() {
        ThemeManager.getInstance().let {
            it.refreshWindowConfig(requireContext())
            windowType = it.windowType
        }
        super.updateSpanCount()
        adapter?.pageListener = CreatorPageListener(this)

    }

}
