package com.belbera.customizechanger.ui.activity.cheerrank.impl

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cheerrankadapter.CheerRankPagerAdapter
import cheerrankcontract.CheerRankPresenter
import cheerranklistener.RankTabSelectedListener
import k4.ReloadClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belbera.customizechanger.R
import com.belbera.customizechanger.widget.MWToolbar
import mvp.BaseActivityView
import tabstrategy.RankTabConfigurationStrategy

open class CheerRankActivityView : BaseActivityView<CheerRankPresenter>() {

    /**
     * Looked up on first access, so these views must only be read after the layout has been set.
     */
    @JvmField
    val toolbarLazy = lazy { activity.findViewById<MWToolbar>(R.id.toolbar) }
    @JvmField
    val helpIconLazy = lazy { activity.findViewById<AppCompatImageView>(R.id.iv_help) }
    @JvmField
    val tabLayoutLazy = lazy { activity.findViewById<TabLayout>(R.id.tab_rank) }
    @JvmField
    val viewPagerLazy = lazy { activity.findViewById<ViewPager2>(R.id.vp_rank) }

    @JvmField
    var pagerAdapter: CheerRankPagerAdapter? = null

    val toolbar: MWToolbar get() = toolbarLazy.value
    private val helpIcon: AppCompatImageView get() = helpIconLazy.value
    private val tabLayout: TabLayout get() = tabLayoutLazy.value
    val viewPager: ViewPager2 get() = viewPagerLazy.value

    override fun getLayoutId() = 2131558436

    override fun setupViews() {
        presenter.loadRankList()
        setupToolbar()
        // Without an activity or its resources, the array is empty and the pager has no pages or
        // tabs.
        val types = activity?.resources?.getStringArray(2130903040) ?: emptyArray<String>()
        pagerAdapter = CheerRankPagerAdapter(types, activity as FragmentActivity)
        pagerAdapter?.presenter = presenter
        viewPager.adapter = pagerAdapter

        tabLayout.addOnTabSelectedListener(RankTabSelectedListener())
        // TabLayoutMediator.attach throws when the pager has no adapter, so the adapter is
        // assigned first.
        TabLayoutMediator(tabLayout, viewPager, RankTabConfigurationStrategy(types)).attach()
        viewPager.setCurrentItem(0)
    }

    open fun setupToolbar() {
        toolbar.setBackButtonVisible(true)
        toolbar.setTitle(2131886185)
        helpIcon.setOnClickListener(ReloadClickListener(this))
    }
}
