/*
 * Runs the search screen: it binds the search box, the hot-word grid, the explore list and the
 * history tag cloud, and it switches between that keyword panel and a result fragment. initView
 * wires the listeners and adapters and then asks the presenter to load; the presenter answers
 * through setHotData and setExploreData. doSearch records the query in history, then either opens
 * the guide video or shows results through showSearchResult. A main-looper handler reposts
 * hintRotator every hintIntervalMs to cycle the box hint through hotList, and hotIndex is shared
 * by the rotator, setHotData and updateHintWord. onDestroy drops the pending posts before
 * releasing the presenter.
 */
package com.belbera.customizechanger.ui.activity.search.impl

import analytics.EventTracker
import analytics.UsageStatsReporter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import butterknife.BindView
import butterknife.OnClick
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.HisSearchBean
import com.belbera.customizechanger.bean.HotSearchBean
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.bean.getDevice
import com.belbera.customizechanger.bean.getLanguage
import com.belbera.customizechanger.report.exposure.ExposureState
import com.belbera.customizechanger.ui.activity.videos.VideosHandbookActivity
import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperListFragment
import com.belbera.customizechanger.widget.DividerItemDecoration
import com.belbera.customizechanger.widget.tag.TagCloudLayout
import config.SearchKeywordManager
import managers.VideoConfigManager
import config.VideoGuideState
import kotlinx.coroutines.launch
import mvp.BaseMvpView
import scroller.AutoScroller
import searchadapter.ExploreAdapter
import searchadapter.HistoryAdapter
import searchadapter.HotAdapter
import searchcontract.SearchPresenter
import searchcontract.SearchView
import searchcontract.SearchWordListener
import searchlistener.EditorActionListener
import searchlistener.EnterTransitionListener
import searchlistener.FocusTask
import searchlistener.HintClickListener
import searchlistener.HisObserver
import searchlistener.InputFilterBlank
import searchlistener.InputFilterKeyword
import searchlistener.SearchTouchListener
import searchlistener.TextChangedListener
import labelcard.PlaybackOwner
import searchresult.PlaybackPositionListener
import storage.SearchHistoryManager
import task.HotRecyclerRunnable
import tools.ActivityUtils
import app.common.AccountManager
import util.JsonUtils
import util.DisplayUtils
import app.common.ToastUtil
import java.util.ArrayList
import java.util.Date

class SearchActivityView : BaseMvpView<SearchPresenter>(), SearchView, SearchWordListener {

    /**
     * 10 * 1000 gives 10000 ms between hint changes, and every repost of hintRotator uses this
     * delay.
     */
    val hintIntervalMs: Long = 10 * 1000L
    var hotAdapter: HotAdapter? = null
    var exploreAdapter: ExploreAdapter? = null
    var historyAdapter: HistoryAdapter? = null

    @JvmField
    @BindView(R.id.search_container)
    var mSearchContainer: FragmentContainerView? = null

    @JvmField
    @BindView(R.id.et_search)
    var mEditText: EditText? = null

    @JvmField
    @BindView(R.id.iv_edit_del)
    var mEditDelImageView: ImageView? = null

    @JvmField
    @BindView(R.id.tv_search)
    var mSearchText: TextView? = null

    @JvmField
    @BindView(R.id.tv_del)
    var mDelImageView: ImageView? = null

    @JvmField
    @BindView(R.id.cl_search_keywords)
    var mSearchKeyWordsLayout: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.fl_search_result)
    var mSearchResultLayout: FrameLayout? = null

    @JvmField
    @BindView(R.id.rv_hot)
    var mHotRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.rv_explore)
    var mExploreRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tag_his_search)
    var mTagHotSearchLabel: TagCloudLayout? = null

    @JvmField
    @BindView(R.id.his_group)
    var hisGroup: Group? = null

    @JvmField
    @BindView(R.id.explore_group)
    var exploreGroup: Group? = null

    @JvmField
    @BindView(R.id.tv_hot_tip)
    var mTvHotTip: TextView? = null

    /**
     * Position in hotList of the hint now shown. The rotator advances it and wraps it to 0, and
     * setHotData and updateHintWord reset it.
     */
    var hotIndex: Int = 0
    var autoScroller: AutoScroller? = null

    override fun setHotData(hotWords: ArrayList<HotSearchBean>) {

        // The cast needs SearchKeywordManager.keywords to be a mutable ArrayList. Only the first
        // non-empty server list seeds it, and the first value is saved as the keyword.
        val localHot = SearchKeywordManager.keywords as ArrayList<HotSearchBean>
        if (localHot.isEmpty() && hotWords.isNotEmpty()) {
            localHot.addAll(hotWords)
            SearchKeywordManager.saveKeyword(localHot[0].value)
        }

        hotAdapter?.apply {

            if (presenter.isHintRotationEnabled()) {

                // Removing before posting keeps a single pending rotation even when setHotData
                // runs more than once.
                handler.removeCallbacks(hintRotator)
                handler.postDelayed(hintRotator, hintIntervalMs)
            }

            if (hotWords.isNotEmpty()) {

                // The first hot word becomes the hint only when the presenter supplies no hint
                // word of its own.
                if (presenter.hintWord().isNullOrEmpty()) {

                    mEditText?.hint = hotWords[0].value
                }
            }

            (activity as FragmentActivity).lifecycleScope.launch {

                hotList.clear()
                hotList.addAll(hotWords)

                // When rotation is on and guideTime is not -1, the
                // R.string.mw_how_hand_account_str text is put at the front of hotList unless a
                // hot word already has that value, so the hint rotation includes it.
                val guideTime = VideoGuideState.guideTime()
                if (presenter.isHintRotationEnabled() && guideTime != -1L) {
                    var has = false
                    val newUserQuery = activity.getString(R.string.mw_how_hand_account_str)
                    for (i in hotList) {

                        if (newUserQuery == i.value) {
                            has = true
                            break
                        }
                    }
                    if (!has) {

                        val bean = HotSearchBean(activity.getString(R.string.mw_how_hand_account_str), "", 0L).apply {
                            mFromServiceState = 1
                        }
                        hotList.add(0, bean)
                    }
                }
                // Starts the rotation from the presenter's hint word. If no entry matches,
                // hotIndex keeps its previous value.
                for ((index, hotSearchBean) in hotList.withIndex()) {

                    if (hotSearchBean.value == presenter.hintWord()) {
                        hotIndex = index
                        break
                    }
                }
                // The grid gets a copy of hotList with the first item equal to a bean holding the
                // mw_how_hand_account_str text and mFromServiceState 1 removed, so that entry can
                // appear as a hint but not in the grid.
                items.clear()
                items.addAll(hotList)

                val bean = HotSearchBean(context.getString(R.string.mw_how_hand_account_str), "", 0L).apply {
                    mFromServiceState = 1
                }
                val indexOf = items.indexOf(bean)
                if (indexOf != -1) {
                    items.removeAt(indexOf)
                }
                notifyDataSetChanged()
                mTvHotTip?.visibility = View.VISIBLE
            }
        }
        mHotRecyclerView?.let {
            // HotRecyclerRunnable runs 500 ms later on the recycler's own queue, outside the
            // coroutine above, so it may run before or after the lists are filled.
            it.postDelayed(HotRecyclerRunnable(this, it), 500)
        }
    }

    override fun onDestroy() {
        // Both pending posts are removed before the presenter is released, so no hint change or
        // focus task runs against a destroyed screen.
        handler.removeCallbacks(hintRotator)
        mEditText?.removeCallbacks(focusTask)
        presenter.release()

        super.onDestroy()
    }

    override fun setExploreData(wallpapers: ArrayList<WallpaperBean>) {

        // Fewer than 3 wallpapers hides the section. More than 10 trims the caller's list in place
        // to the first 10; for example, 14 become 10 and 5 stay 5.
        if (wallpapers.size < 3) {
            exploreGroup?.visibility = View.GONE
        } else {
            exploreGroup?.visibility = View.VISIBLE
            if (wallpapers.size > 10) {
                val list = ArrayList<WallpaperBean>()
                for ((i, item) in wallpapers.withIndex()) {
                    if (i < 10) {
                        list.add(item)
                    }
                }
                wallpapers.clear()
                wallpapers.addAll(list)
            }
            exploreAdapter?.items = wallpapers
            exploreAdapter?.notifyDataSetChanged()
            // The listener is replaced on each call. A click reports the wallpaper id as text,
            // then lets the presenter open it.
            exploreAdapter?.listener = object : ExploreAdapter.OnWallpaperClickListener {

                override fun onClick(wallpaper: WallpaperBean, i: Int) {

                    val b = bundleOf("video_id" to wallpaper.id.toString())
                    EventTracker.track(MWApplication.getInstance(), "search_discovery_click", b)

                    presenter.openWallpaper(wallpaper)
                }
            }
        }
    }

    @JvmField
    var searching = false

    var searchFragment: PlaybackOwner? = null
    override fun setSearching(value: Boolean) {

        if (value == searching) {
            return
        }

        searching = value

        // A null result layout counts as GONE, so the reload happens only when the value changed
        // and the result panel is not gone.
        if ((mSearchResultLayout?.visibility ?: View.GONE) == View.GONE) {
            return
        }

        searchFragment?.apply {

            (mvpView as SearchResultFragmentView).presenter.reload()
        }
    }

    /**
     * Removed in onDestroy; initView posts its own FocusTask built with 1 instead of this one.
     */
    val focusTask = FocusTask(this, 0)

    // Cycles the search hint through the hot words.
    var hintRotator: Runnable = object : Runnable {

        // An empty list only reschedules. Otherwise the index wraps: with 3 items and hotIndex 2
        // it becomes 3, which is greater than 2, so it resets to 0. Each tick reposts itself, so
        // the loop runs until onDestroy removes it.
        override fun run() {
            val items = hotList
            TAG.let { it2 ->
                hotList.let {
                    it.size
                }
            }
            if (items.size == 0) {
                handler.postDelayed(this, hintIntervalMs)
                return
            }

            hotIndex += 1
            if (hotIndex > items.size - 1) {
                hotIndex = 0
            }
            mEditText?.hint = hotList[hotIndex].value
            // Reaching the mw_how_hand_account_str entry in the rotation reports a "search" usage
            // event, as initView does for the first hint.
            if (mEditText?.hint == MWApplication.getInstance().getString(R.string.mw_how_hand_account_str)) {
                UsageStatsReporter.report("search")
            }
            handler.postDelayed(this, hintIntervalMs)
        }
    }


    /**
     * The search button passes "" and -1, so doSearch falls back to the typed text, then to the
     * hint, and keeps the source it picked.
     */
    @OnClick(R.id.tv_del, R.id.tv_search, R.id.iv_edit_del, R.id.iv_search_back)
    fun onClick(view: View) {
        when (view.id) {

            R.id.iv_search_back -> {

                activity.finishAfterTransition()
            }
            R.id.iv_edit_del -> {

                mEditText?.setText("")
            }
            R.id.tv_del -> {

                historyAdapter?.apply {

                    // Clears both the stored history and the in-memory list, then hides the
                    // history group because hisList is now empty.
                    SearchHistoryManager.get().getRepository(context).clear()
                    hisList.clear()
                    notifyDataSetChanged()
                    updateHisGroupVisibility()
                    ToastUtil.show(R.string.del_success)
                }
            }
            R.id.tv_search -> {

                EventTracker.track(MWApplication.getInstance(), "search_button_click", null)
                doSearch("", -1)
            }
            else -> {

            }
        }
    }

    /**
     * Clears the key_new_user flag. If a guide time is still set, it is stamped with the current
     * time; if guideTime() then reads -1, the mw_how_hand_account_str bean is removed from the
     * stored keywords. Either way the default keyword is saved.
     */
    override fun onFinish() {

        VideoGuideState.apply {

            preferences.edit().putBoolean("key_new_user", false).apply()

            if (guideTime() != -1L) {
                setGuideTime(Date().time)
            }

            if (guideTime() == -1L) {
                (SearchKeywordManager.keywords as ArrayList<HotSearchBean>).let {
                    HotSearchBean(MWApplication.getInstance().getString(R.string.mw_how_hand_account_str), "", 0L).apply {
                        mFromServiceState = 1
                    }.let { bean ->
                        val indexOf = it.indexOf(bean)
                        if (indexOf != -1) {
                            it.removeAt(indexOf)
                        }
                    }
                }
            }
            SearchKeywordManager.saveKeyword(SearchKeywordManager.defaultKeyword())
        }
    }

    /**
     * Tied to the main looper, so hintRotator touches mEditText on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())
    val handAccountKey = "searchHandAccount"
    /**
     * A search whose text is one of these strings opens the guide video instead of showing
     * results.
     */
    val handAccountStrings: Array<String> =
        MWApplication.getInstance().resources.getStringArray(R.array.make_hand_account)

    val TAG = "SearchActivityView"

    /**
     * The history section is shown only while hisList has entries.
     */
    fun updateHisGroupVisibility() {

        if (hisList.isEmpty()) {

            hisGroup?.visibility = View.GONE
            return
        }

        hisGroup?.visibility = View.VISIBLE
    }

    /**
     * searching is read before presenter.start. When the presenter already has a keyword, results
     * are shown at once and the method returns before any adapter is built, so the hot, explore
     * and history adapters stay null and the calls made through ?. on them do nothing.
     */
    override fun initView() {

        searching = presenter.isSearching()
        presenter.start()

        EventTracker.track(
            MWApplication.getInstance(), "searchpage_show",
            bundleOf("source" to presenter.source())
        )

        activity.window.enterTransition.addListener(EnterTransitionListener(this))

        mEditText?.apply {

            hint = presenter.hintWord()
            if (hint == MWApplication.getInstance().getString(R.string.mw_how_hand_account_str)) {
                UsageStatsReporter.report("search")
            }

            setOnEditorActionListener(EditorActionListener(this@SearchActivityView))

            // Assigning filters replaces any filters the layout set, leaving just these two.
            filters = arrayOf<InputFilter>(InputFilterBlank(), InputFilterKeyword())

            setOnClickListener(HintClickListener(this))
        }

        mEditText?.addTextChangedListener(TextChangedListener(this))

        mSearchKeyWordsLayout?.setOnTouchListener(SearchTouchListener(this))

        if (presenter.searchKeyword().isNotEmpty()) {

            mTvHotTip?.visibility = View.GONE
            showSearchResult(presenter.searchKeyword())
            mSearchContainer?.apply {

                post(FocusTask(this@SearchActivityView, 1))
            }
            return
        }

        mHotRecyclerView?.apply {
            hotAdapter = HotAdapter(context).apply {
                listener = this@SearchActivityView
            }
            adapter = hotAdapter
            // Hot words are laid out two per row.
            layoutManager = GridLayoutManager(activity, 2)
        }

        mExploreRecyclerView?.apply {

            val llm = LinearLayoutManager(activity)
            llm.orientation = RecyclerView.VERTICAL

            // A 0.5 dp line with 12 dp margins separates explore rows.
            val divider = DividerItemDecoration(DividerItemDecoration.DividerBuilder(activity).apply {
                size = DisplayUtils.dp(activity, 0.5f)
                setColor(R.color.c_eaeaea)
                setMarginStart(12)
                marginEnd = DisplayUtils.dp(context, 12)
            })

            layoutManager = llm
            addItemDecoration(divider)

            exploreAdapter = ExploreAdapter()
            adapter = exploreAdapter
        }
        // Stored history is observed with the activity as lifecycle owner, so updates stop when
        // the activity is destroyed.
        SearchHistoryManager.get().getRepository(activity).queryAll().observe(
            activity as FragmentActivity,
            HisObserver(this@SearchActivityView)
        )
        val tagAdapter = HistoryAdapter(activity, hisList)
        historyAdapter = tagAdapter
        tagAdapter.listener = this
        mTagHotSearchLabel?.setAdapter(tagAdapter)

        // The adapters and hisList wiring exist before loadData, so the data callbacks find their
        // adapters.
        presenter.loadData()

        mHotRecyclerView?.apply {
            // Built last, once the grid has its adapter and layout manager.
            autoScroller = AutoScroller(this, fragmentActivity)
        }
    }

    /**
     * Hides the keyboard through the window token of the given view.
     */
    fun hideSoftInput(v: View) {

        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_search
    }

    val hotList = mutableListOf<HotSearchBean>()
    var hisList: MutableList<HisSearchBean> = ArrayList()
    /**
     * Only version 1 hot words send a one-element JSON report with label id, word, rank, device,
     * timestamp and language. Every click then searches with the same version.
     */
    override fun onHotWordClick(hotWord: String, hotWordVersion: Int, hotWordRank: Int, hotWordId: Long) {

        if (hotWordVersion == 1) {

            val map = hashMapOf<String, Any?>(
                "labelId" to hotWordId,
                "hotWord" to hotWord,
                "hotWordRank" to hotWordRank,
                "key" to "wallpaper_hotword_click",
                "device" to getDevice(),
                "ts" to System.currentTimeMillis(),
                "ch" to getLanguage()
            )

            WallpaperListFragment.report(JsonUtils.toJson(arrayListOf(map)))
        }
        doSearch(hotWord, hotWordVersion)
    }

    fun doSearch(text: String?, hotWordVersion: Int) {

        // Searching requires a logged-in account; otherwise a toast is shown and nothing is
        // recorded.
        if (!AccountManager.getInstance().isLoggedIn(activity)) {
            ToastUtil.show(R.string.login_need)
            return
        }

        val editT = mEditText ?: return

        // Text is chosen in order: the argument, the typed text, then the hint with source
        // "shadingWord". For example, doSearch("", -1) with an empty box and hint "cats" searches
        // "cats" as "shadingWord".
        var searchText = text.orEmpty()

        var searchSource = "manualInput"

        if (searchText.isEmpty()) {

            searchText = editT.text?.toString().orEmpty()

            if (searchText.isEmpty()) {

                searchText = editT.hint?.toString().orEmpty()

                searchSource = "shadingWord"
            }
        }

        // 0 comes from the history list, 1 from the hot words
        when (hotWordVersion) {

            0 -> {

                searchSource = "historyWord"
            }
            1 -> {

                searchSource = "hotWord"
            }
        }

        // With nothing to search there is no report, no history change and the input is not
        // cleared.
        if (searchText.isEmpty()) {
            return
        }

        ActivityUtils.reportSearch(searchText, searchSource)

        // A repeated query gets a new time and moves to the front. The loop breaks right after the
        // list is modified, so iteration never continues over the changed list; a new query is
        // inserted and put at index 0.
        val repository = SearchHistoryManager.get().getRepository(editT.context)
        var needAdd = true
        for (i in hisList) {
            if (i.value == searchText) {
                i.time = System.currentTimeMillis()
                repository.update(i)
                hisList.remove(i)
                hisList.add(0, i)
                needAdd = false
                break
            }
        }

        if (needAdd) {
            val bean = HisSearchBean()
            bean.time = System.currentTimeMillis()
            bean.value = searchText
            repository.insert(bean)
            hisList.add(0, bean)
        }

        mEditText?.setText("")

        if (searchText in handAccountStrings) {

            // The guide path: while a guide time is set, the guide entry leaves the hints, the
            // rotator restarts, the presenter is told the guide is done and the time is reset to
            // -1. The usage report and video launch happen in every case.
            if (VideoGuideState.guideTime() != -1L) {

                updateHintWord()
                handler.removeCallbacks(hintRotator)
                handler.postDelayed(hintRotator, hintIntervalMs)
                presenter.setGuideFinished(true)
                VideoGuideState.setGuideTime(-1L)
            }

            UsageStatsReporter.reportClick("search")

            VideosHandbookActivity.Launcher.start(
                activity, bundleOf(
                    "video_url" to VideoConfigManager.getInstance(activity).videoUrl(),
                    "from_enter" to "search"
                )
            )
        } else {

            // The result path swaps the panels and marks exposure invisible while results cover
            // the keyword views.
            mSearchKeyWordsLayout?.visibility = View.GONE
            mSearchResultLayout?.visibility = View.VISIBLE
            showSearchResult(searchText)
            searchFragment?.setResultVisibility(View.VISIBLE)
            setExposureVisible(View.GONE)
        }
        hideSoftInput(editT)
        updateHisGroupVisibility()
    }

    /**
     * Removes the mw_how_hand_account_str bean from hotList, then clamps hotIndex. For example,
     * with 4 items and hotIndex 3, one removal leaves 3, so the index resets to 0. An empty list
     * clears the hint.
     */
    fun updateHintWord() {

        HotSearchBean(activity.getString(R.string.mw_how_hand_account_str), "", 0L).apply {
            mFromServiceState = 1
        }.let { bean ->
            val indexOf = hotList.indexOf(bean)
            if (indexOf != -1) {
                hotList.removeAt(indexOf)
            }
        }

        if (hotList.isEmpty()) {
            mEditText?.hint = ""
            return
        }

        if (hotIndex > hotList.size - 1) {
            hotIndex = 0
        }

        mEditText?.apply {

            var hintText: String? = ""
            // Any exception while reading the word leaves the empty hint, so setHint still runs.
            try {
                hintText = hotList[hotIndex].value
            } catch (e: Exception) {
                // keeps the empty hint
            }
            setHint(hintText)
        }
    }

    /**
     * The first call creates the PlaybackOwner with "query", attaches the listener and adds it to
     * fl_search_result. Later calls reuse that fragment and ask its view to search the new text.
     */
    fun showSearchResult(searchText: String) {

        if (searchFragment == null) {

            searchFragment = PlaybackOwner.newInstance(searchText, "query")
            searchFragment?.listener = object : PlaybackPositionListener {

                override fun onGuideTimeChanged(time: Long) {

                    // A real guide time triggers the same hint update and presenter call as
                    // doSearch's guide path, but guideTime itself is not reset here.
                    if (time != -1L) {
                        updateHintWord()
                        handler.removeCallbacks(hintRotator)
                        handler.postDelayed(hintRotator, hintIntervalMs)
                        presenter.setGuideFinished(true)
                    }
                }

                // Closing the results hides the keyboard, logs a new page show with source
                // "searchresult", returns to the keyword panel and puts the fragment's keyword
                // back into the box.
                override fun onClose(state: Int) {

                    mEditText?.let {

                        hideSoftInput(it)
                    }

                    EventTracker.track(
                        MWApplication.getInstance(),
                        "searchpage_show",
                        Bundle().apply {

                            putString("source", "searchresult")
                        }
                    )

                    searchFragment?.clearResult()
                    mSearchKeyWordsLayout?.visibility = View.VISIBLE
                    mSearchResultLayout?.visibility = View.GONE
                    searchFragment?.setResultVisibility(View.INVISIBLE)
                    setExposureVisible(View.VISIBLE)
                    mEditText?.setText(searchFragment?.keyword() ?: "")
                }
            }

            ((activity) as FragmentActivity).supportFragmentManager.beginTransaction()
                .run {
                    add(R.id.fl_search_result, searchFragment!!)
                    commit()
                }
        } else {
            (searchFragment?.mvpView as SearchResultFragmentView?)?.search(
                searchText,
                true
            )
        }
    }

    override fun onBackPressed() {

        // Without a bound result layout, back does nothing here and the activity stays open.
        if (mSearchResultLayout == null) {

            return
        }

        // A screen opened with a keyword has no keyword panel to return to, so back finishes it.
        if (presenter.searchKeyword().isNotEmpty()) {

            activity.finishAfterTransition()
            return
        }

        if (mSearchResultLayout?.visibility == View.VISIBLE) {

            // Same return as onClose, except the fragment result is set to GONE here instead of
            // INVISIBLE and no page-show event is sent.
            searchFragment?.clearResult()
            searchFragment?.setResultVisibility(View.GONE)
            setExposureVisible(View.VISIBLE)
            mSearchResultLayout?.visibility = View.GONE
            mSearchKeyWordsLayout?.visibility = View.VISIBLE
            mEditText?.setText(searchFragment?.keyword() ?: "")
        } else {

            activity.finishAfterTransition()
        }
    }

    /**
     * Only View.VISIBLE maps to ExposureState.VISIBLE; GONE and INVISIBLE both map to INVISIBLE.
     * The host activity must be a BaseActivity for the cast to hold.
     */
    fun setExposureVisible(i: Int) {

        (activity as BaseActivity<*>).apply {

            exposureHelper().setState(if (i == View.VISIBLE) ExposureState.VISIBLE else ExposureState.INVISIBLE)
        }
    }
}
