/*
 * Adds behaviour to the wallpaper search list for tablet-style windows. It rebuilds the grid when
 * the column count or the window mode changes. It attaches a drag listener to the adapter whenever
 * the layout manager is set up. It creates an AdHelper from the parent fragment once the views are
 * initialised.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchwallpaper.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.BaseFragment
import creator.CreatorPageListener
import ads.AdHelper
import theme.ThemeManager as WindowConfiguration

class TableSearchWallpaperFragmentView : SearchWallpaperFragmentView() {
    var windowMode = 1
    var adLauncher: AdHelper? = null
    /**
     * Skips the rebuild when neither the column count nor the window mode has changed. For
     * example, a change from 2 columns to 3 resizes lastPositions and installs a new 3-span layout
     * manager.
     */
    override fun onWindowChanged(windowConfiguration: WindowConfiguration) {
        val cols = SpanCountAndProfileEventHelper.wallpaperSpanCount(requireActivity())
        if (spanCount == cols && windowMode == windowConfiguration.windowMode) {
            return
        }
        windowMode = windowConfiguration.windowMode
        spanCount = cols
        if (wallpaperAdapter != null) wallpaperAdapter!!.setSpanCount(spanCount)
        lastPositions = IntArray(spanCount)
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        if (mRecyclerView != null) {
            mRecyclerView!!.layoutManager = layoutManager
        }
    }

    /**
     * The presenter's fromPage and fixed page labels go into the bundle passed to AdHelper,
     * together with the parent fragment.
     */
    override fun initViews() {
        super.initViews()
        val args = Bundle()
        args.putString("from_page", presenter.fromPage)
        args.putString("premiumFromPage", "thumbnaildrag")
        args.putString("rewardAdWithPage", "thumbnaildrag")
        args.putString("source", "image")
        adLauncher = AdHelper(fragment as BaseFragment<*>, args)
    }

    /**
     * Initialises the window configuration before the grid is built so that windowMode starts at
     * the current value and onWindowChanged can compare against it. The drag listener is set here
     * because addWallpapers calls this method after creating the adapter.
     */
    override fun setupLayoutManager() {
        val windowConfiguration = WindowConfiguration.getInstance()
        windowConfiguration.init(requireActivity())
        windowMode = windowConfiguration.windowMode
        super.setupLayoutManager()
        if (wallpaperAdapter != null) {
            wallpaperAdapter!!.dragListener = CreatorPageListener(this)
        }
    }
}
