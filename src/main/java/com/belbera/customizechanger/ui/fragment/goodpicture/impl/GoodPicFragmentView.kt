/*
 * Shows the picture list screen: it sets up the toolbar, a vertical list and a pull-to-refresh
 * layout, and turns reload taps, pulls and preview taps into events or calls on the presenter,
 * which does the loading. initView wires the adapter, listeners and EventBus registration first
 * and only then calls loadData and setActive. While the fragment lives it is an EventBus
 * subscriber. Collection changes to a large picture come back through updateUI and are copied into
 * the matching row of the list.
 */
package com.belbera.customizechanger.ui.fragment.goodpicture.impl

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.BetterPicProgressBean
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import util.LoginManager
import utils.guessingStatusBarHeight
import kotlinx.coroutines.launch
import util.ActivityUtils
import ads.AdHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeManager
import recycler.GoodPicAdapter
import mvp.BaseMvpFragment
import base.BaseFragment
import event.BusEvent
import goodpic.GoodPicPresenter
import goodpic.PreLoadEvent
import goodpic.SubscribeEvent
import goodpic.SwipeRefreshState
import preload.PreloadManager
import refresh.CheerRankFooter
import refresh.CheerRankHeader
import tracker.RecyclerViewTracker

class GoodPicFragmentView : BaseMvpFragment<GoodPicPresenter>() {

    @JvmField
    @BindView(R.id.toolbar_title)
    var mToolbarTitle: TextView? = null

    @JvmField
    @BindView(R.id.multiple_status_view)
    var mStateView: MultipleStatusView? = null

    @JvmField
    @BindView(R.id.swipe_refresh_layout)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    @BindView(R.id.recyclerView)
    var mRecyclerView: RecyclerView? = null

    var isLoading = false


    var adapter: GoodPicAdapter? = null

    /**
     * The cast happens lazily, so this must only be read once the fragment is attached to its
     * activity.
     */
    val activityProvider = lazy { requireActivity() as FragmentActivity }

    var rewardAdHelper: AdHelper? = null
    /**
     * This is the adapter row whose wallpapers updateUI syncs. The starting value -1 fails the
     * range check there, so nothing is synced until this holds a valid row.
     */
    var selectedIndex = -1
    var progressList: List<BetterPicProgressBean>? = null
    var progressMap = mutableMapOf<String, BetterPicProgressBean>()
    override fun onThemeChanged(themeManager: ThemeManager) {
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The isRegistered guard avoids unregistering a subscriber that initView never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.destroy()
        super.onDestroy()
    }

    override fun initView() {
        PreloadManager.preload()
        LoginManager.getInstance().refresh()
        requireActivity()?.apply {
            // The reward ad helper is created only on tablets. On phones rewardAdHelper stays
            // null, and the adapter below receives null.
            if (ActivityUtils.isTablet(this)) {
                rewardAdHelper = AdHelper(fragment as BaseFragment<*>, Bundle().apply {
                    putString("from_page", "goodpicture")
                    putString("premiumFromPage", "thumbnaildrag")
                    putString("rewardAdWithPage", "thumbnaildrag")
                    putString("source", "image")
                })
            }
        }
        // When the status bar height guess yields 0, the 40dp dimension is used instead, so the
        // title still gets a top offset.
        var paddingTop = requireActivity().guessingStatusBarHeight()
        if (paddingTop == 0) {
            paddingTop = requireActivity().resources.getDimension(R.dimen.cc_margin_40dp).toInt()
        }
        mToolbarTitle?.let { toolbarTitle ->
            toolbarTitle.setText(R.string.common_pick_photos_display)
            // The cast requires the title's parent to supply margin layout params. The computed
            // height becomes the title's top margin.
            toolbarTitle.layoutParams = (toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = paddingTop
            }
        }

        mStateView?.setOnReloadListener {
            // Tapping reload in the state view sends a CLICK_TO_LOAD event. What gets fetched is
            // left to the presenter's subscriber.
            presenter.refreshSubject.onNext(SubscribeEvent(SwipeRefreshState.CLICK_TO_LOAD))
        }

        adapter = GoodPicAdapter(requireActivity(), this).apply {
            mRewardAdHelper = rewardAdHelper
            jump2ImagePreview = {
                presenter.click2Preview(it)
            }
        }
        val manager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView?.adapter = adapter
        (mRecyclerView?.itemAnimator as SimpleItemAnimator).changeDuration = 0
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        mRefreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setBackgroundColor(Color.parseColor("#fafafa"))
            setRefreshHeader(CheerRankHeader(context))
            setRefreshFooter(CheerRankFooter(context))
            // Pull-down and pull-up post to the same subject as PULL_REFRESH and PULL_LOADMORE, so
            // only the state value tells the two apart.
            setOnRefreshListener {
                presenter.refreshSubject.onNext(SubscribeEvent(SwipeRefreshState.PULL_REFRESH))
            }
            setOnLoadMoreListener {
                presenter.refreshSubject.onNext(SubscribeEvent(SwipeRefreshState.PULL_LOADMORE))
            }
        }
        // The preload event is emitted from a coroutine on the activity's lifecycleScope, which
        // ties it to the activity rather than the fragment.
        activityProvider.value.lifecycleScope.launch {
            presenter.preSubject.onNext(PreLoadEvent())
        }
        // EventBus throws if the same subscriber registers twice, so the guard matters when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        presenter.loadData()
        presenter.setActive(true)
        mRecyclerView?.let { RecyclerViewTracker(it, fragment, "good_picture") }
    }


    /**
     * 监听必要的状态回调信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(event: BusEvent) {
        // Only code 7000 is handled; any other code falls through the when and is ignored.
        // ThreadMode.MAIN keeps the adapter access on the main thread.
        when (event.code) {

            // 同步壁纸数据
            7000 -> {
                val remoteBean = event.data
                if (remoteBean is WallpaperBean) {
                    adapter?.let { adap ->
                        //将大图的状态信息同步到概念图的列表上
                        adap.dataList?.apply {
                            // Example: with 10 rows and selectedIndex 3, row 3's wallpapers are
                            // searched. A selectedIndex of -1 or 10 skips the sync.
                            if (selectedIndex in 0 until size) {
                                //同步概念图的显示状态
                                val wallpaperList = this[selectedIndex].wallpapers
                                // The match uses WallpaperBean's equals, not reference identity. A
                                // result of -1 means the wallpaper is not in this row, and nothing
                                // changes.
                                val localIndex = wallpaperList.indexOf(remoteBean)
                                if (localIndex != -1) {
                                    wallpaperList[localIndex].collect = remoteBean.collect // 数据同步,同上
                                    wallpaperList[localIndex].setCollection(remoteBean.isCollection)
                                    adapter?.notifyItemChanged(selectedIndex)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_good_pic
    }
}
