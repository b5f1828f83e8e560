/*
 * Renders one combined search result as up to three creator rows, up to ten tag items and up to
 * ten wallpaper items, and switches a MultipleStatusView between empty, error and content.
 * searchKeyword hands the keyword to the presenter, which answers through showSearchResult,
 * showEmpty or showError. In showSearchResult, every section with data clears the shared allEmpty
 * flag, and that flag then picks both the logged result value and the final view state. Adapters
 * are created on the first result and reused after that, until onDestroyView drops them. Each
 * callback logs the results-page event at most once per pending flag on the host
 * SearchChildFragment.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchall.impl

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import base.BaseFragment
import com.belbera.customizechanger.bean.AuthorBean
import com.belbera.customizechanger.bean.MyFunsBean
import com.belbera.customizechanger.bean.SearchAllBean
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity
import com.belbera.customizechanger.widget.MultipleStatusView
import app.common.AccountManager
import util.LoginManager
import ads.AdHelper
import analytics.EventTracker
import event.BusEvent
import follow.FollowClickListener
import app.imageload.ImageLoader
import mvp.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import searchadapter.TagAdapter
import searchcontract.SearchAllPresenter
import searchcontract.SearchAllView
import searchhelper.CreatorClickListener
import searchhelper.CreatorItemHolder
import searchhelper.FollowEvent
import searchhelper.SelectionListener
import searchhelper.ViewAllListener
import searchpage.SearchChildFragment
import theme.ThemeManager
import user.UserManager
import util.ActivityUtils

class SearchAllFragmentView :
    BaseMvpFragment<SearchAllPresenter>(),
    SearchAllView {

    @JvmField
    @BindView(R.id.fr_search_all_sv_container)
    var mStateView: MultipleStatusView? = null

    @JvmField
    @BindView(R.id.layout_all_wallpager)
    var mWallpaperView: View? = null

    @JvmField
    @BindView(R.id.layout_all_sticker)
    var mTagView: View? = null

    @JvmField
    @BindView(R.id.layout_all_creator)
    var mCreatorView: View? = null

    @JvmField
    @BindView(R.id.tv_look_all_wallpaper)
    var mTvLookAllWallpaperView: TextView? = null

    @JvmField
    @BindView(R.id.tv_look_all_tag)
    var mTvLookAllTagView: TextView? = null

    @JvmField
    @BindView(R.id.tv_look_all_creator)
    var mTvLookAllCreatorView: TextView? = null

    @JvmField
    @BindView(R.id.rcl_search_all_wallpaper)
    var mWallpaperRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.rcl_search_all_tag)
    var mTagRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.ll_container)
    var mCreatorContain: LinearLayout? = null

    /**
     * Built once in initView; showSearchResult attaches selection listeners only while this is
     * non-null.
     */
    var adHelper: AdHelper? = null

    var wallpaperAdapter: TagAdapter? = null
    var tagAdapter: TagAdapter? = null
    /**
     * Reset to true at the start of each showSearchResult and cleared by any section that has at
     * least one item.
     */
    var allEmpty = true
    /**
     * Keyed by creator id as a string and rebuilt whenever a result carries creators; pairs each
     * shown creator with its follow TextView.
     */
    val creatorHolders = mutableMapOf<String, CreatorItemHolder>()

    override fun initView() {
        // The guard keeps the first helper if initView runs again on the same instance.
        if (adHelper == null) {
            val pageInfo = Bundle()
            pageInfo.putString("from_page", presenter.getFromPage())
            pageInfo.putString("premiumFromPage", "thumbnaildrag")
            pageInfo.putString("rewardAdWithPage", "thumbnaildrag")
            pageInfo.putString("source", "image")
            adHelper = AdHelper(fragment as BaseFragment<SearchAllFragmentView>, pageInfo)
        }
    }


    /**
     * Logs only when the host is a SearchChildFragment with reportPending set, then clears the
     * flag so later callbacks for the same search log nothing more.
     */
    override fun showEmpty() {
        (fragment as? SearchChildFragment)?.let { frag ->
            if (frag.reportPending) {
                EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", Bundle().apply {
                    putString("result", "noexist")
                })
                frag.reportPending = false
            }
        }
        // MultipleStatusView states: 3 empty, 5 error, 6 content
        mStateView?.apply {
            viewStatus = 3
            updateViewStatus()
        }
    }

    /**
     * Logs the same "noexist" result value as showEmpty, under the same once-per-pending-flag
     * rule, then shows the error state.
     */
    override fun showError() {
        (fragment as? SearchChildFragment)?.let { frag ->
            if (frag.reportPending) {
                EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", Bundle().apply {
                    putString("result", "noexist")
                })
                frag.reportPending = false
            }
        }
        mStateView?.apply {
            viewStatus = 5
            updateViewStatus()
        }
    }

    fun searchKeyword(keyWord: String) {
        // When the account is not available, the error state is shown and the presenter is never
        // asked to search.
        if (!AccountManager.getInstance().isAvailable(hostActivity)) {
            mStateView?.apply {
                viewStatus = 5
                updateViewStatus()
            }
            return
        }
        presenter.search(keyWord)
    }

    override fun getLayoutId(): Int {
        return R.layout.fr_search_all
    }

    /**
     * Rebinding both adapters redraws their items for the new theme; the inflated creator rows are
     * not redrawn here.
     */
    override fun onThemeChanged(themeManager: ThemeManager?) {
        wallpaperAdapter?.notifyDataSetChanged()
        tagAdapter?.notifyDataSetChanged()
    }

    /**
     * Nulling the adapters makes the next showSearchResult build new ones and attach them to the
     * RecyclerViews of the new view; a kept adapter would only be updated and never attached to
     * those views.
     */
    override fun onDestroyView() {
        tagAdapter = null
        wallpaperAdapter = null
        mCreatorContain?.removeAllViews()
        mCreatorContain = null
        super.onDestroyView()
    }

    override fun showSearchResult(bean: SearchAllBean) {
        allEmpty = true
        // A null creator section leaves the creator block's visibility as the previous result set
        // it.
        bean.creator?.let { creator ->
            val data = creator.data
            mCreatorView?.visibility = if (data.isNullOrEmpty()) View.GONE else {
                allEmpty = false
                View.VISIBLE
            }
            data?.let { creamap ->
                mTvLookAllCreatorView?.visibility =
                    if (creamap.size > 3) View.VISIBLE else View.GONE
                mTvLookAllCreatorView?.setOnClickListener(ViewAllListener(this, 1))
                if (creamap.isNotEmpty()) {
                    val list = creamap.take(3)
                    // Old rows and holders are cleared before rebuilding, so rows from an earlier
                    // search never stay beside new ones.
                    mCreatorContain?.removeAllViews()
                    creatorHolders.clear()
                    list.forEachIndexed { index, item ->
                        val itemView: View = LayoutInflater.from(hostActivity)
                            .inflate(R.layout.item_search_all_creator, mCreatorContain, false)
                        val mIvAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)!!
                        val mTvName = itemView.findViewById<TextView>(R.id.tv_username)!!
                        val tvFollow = itemView.findViewById<TextView>(R.id.tv_follow)!!
                        val splitLine = itemView.findViewById<View>(R.id.split_line)!!
                        // Only the last row hides its divider, e.g. with 2 creators the row at
                        // index 1 has none.
                        if (index == list.size - 1) {
                            splitLine.visibility = View.GONE
                        }
                        mTvName.text = item.name
                        // A follow value of exactly "1" marks the button selected and shows the
                        // following text; null or any other value shows the follow text.
                        tvFollow.isSelected = TextUtils.equals("1", item.follow)
                        tvFollow.setText(
                            if (TextUtils.equals("1", item.follow))
                                R.string.cc_user_following
                            else
                                R.string.cc_user_follow
                        )
                        ImageLoader.loadImage(
                            hostActivity,
                            mIvAvatar,
                            item.avatar,
                            R.drawable.icon_default_avatar_small
                        )
                        // For a logged-in user, the button on the user's own row is INVISIBLE, so
                        // it keeps its space in the layout; logged-out users see it on every row.
                        if (LoginManager.getInstance().isLoggedIn()) {
                            tvFollow.visibility = if (UserManager.getInstance().getUserId() == item.id.toString())
                                View.INVISIBLE else View.VISIBLE
                        } else tvFollow.visibility = View.VISIBLE

                        mIvAvatar.setOnClickListener(CreatorClickListener(this, item, 0))
                        mTvName.setOnClickListener(CreatorClickListener(this, item, 1))
                        tvFollow.setOnClickListener(
                            FollowClickListener(
                                tvFollow,
                                this,
                                item
                            )
                        )

                        // A later creator with the same id replaces the earlier holder in the map.
                        creatorHolders[item.id.toString()] = CreatorItemHolder(item, tvFollow)

                        mCreatorContain?.addView(itemView)
                    }
                }
            }
        }

        // Tags show the first 10 items, and the "view all" link appears only above 10, e.g. 12
        // tags gives 10 items plus the link.
        bean.sticker?.let { sticker ->
            val data = sticker.data
            mTagView?.visibility = if (data.isNullOrEmpty()) View.GONE else {
                allEmpty = false
                View.VISIBLE
            }
            data?.let {
                mTvLookAllTagView?.visibility =
                    if (it.size > 10) View.VISIBLE else View.GONE
                mTvLookAllTagView?.setOnClickListener(ViewAllListener(this, 2))
                if (it.isNotEmpty()) {
                    // The first non-empty result creates the adapter with a horizontal layout
                    // manager; later results swap the items on the existing adapter and notify it.
                    if (tagAdapter == null) {
                        tagAdapter = TagAdapter(hostActivity, ArrayList(it.take(10)), this)
                        val layoutManager = LinearLayoutManager(hostActivity).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        mTagRecycler?.adapter = tagAdapter
                        mTagRecycler?.isNestedScrollingEnabled = false
                        mTagRecycler?.layoutManager = layoutManager
                    } else {
                        tagAdapter?.items = ArrayList(it.take(10))
                        tagAdapter?.notifyDataSetChanged()
                    }

                    // A listener is attached only when the account is initialized and adHelper
                    // exists; otherwise any listener set by an earlier result stays in place.
                    if (ActivityUtils.isAccountInitialized(hostActivity) && adHelper != null) {
                        tagAdapter?.listener = SelectionListener(this, 1)
                    }
                }
            }
        }

        // Same flow as the tag section, using the wallpaper views and wallpaperAdapter.
        bean.wallpaper?.let { wallpagers ->
            val data = wallpagers.data
            mWallpaperView?.visibility = if (data.isNullOrEmpty()) View.GONE else {
                allEmpty = false
                View.VISIBLE
            }
            data?.let { wp ->
                mTvLookAllWallpaperView?.visibility =
                    if (wp.size > 10) View.VISIBLE else View.GONE
                mTvLookAllWallpaperView?.setOnClickListener(ViewAllListener(this, 0))
                if (wp.isNotEmpty()) {
                    if (wallpaperAdapter == null) {
                        wallpaperAdapter = TagAdapter(hostActivity, ArrayList(wp.take(10)), this)
                        val layoutManager = LinearLayoutManager(hostActivity).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        mWallpaperRecycler?.adapter = wallpaperAdapter
                        mWallpaperRecycler?.isNestedScrollingEnabled = false
                        mWallpaperRecycler?.layoutManager = layoutManager
                    } else {
                        wallpaperAdapter?.items = ArrayList(wp.take(10))
                        wallpaperAdapter?.notifyDataSetChanged()
                    }
                    if (ActivityUtils.isAccountInitialized(hostActivity) && adHelper != null) {
                        wallpaperAdapter?.listener = SelectionListener(this, 0)
                    }
                }
            }
        }

        (fragment as? SearchChildFragment)?.let { frag ->
            if (frag.reportPending) {
                // Reports "exist" when any of the three sections had data, and "noexist"
                // otherwise.
                EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", Bundle().apply {
                    putString("result", if (!allEmpty) "exist" else "noexist")
                })
                frag.reportPending = false
            }
        }

        // The state comes from the same allEmpty flag as the event, so the logged result and the
        // shown state always agree.
        if (!allEmpty) {
            mStateView?.apply {
                viewStatus = 6
                updateViewStatus()
            }
        } else {
            mStateView?.apply {
                viewStatus = 3
                updateViewStatus()
            }
        }
    }

    /**
     * Maps the creator to an AuthorBean for the detail screen; a follow value of "1" becomes 1,
     * while null or non-numeric text such as "abc" becomes 0.
     */
    fun openCreatorDetail(bean: MyFunsBean) {
        val creatorInfo = AuthorBean().apply {
            creatorId = bean.id
            creatorAvatar = bean.avatar
            follow = bean.follow?.toIntOrNull() ?: 0
        }
        val bundle = Bundle().apply {
            putParcelable("creator_info", creatorInfo)
        }
        CreatorDetailActivity.start(hostActivity, bundle)
    }

    /**
     * Posts the opposite of the button's current selected state, e.g. selected (following) posts
     * false; a null view posts nothing, and the button itself is not changed here.
     */
    override fun onFollowClick(value: MyFunsBean, view: TextView?) {
        view?.let {
            val bus = FollowEvent(value.id, !view.isSelected, value.getIsFriend())
            EventBus.getDefault().post(BusEvent(8, bus))
        }
    }
}
