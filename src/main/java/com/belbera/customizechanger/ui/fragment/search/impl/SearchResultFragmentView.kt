/*
 * Runs the search results screen: a search box above a ViewPager2 of tab fragments, tied to a
 * TabLayout. initViews sizes the status bar spacer, passes the fragment arguments to the
 * presenter, fills the search box and wires the input and click listeners to this view.
 * saveSearchHistory records the typed query in the history repository. It then either opens the
 * video handbook, when the query matches one of tabTitles, or calls search. search stores the
 * keyword and reloads or switches child tabs, marking them with shouldReport so each child tracks
 * its result event once.
 */
package com.belbera.customizechanger.ui.fragment.search.impl

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.HisSearchBean
import com.belbera.customizechanger.ui.activity.videos.VideosHandbookActivity
import creator.CreatorPageListener
import fi.SearchClickListener
import fi.SearchEditorActionListener
import fi.SearchInputFilter
import fi.SearchPageListener
import fi.SearchTabItem
import fi.SearchTabSelectedListener
import fi.SearchTextWatcher
import fi.SearchTouchListener
import storage.SearchHistoryManager
import gi.SearchResultPresenter
import util.DisplayUtils
import managers.VideoConfigManager
import config.VideoGuideState
import labelcard.PlaybackOwner as SearchResultFragment
import ph.SearchChildFragment
import qh.SearchSuggestionFragment
import analytics.UsageStatsReporter
import mvp.BaseMvpFragment

open class SearchResultFragmentView : BaseMvpFragment<SearchResultPresenter>() {
    @JvmField
    @BindView(R.id.app_bar_search)
    var mAppBarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.vp_search_result)
    var mViewPager: ViewPager2? = null

    @JvmField
    @BindView(R.id.tab_search_result)
    var mTabLayout: TabLayout? = null

    @JvmField
    @BindView(R.id.iv_search_back)
    var mBackView: ImageView? = null

    @JvmField
    @BindView(R.id.iv_edit_del)
    var mDelView: ImageView? = null

    @JvmField
    @BindView(R.id.et_search)
    var mEditResult: EditText? = null

    @JvmField
    @BindView(R.id.tv_search)
    var mBtnSearch: TextView? = null

    @JvmField
    @BindView(R.id.v_status_height)
    var mStatusHeight: View? = null

    /**
     * Read from application resources when the fragment is constructed. saveSearchHistory compares
     * the query against these strings.
     */
    val tabTitles: Array<String> =
        MWApplication.getInstance().resources.getStringArray(R.array.make_hand_account)

    override fun initViews() {
        if (mStatusHeight != null) {
            // Falls back to a fixed dimension when the reported status bar height is 0, so the
            // spacer never collapses.
            var height = DisplayUtils.getStatusBarHeight(requireActivity())
            if (height == 0) {
                height = requireActivity().resources.getDimension(R.dimen.net_work_error_pic_top_margin_4)
                    .toInt()
            }
            val layoutParams = mStatusHeight!!.layoutParams
            layoutParams.height = height
            mStatusHeight!!.layoutParams = layoutParams
        }
        presenter.handleArguments(fragment.arguments)
        if (mEditResult != null) {
            val value = fragment.arguments?.getString("keyWorld") ?: ""
            mEditResult!!.setText(value)
        }

        if (mAppBarLayout != null) {
            mAppBarLayout!!.setExpanded(true)
        }

        // Only the first tab gets a page listener, and only when it is a SearchSuggestionFragment.
        val item = presenter.tabItems[0]
        if (item.fragment is SearchSuggestionFragment) {
            (item.fragment as SearchSuggestionFragment).setListener(SearchPageListener(this))
        }
        mBackView?.setOnClickListener(SearchClickListener(this, 0))
        mDelView?.setOnClickListener(SearchClickListener(this, 1))
        mBtnSearch?.setOnClickListener(SearchClickListener(this, 2))
        mEditResult?.filters = arrayOf<InputFilter>(SearchInputFilter())
        mEditResult?.setOnTouchListener(SearchTouchListener)
        mEditResult?.setOnEditorActionListener(SearchEditorActionListener(this))
        mEditResult?.addTextChangedListener(SearchTextWatcher(this))

        // 设置ViewPager
        val tabItems = presenter.tabItems
        val adapter = SearchResultPagerAdapter(tabItems, fragment)
        if (mViewPager != null) {
            // Keeps up to three pages on each side of the current one alive, so the child
            // fragments keep their loaded results while the user switches tabs.
            mViewPager!!.offscreenPageLimit = 3
            mViewPager!!.adapter = adapter
            mTabLayout?.addOnTabSelectedListener(SearchTabSelectedListener())
            TabLayoutMediator(mTabLayout!!, mViewPager!!, CreatorPageListener(this)).attach()
        }
    }

    /**
     * The app bar is expanded without animation, and the keyword is saved and written back into
     * the search box. If another tab is showing, a refresh switches to tab 0 instead of reloading.
     * A non-refresh reloads the tab currently shown. On tab 0 the first tab is always reloaded.
     */
    fun search(keyWord: String, isRefresh: Boolean) {
        mAppBarLayout?.setExpanded(true, false)
        presenter.saveKeyword(keyWord)
        mEditResult?.setText(keyWord)

        if (mViewPager?.currentItem != 0) {
            if (isRefresh) {
                val tabItem = presenter.tabItems[0]
                if (tabItem.fragment is SearchChildFragment<*>) {
                    (tabItem.fragment as SearchChildFragment<*>).shouldReport = true
                    mViewPager?.setCurrentItem(0, false)
                }
            } else {
                val tabItem = presenter.tabItems[mViewPager?.currentItem ?: 0]
                if (tabItem.fragment is SearchChildFragment<*>) {
                    val fragment = tabItem.fragment as SearchChildFragment<*>?
                    requireNotNull(fragment).shouldReport = true
                    fragment.reload()
                }
            }
        } else {
            val tabItem = presenter.tabItems[0]
            if (tabItem.fragment is SearchChildFragment<*>) {
                (tabItem.fragment as SearchChildFragment<*>?)?.shouldReport = true
                (tabItem.fragment as SearchChildFragment<*>?)?.reload()
            }
        }
    }

    /**
     * Nothing happens when the search box is not bound. The query is trimmed before it is matched
     * or stored.
     */
    fun saveSearchHistory() {
        if (mEditResult == null) return
        DisplayUtils.hideKeyboard(mEditResult!!)
        val searchValue = (mEditResult!!.text?.toString() ?: "").trim()
        val hisSearchBeans = SearchHistoryManager.getInstance().getRepository(requireActivity())
            .selectLast().toMutableList()
        val repository = SearchHistoryManager.getInstance().getRepository(requireActivity())
        var find: HisSearchBean? = null
        // A query already in the recent history only gets its time bumped and is updated in place.
        // Any other query is inserted as a new entry.
        for (bean in hisSearchBeans) {
            if (bean.value == searchValue) {
                bean.time = System.currentTimeMillis()
                find = bean
                break
            }
        }
        if (find == null) {
            find = HisSearchBean()
            find.time = System.currentTimeMillis()
            find.value = searchValue
            repository.insert(find)
        } else {
            repository.update(find)
        }

        // A query equal to one of tabTitles opens the video handbook instead of searching. Any
        // stored playback position is first handed to the position listener and then reset to the
        // -1 sentinel so it is restored only once.
        if (tabTitles.contains(searchValue)) {
            val playbackPosition = VideoGuideState.getPosition()
            if (playbackPosition != -1L) {
                (fragment as SearchResultFragment).positionListener
                    ?.onPositionRestored(playbackPosition)
                VideoGuideState.setPosition(-1L)
            }
            UsageStatsReporter.report("search")
            val context = requireActivity()
            val arguments = Bundle()
            arguments.putString("video_url", VideoConfigManager.getInstance(requireActivity()).url)
            arguments.putString("from_enter", "search")
            VideosHandbookActivity.Launcher.start(context, arguments)
        } else {
            mEditResult!!.clearFocus()
            // A typed search is not a refresh, so search reloads whichever tab is currently shown.
            search(searchValue, false)
        }
    }

    override fun getLayoutId() = R.layout.activity_ring_search

    /**
     * Serves the fragments already created in the presenter's tab items, so a page's fragment is
     * the same instance the presenter holds.
     */
    inner class SearchResultPagerAdapter(
        val tabItems: List<SearchTabItem>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return tabItems[position].fragment!!
        }

        override fun getItemCount(): Int {
            return tabItems.size
        }
    }
}
