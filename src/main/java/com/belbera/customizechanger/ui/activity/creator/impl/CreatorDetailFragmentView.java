/*
 * Renders a creator's profile page from the presenter's current author: header counts, avatar,
 * intro, follow button, cheer avatars, a horizontal portfolio row and a child works fragment.
 * initView binds listeners, fills the header, builds the portfolio adapter and asks the presenter
 * to load, and the contract methods below redraw each part of the page. The works fragment is
 * built once, on the first non-cache portfolio result for a creator, and after that it is only
 * refreshed. Follow state is kept in followState and posted as BusEvent types 8 and 30, and
 * collect-count changes arrive as bus events of type 25.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.CheerInfo;
import com.belbera.customizechanger.bean.CheerUser;
import com.belbera.customizechanger.bean.Portfolio;
import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView;
import com.belbera.customizechanger.widget.HeaderListView;
import com.belbera.customizechanger.widget.TextFollowButtonView;

import util.CheerHelper;
import util.DisplayUtils;

import sort.SortListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import creatordetail.CreatorPortfolioAdapter;

import creatorimpl.AppBarOffsetListener;
import creatorimpl.CreatorDetailClickListener;

import creatorcontract.CreatorDetailContractView;
import creatorcontract.CreatorDetailPresenter;

import event.FollowEvent;

import popup.SortPopup;

import mvp.BaseMvpFragment;

import creatorwork.CreatorAllWpFragment;

import creatorworkpresenter.CreatorAllWpPresenter;

import bus.BusEvent;

import image.ImageLoader;

import format.CountFormatter;

import cache.SpCache;

import basefragment.FragmentHolder;

public class CreatorDetailFragmentView extends BaseMvpFragment<CreatorDetailPresenter>
        implements CreatorDetailContractView {

    @BindView(R.id.iv_back)
    public ImageView mBackImageView;
    @BindView(R.id.view_status)
    public View mStatusBarView;
    @BindView(R.id.tv_link)
    public TextView mLinkTextView;
    @BindView(R.id.iv_head)
    public ImageView mHeadImageView;
    @BindView(R.id.tv_title)
    public TextView mTitleTextView;
    @BindView(R.id.tv_focus_num)
    public TextView mFocusTextView;
    @BindView(R.id.tv_fans_num)
    public TextView mFansTextView;
    @BindView(R.id.tv_applaud_and_collect_num)
    public TextView mApplaudAndCollectTextView;
    @BindView(R.id.tv_intro)
    public TextView mCreatorIntro;

    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    @BindView(R.id.content_container)
    public ConstraintLayout mNetworkView;
    @BindView(R.id.tv_reload)
    public AppCompatTextView mTextReload;

    /**
     * Set to 1 when the viewer follows this creator, mutual follow included, and 0 otherwise; both
     * showAuthorInfo and updateFollowState write it.
     */
    public int followState;

    @BindView(R.id.follow)
    public TextFollowButtonView mFollow;
    @BindView(R.id.mToolRootView)
    public AppCompatImageView mToolRootView;
    @BindView(R.id.tv_name_toolbar)
    public TextView mNameTextView;
    @BindView(R.id.lottie_loading)
    public LottieAnimationView mLottieView;
    @BindView(R.id.rl_work_sort)
    public ConstraintLayout mWorkAndSortRoot;
    @BindView(R.id.iv_sort)
    public AppCompatImageView mIvSort;
    @BindView(R.id.tv_sort)
    public AppCompatTextView mTvSortTag;
    @BindView(R.id.tv_works_num)
    public TextView mTvWorksNum;

    @BindView(R.id.toolbar)
    public Toolbar mwToolbar;

    @BindView(R.id.header_view)
    public HeaderListView mHeaderView;
    @BindView(R.id.recycleView)
    public RecyclerView mRecycleView;

    @BindView(R.id.ll_choose)
    public ConstraintLayout mCheerArea;
    @BindView(R.id.tv_cheer_count)
    public AppCompatTextView tvCheerCount;
    @BindView(R.id.top_area)
    public ConstraintLayout mTopAra;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.empty_view_fl)
    public NestedScrollView emptyView;
    /**
     * Stays null until updatePortfolios gets a non-cache result for a creator, so callers must
     * check it before reaching its mvpView.
     */
    public CreatorAllWpFragment allWorkFragment = null;
    /**
     * Created in initView with no portfolios; updatePortfolios returns early until then, and
     * afterwards hands its list to the adapter directly.
     */
    public CreatorPortfolioAdapter portfolioAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creator_detail;
    }

    /**
     * Placeholder drawable passed to the blurred backdrop load in showAuthorInfo.
     */
    public int getDefaultImageRes() {
        return R.drawable.image_description_768x432;
    }

    @Override
    public void initView() {
        EventBus.b().k(this);
        applyStatusBarPadding();
        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // The header is drawn from whatever author the presenter already holds, before any reload,
        // and this also resets the sort state to 0.
        refreshHeader();
        // Starts with a null portfolio list; updatePortfolios fills it later.
        portfolioAdapter = new CreatorPortfolioAdapter(getContext(), null,
                presenter.getCurrentAuthor());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(portfolioAdapter);
        // The adapter is attached before refreshData, so updatePortfolios does not hit its
        // null-adapter early return.
        presenter.refreshData();
        presenter.initTracking();
        // Only for a signed-out viewer, the stored from_res_bit string (empty if absent) is passed
        // with the author to CountFormatter.bindAuthor.
        if (!presenter.isLogin()) {
            String resBiz = SpCache.getInstance().prefs.getString("from_res_bit", "");
            CountFormatter.bindAuthor(presenter.getCurrentAuthor(), resBiz);
        }

        // The reload text gets its listener without a null check, while the sort icon and label
        // are checked first. Each listener gets this view plus a distinct code, 4 to 6 here; codes
        // 0 to 3 are bound in showAuthorInfo.
        mTextReload.setOnClickListener(new CreatorDetailClickListener(this, 4));
        if (null != mIvSort) {
            mIvSort.setOnClickListener(new CreatorDetailClickListener(this, 5));
        }
        if (null != mTvSortTag) {
            mTvSortTag.setOnClickListener(new CreatorDetailClickListener(this, 6));
        }
    }


    @Override
    public void refresh() {
        // When an author is present, refreshHeader resets the works count and sort type to 0
        // before the reload, so a refresh starts from the all-works sort.
        refreshHeader();
        presenter.refreshData();
        presenter.notifyAuthorUpdated();
    }

    /**
     * Scales only the alpha channel and keeps RGB. For example, 0x80FF0000 with alpha 0.5 gives
     * 128 * 0.5 = 64, and the int cast truncates, so 255 * 0.5 becomes 127.
     */
    public int applyAlpha(int color, float alpha) {
        int alphaInt = (int) (Color.alpha(color) * alpha);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alphaInt, red, green, blue);
    }


    /**
     * Delivered on the main thread, so it can touch views. Only type-25 events carrying an Integer
     * delta are applied; other data is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectAndFavoriteChange(BusEvent evt) {
        if (evt.type == 25) {

            if (mApplaudAndCollectTextView == null) {
                return;
            }
            AuthorBean currentAuthor = presenter.getCurrentAuthor();
            if (currentAuthor == null) {
                return;
            }
            // The delta is written to the stored author as well as to the label, so later header
            // redraws keep it. For example, 10 with a delta of -1 becomes 9.
            int collectCount = currentAuthor.getCollectAndFavorite();
            if (evt.data instanceof Integer) {
                int delta = (int) evt.data;
                collectCount += delta;
                currentAuthor.setCollectAndFavorite(collectCount);
                mApplaudAndCollectTextView.setText(CountFormatter.format(collectCount));
            }
        }
    }

    @Override
    public void updateFollowState(boolean isFollow, boolean showAnim) {
        if (mFollow == null) {
            return;
        }
        // followState tracks isFollow alone, but the button gives isFriend == 1 priority and shows
        // mutual follow even when isFollow is false.
        followState = isFollow ? 1 : 0;
        AuthorBean currentAuthor = presenter.getCreatorAuthor();
        if (currentAuthor != null && currentAuthor.getIsFriend() == 1) {
            mFollow.setStatus(TextFollowButtonView.FollowStatus.FOLLOW_EACH);
            mFollow.setChecked(true);
        } else if (followState == 1) {
            mFollow.setStatus(TextFollowButtonView.FollowStatus.FOLLOW);
            mFollow.setChecked(true);
        } else {
            mFollow.setStatus(TextFollowButtonView.FollowStatus.NOT_FOLLOW);
            mFollow.setChecked(false);
        }
        // The cheer prompt fires only when following and animation is requested.
        if (isFollow && showAnim) {
            CheerHelper.getInstance().notifyCheer(getContext());
        }
        // Two broadcasts follow: type 8 with a FollowEvent only when a creator author exists, and
        // type 30 with the plain boolean whenever the button is bound.
        AuthorBean author = presenter.getCreatorAuthor();
        if (author != null) {
            FollowEvent followEvent = new FollowEvent(author.getCreatorId(),
                    isFollow, author.getIsFriend());
            EventBus.b().g(new BusEvent(8, followEvent));
        }
        EventBus.b().g(new BusEvent(30, isFollow));
    }

    @Override
    public void setLottieVisible(boolean isVisible) {
        if (mLottieView == null) {
            return;
        }
        if (isVisible) {
            mLottieView.setVisibility(View.VISIBLE);
        } else {
            mLottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAuthorInfo() {
        // Unlike refreshHeader, this redraw leaves follow-button visibility and the sort state
        // alone, and it shows getCreatorDesc as the intro.
        AuthorBean currentAuthor = presenter.getCurrentAuthor();
        if (currentAuthor == null) {
            return;
        }
        long collectAndFavorite = currentAuthor.getCollectAndFavorite();
        String creatorName = currentAuthor.getCreatorName();
        String creatorDesc = currentAuthor.getCreatorDesc();
        showAuthorInfo(creatorName, currentAuthor.getCreatorAvatar(), creatorDesc,
                currentAuthor.getFollowCount(), currentAuthor.getFans(),
                collectAndFavorite, currentAuthor.isFollow(), currentAuthor.getIsFriend());
    }

    @Override
    public void showSortPopup(int anchorOffset) {
        if (mIvSort == null) {
            return;
        }
        // The popup gets the caller's offset, and its choice comes back through a SortListener
        // that holds this view.
        SortPopup popupWindow = new SortPopup(mIvSort.getContext(), anchorOffset);
        popupWindow.listener = new SortListener(this);
        // The popup drops down from the sort icon, aligned to its end edge and moved left by 12dp
        // converted to pixels.
        int offset = DisplayUtils.dp2px(mIvSort.getContext(), 12.0F);
        popupWindow.showAsDropDown(mIvSort, -offset, 0, Gravity.END);
    }

    @Override
    public void setNetworkVisible(boolean visible) {
        if (mNetworkView == null) {
            return;
        }
        // Showing the network view hides the portfolio row and the works fragment's empty view, so
        // they do not show beside the reload state; each link in the chain to that empty view is
        // null-checked.
        if (visible) {
            mNetworkView.setVisibility(View.VISIBLE);
            mGroupNetwork.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            FragmentHolder workfragment = allWorkFragment;
            if (workfragment != null) {
                CreatorAllWpFragmentView allWorkView = (CreatorAllWpFragmentView) workfragment.mvpView;
                if (allWorkView != null) {
                    FrameLayout mEmptyView = allWorkView.mEmptyView;
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            // Hiding it makes the portfolio row visible whatever its item count; the works
            // fragment's empty view is left as it was.
            mNetworkView.setVisibility(View.GONE);
            mGroupNetwork.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Fills the header from the current author and resets the works count, sort label and
     * presenter sort type to the all-works default. With no author, nothing changes, including the
     * sort state. The intro here comes from getIntroduction.
     */
    public final void refreshHeader() {
        AuthorBean currentAuthor = presenter.getCurrentAuthor();
        if (currentAuthor == null) {
            return;
        }
        long collectAndFavorite = currentAuthor.getCollectAndFavorite();
        String creatorName = currentAuthor.getCreatorName();
        String creatorDesc = currentAuthor.getCreatorDesc();
        showAuthorInfo(creatorName, currentAuthor.getCreatorAvatar(), currentAuthor.getIntroduction(),
                currentAuthor.getFollowCount(), currentAuthor.getFans(),
                collectAndFavorite, currentAuthor.isFollow(), currentAuthor.getIsFriend());
        // The follow button is hidden when the presenter reports that the profile is the viewer's
        // own.
        if (presenter.isSelf()) {
            mFollow.setVisibility(View.GONE);
        } else {
            mFollow.setVisibility(View.VISIBLE);
        }
        setWorksNum(0);
        setSortTagText(R.string.iidea_all_work);
        presenter.setSortType(0);

    }

    /**
     * Sizes the status-bar spacer to the system status-bar height and pads the top area by the
     * same amount, so header content starts below it. It does nothing when the spacer is not
     * bound.
     */
    public void applyStatusBarPadding() {
        if (mStatusBarView == null) {
            return;
        }

        ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(mStatusBarView.getContext());
        lp.height = statusBarHeight;
        mStatusBarView.setLayoutParams(lp);
        mTopAra.setPadding(0, statusBarHeight, 0, 0);
    }


    /**
     * Blanks the profile. The empty name leaves the previous title untouched, because
     * showAuthorInfo skips empty names. The empty intro shows the no-guide text, counts read 0,
     * and the follow button is hidden in the NOT_FOLLOW state. If the works fragment exists, its
     * list gives way to its empty view (when it has one), and its presenter's works are cleared.
     */
    public void showEmptyState() {
        mAppBarLayout.setExpanded(true);
        mFollow.setVisibility(View.GONE);
        showAuthorInfo("", "", "", 0, 0,
                0, 0, 0);
        setWorksNum(0);
        setSortTagText(R.string.iidea_all_work);
        presenter.setSortType(0);
        FragmentHolder workfragment = allWorkFragment;
        if (workfragment != null) {
            CreatorAllWpFragmentView allWorkView = (CreatorAllWpFragmentView) workfragment.mvpView;
            if (allWorkView.mEmptyView != null) {
                allWorkView.mRecyclerView.setVisibility(View.GONE);
                allWorkView.mEmptyView.setVisibility(View.VISIBLE);
            }
            allWorkView.presenter.clearWorks();
        }

    }

    /**
     * Draws every header field and rebinds the four click listeners, codes 0 to 3, on each call.
     * The follow display matches updateFollowState: followEach == 1 wins, then isFollow == 1,
     * otherwise not followed, and followState is set to 1 for either followed case.
     */
    public final void showAuthorInfo(String creatorName, String creatorAvatar, String creatorDesc,
                                     int followCount, int fansCount, long collectAndFavorite,
                                     int isFollow, int followEach) {
        if (!TextUtils.isEmpty(creatorName)) {
            mTitleTextView.setText(creatorName);
            mNameTextView.setText(creatorName);
        }
        // The intro view is made visible in both branches; a null or empty description shows the
        // no-guide string instead.
        if (TextUtils.isEmpty(creatorDesc)) {
            mCreatorIntro.setVisibility(View.VISIBLE);
            mCreatorIntro.setText(R.string.iidea_no_guide);
        } else {
            mCreatorIntro.setVisibility(View.VISIBLE);
            mCreatorIntro.setText(creatorDesc);
        }
        // Follow and fan counts go through CountFormatter.format, and the long collect count goes
        // through formatLong.
        mFocusTextView.setText(CountFormatter.format(followCount));
        mFansTextView.setText(CountFormatter.format(fansCount));

        mApplaudAndCollectTextView.setText(CountFormatter.formatLong(collectAndFavorite));

        // The same avatar string feeds a blurred toolbar backdrop and a circular head image sized
        // from the w_80 dimension.
        int headSize = (int) (getContext().getResources().getDimension(R.dimen.w_80));
        ImageLoader.loadBlurred(getContext(), creatorAvatar, getDefaultImageRes(), 22, 4, mToolRootView);
        ImageLoader.loadCircleImage(getContext(), mHeadImageView,
                creatorAvatar, R.drawable.head_default, R.drawable.head_error, headSize);

        mBackImageView.setOnClickListener(new CreatorDetailClickListener(this, 0));
        mLinkTextView.setOnClickListener(new CreatorDetailClickListener(this, 1));
        mFollow.setOnClickListener(new CreatorDetailClickListener(this, 2));
        mCheerArea.setOnClickListener(new CreatorDetailClickListener(this, 3));

        //关注
        if (followEach == 1) {
            followState = 1;
            mFollow.setStatus(TextFollowButtonView.FollowStatus.FOLLOW_EACH);
            mFollow.setChecked(true);
        } else if (isFollow == 1) {
            followState = 1;
            mFollow.setStatus(TextFollowButtonView.FollowStatus.FOLLOW);
            mFollow.setChecked(true);
        } else {
            followState = 0;
            mFollow.setStatus(TextFollowButtonView.FollowStatus.NOT_FOLLOW);
            mFollow.setChecked(false);
        }
    }

    public void setSortTagText(int textRes) {
        if (mTvSortTag != null) {
            mTvSortTag.setText(textRes);
        }
    }

    @Override
    public void updateCheerInfo(CheerInfo cheerInfo) {
        if (mHeaderView == null) {
            return;
        }
        // Null cheer data or a total of 0 hides the avatar strip and shows the no-one-cheered
        // text.
        if (cheerInfo == null || cheerInfo.getTotal() == 0) {
            mHeaderView.setVisibility(View.GONE);
            tvCheerCount.setText(R.string.iidea_no_one_cheer);
            return;
        }
        mHeaderView.setVisibility(View.VISIBLE);
        mHeaderView.setMIsRightModel(true);
        // Avatars are copied in the order of the top list, but the label uses the total. For
        // example, three top users with a total of 5 show three avatars and a label built from 5.
        ArrayList<String> src = new ArrayList<>();
        for (int i = 0; i < cheerInfo.getTop().size(); i++) {
            src.add(((CheerUser) cheerInfo.getTop().get(i)).getAvatar());
        }
        mHeaderView.setAvatars(src);
        tvCheerCount.setText(getContext().getString(R.string.cheer_comment, cheerInfo.getTotal()));
    }

    @Override
    public void updatePortfolios(List<Portfolio> portfolios, boolean isFromCache) {
        if (portfolioAdapter == null) {
            return;
        }
        if (mRecycleView == null) {
            return;
        }
        // A null or empty list hides the row without replacing the adapter's previous list;
        // otherwise the list reference goes to the adapter, which is told to redraw.
        if (portfolios == null || portfolios.size() == 0) {
            mRecycleView.setVisibility(View.GONE);
        } else {
            mRecycleView.setVisibility(View.VISIBLE);
            portfolioAdapter.portfolios = portfolios;
            portfolioAdapter.notifyDataSetChanged();
        }
        AuthorBean currentAuthor = presenter.getCurrentAuthor();
        // A missing author is treated like a creator. Non-creators get the empty view and no cheer
        // area, and no works fragment is made for them.
        if (currentAuthor == null || currentAuthor.isCreator()) {
            mCheerArea.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Cached results only update the row; the works fragment is created or reloaded only
            // for fresh results.
            if (!isFromCache) {
                FragmentHolder workfragment = allWorkFragment;
                int offset = 0;
                boolean hasPortfolio = mRecycleView.getVisibility() != View.GONE;
                // On the first fresh result, the fragment gets the author plus need_top_padding,
                // which is true when the portfolio row is hidden, and is handed to a transaction
                // on the child fragment manager targeting content_frame.
                if (workfragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("author", presenter.getCurrentAuthor());
                    boolean b = mRecycleView.getVisibility() == View.GONE;
                    bundle.putBoolean("need_top_padding", b);
                    allWorkFragment = new CreatorAllWpFragment();
                    allWorkFragment.setArguments(bundle);
                    FragmentManager fm = fragment.getChildFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fm);
                    transaction.r = true;
                    transaction.b(R.id.content_frame, allWorkFragment);
                    transaction.m();
                    fm.C(true);
                    fm.J();
                } else {
                    // Later fresh results reuse the fragment. Its list's top padding becomes 7dp
                    // in pixels when the portfolio row shows, otherwise 0, and then its presenter
                    // gets the current author and reloads.
                    CreatorAllWpFragmentView workfragmentView = (CreatorAllWpFragmentView) allWorkFragment.mvpView;
                    if (hasPortfolio) {
                        offset = DisplayUtils.dp2px(workfragmentView.getContext(), 7.0F);
                        workfragmentView.mRecyclerView.setPadding(
                                workfragmentView.mRecyclerView.getPaddingLeft(),
                                offset,
                                workfragmentView.mRecyclerView.getPaddingRight(),
                                workfragmentView.mRecyclerView.getPaddingBottom());
                    } else {
                        workfragmentView.mRecyclerView.setPadding(
                                workfragmentView.mRecyclerView.getPaddingLeft(),
                                0,
                                workfragmentView.mRecyclerView.getPaddingRight(),
                                workfragmentView.mRecyclerView.getPaddingBottom());
                    }
                    CreatorAllWpFragmentView allWorkfragmentView = (CreatorAllWpFragmentView) allWorkFragment.mvpView;
                    AuthorBean currentAuthor1 = presenter.getCurrentAuthor();
                    ((CreatorAllWpPresenter) allWorkfragmentView.presenter).setAuthor(currentAuthor1);
                    ((CreatorAllWpPresenter) allWorkfragmentView.presenter).loadData();
                }
            }
            // Runs for creators, or a missing author, on both cached and fresh results.
            presenter.notifyAuthorUpdated();
        } else {
            mCheerArea.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the base teardown, clears the presenter cache and calls clear on SpCache's prefs,
     * which hold the from_res_bit value read in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearCache();
        SpCache.getInstance().prefs.clear();
        EventBus.b().m(this);
    }

    /**
     * Formats the count into the iidea_works string; refreshHeader and showEmptyState pass 0.
     */
    @Override
    public void setWorksNum(int num) {
        if (mTvWorksNum == null) {
            return;
        }
        String content = mTvWorksNum.getContext().getString(R.string.iidea_works, num);
        mTvWorksNum.setText(content);
    }
}
