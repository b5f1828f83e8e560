package com.belbera.customizechanger.ui.activity.message.impl;

import com.belbera.customizechanger.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventTracker;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.bean.MessageOverview;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import format.CountFormatter;

import com.google.gson.internal.LinkedTreeMap;

import messagecontract.MessageHomePresenter;
import messagecontract.MessageHomeView;

import messagelistener.HomeConfirmListener;

import mvp.BaseMvpView;

import refreshlistener.HomeRefreshListener;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

import app.common.ToastUtil;

/**
 * Message center home. It shows per-category badge counts in a creator or a common top area, plus
 * system and transaction rows.
 */
public class MessageHomeActivityView extends BaseMvpView<MessageHomePresenter> implements MessageHomeView {

    @BindView(R.id.top_area)
    public ConstraintLayout topArea;
    @BindView(R.id.top_area_creator)
    public ConstraintLayout topAreaCreator;
    @BindView(R.id.top_area_common)
    public ConstraintLayout topAreaCommon;
    @BindView(R.id.back)
    public AppCompatImageView mBack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_text)
    public AppCompatTextView tvText;
    @BindView(R.id.tv_quickly_read)
    public AppCompatTextView tvQuicklyRead;

    @BindView(R.id.tv_favorite)
    public AppCompatImageView tvFavorite;
    @BindView(R.id.tv_favorite_text)
    public AppCompatTextView tvFavoriteText;//收藏
    @BindView(R.id.tv_favorite_msg_count)
    public AppCompatTextView tvFavoriteMsgCount;//收藏新消息总数
    @BindView(R.id.tv_fans)
    public AppCompatImageView tvFans;
    @BindView(R.id.tv_fans_msg_count)
    public AppCompatTextView tvFansMsgCount;//粉丝新消息数

    @BindView(R.id.transaction_area)
    public ConstraintLayout transactionArea;
    @BindView(R.id.transaction_msg)
    public AppCompatTextView transactionMsg;
    @BindView(R.id.transaction_right_icon)
    public AppCompatTextView transactionRightIcon;
    @BindView(R.id.system_area)
    public ConstraintLayout systemArea;
    @BindView(R.id.systemMsgRightIcon)
    public AppCompatTextView systemMsgRightIcon;
    @BindView(R.id.system_msg)
    public AppCompatTextView systemMsg;
    @BindView(R.id.tv_common_liked_count)
    public AppCompatTextView mTvCommonLikedCount;
    @BindView(R.id.tv_common_comment_count)
    public AppCompatTextView mTvCommonCommentCount;
    @BindView(R.id.tv_common_fans_msg_count)
    public AppCompatTextView mTvCommonFansMsgCount;
    @BindView(R.id.tv_creator_comment_count)
    public AppCompatTextView mTvCreatorCommentCount;

    public ConfirmDialog confirmDialog = null;

    @Override
    public void initView() {
        // userType 1 gets the creator area and the transaction row. Any other value gets the
        // common area with the transaction row hidden.
        int userType = presenter.getUserType();
        topArea.setVisibility(View.VISIBLE);
        if (userType == 1) {
            topAreaCreator.setVisibility(View.VISIBLE);
            topAreaCommon.setVisibility(View.GONE);
            transactionArea.setVisibility(View.VISIBLE);
        } else {
            topAreaCommon.setVisibility(View.VISIBLE);
            topAreaCreator.setVisibility(View.GONE);
            transactionArea.setVisibility(View.GONE);
        }
        // Only a refresh listener is set here. This screen registers no load-more listener, unlike
        // the comment list.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new CheerRankHeader(activity));
        mRefreshLayout.setRefreshFooter(new CheerRankFooter(activity));
        mRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        // Requested last, so every view is configured before the overview arrives.
        presenter.loadOverview();
    }

    @OnClick
    public void clickView(View view) {
        // Each tile has three ids that lead to the same action. The matching badge is hidden
        // before the presenter is told.
        switch (view.getId()) {
            case 2131363226:
                // Resets the row icon to its no-count background before navigating.
                systemMsgRightIcon.setBackgroundResource(2131231513);
                presenter.onSystemClick();
                EventTracker.onEvent(MWApplication.instance, "message_center_system_click",
                        null);
                break;
            case 2131363361:
                transactionRightIcon.setBackgroundResource(2131231513);
                presenter.onTransactionClick();
                EventTracker.onEvent(MWApplication.instance, "message_center_trade_click", null);
                break;
            case 2131363016: {
                // One dialog is created and reused. Message, confirm text and listener are set
                // again on every show.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(activity);
                }
                confirmDialog.message = activity.getString(2131886129);
                confirmDialog.confirmText = activity.getString(R.string.ok);
                ConfirmDialog dialog = confirmDialog;
                dialog.listener = new HomeConfirmListener(this);
                dialog.show();
                break;
            }
            case R.id.tv_favorite:
            case R.id.tv_favorite_msg_count:
            case 2131362399:
                tvFavoriteMsgCount.setVisibility(View.GONE);
                presenter.onCollectClick();
                EventTracker.onEvent(MWApplication.instance, "message_center_collect_click",
                        null);
                break;

            // mTvCommonLikedCount is filled from the collect category in showOverview. No
            // analytics event is sent for this tile.
            case 2131362670:
            case 2131362671:
            case 2131362672:
                mTvCommonLikedCount.setVisibility(View.GONE);
                presenter.onLikedClick();
                break;

            // The creator and common comment tiles both call onCommentClick. They differ only in
            // which badge they hide.
            case 2131362123:
            case R.id.tv_creator_comment_icon:
            case 2131362150:
                mTvCreatorCommentCount.setVisibility(View.GONE);
                presenter.onCommentClick();
                break;

            case 2131362122:
            case 2131362147:
            case 2131362148:
                mTvCommonCommentCount.setVisibility(View.GONE);
                presenter.onCommentClick();
                break;

            // The fan tiles differ in the same way. Only the creator tile sends an analytics
            // event.
            case 2131362151:
            case 2131362152:
            case 2131362394:
                mTvCommonFansMsgCount.setVisibility(View.GONE);
                presenter.onFansClick();
                break;

            case 2131362392:
            case 2131362393:
            case 2131362395:
                tvFansMsgCount.setVisibility(View.GONE);
                presenter.onFansClick();
                EventTracker.onEvent(MWApplication.instance, "message_center_fan_click", null);
                break;
            case 2131361953:
                activity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558472;
    }

    /**
     * Hides every count badge in both layouts and resets both row icons. The systemMsg and
     * transactionMsg texts stay as they are.
     */
    @Override
    public void clearBadges() {
        tvFavoriteMsgCount.setVisibility(View.GONE);
        tvFansMsgCount.setVisibility(View.GONE);

        mTvCommonCommentCount.setVisibility(View.GONE);
        mTvCommonLikedCount.setVisibility(View.GONE);
        mTvCreatorCommentCount.setVisibility(View.GONE);
        mTvCommonFansMsgCount.setVisibility(View.GONE);

        systemMsgRightIcon.setBackgroundResource(2131231513);
        transactionRightIcon.setBackgroundResource(2131231513);
    }

    /**
     * Acts only while systemMsg is bound and VISIBLE, as showOverview sets it on every call; this
     * hides it again.
     */
    @Override
    public void onMessagesCleared() {
        TextView systemMsg = this.systemMsg;
        if (systemMsg == null) {
            return;
        }
        if (systemMsg.getVisibility() != View.VISIBLE) {
            return;
        }
        tvFavoriteMsgCount.setVisibility(View.GONE);
        tvFansMsgCount.setVisibility(View.GONE);
        mTvCommonCommentCount.setVisibility(View.GONE);
        mTvCommonLikedCount.setVisibility(View.GONE);
        mTvCreatorCommentCount.setVisibility(View.GONE);
        mTvCommonFansMsgCount.setVisibility(View.GONE);
        this.systemMsg.setVisibility(View.GONE);
        transactionMsg.setVisibility(View.GONE);
        systemMsgRightIcon.setBackgroundResource(2131231513);
        transactionRightIcon.setBackgroundResource(2131231513);
        ToastUtil.show(2131886471);
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showOverview(MessageOverview data) {
        // A count of 0 hides a badge. Any other count is shown through CountFormatter.format.
        if (data != null) {
            int userType = presenter.getUserType();
            // The creator layout reads collect, follow and comment. The common layout reads
            // collect into the liked badge, then comment and follow.
            if (userType == 1) {
                MessageOverview.MessageCategory category1 = data.getCollect();
                // A missing category leaves its badge in whatever state it already had.
                if (tvFavoriteMsgCount != null && category1 != null) {
                    if (category1.getCount() == 0) {
                        tvFavoriteMsgCount.setVisibility(View.GONE);
                    } else {
                        tvFavoriteMsgCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(category1.getCount());
                        tvFavoriteMsgCount.setText(countStr);
                    }
                }

                MessageOverview.MessageCategory category = data.getFollow();
                if (tvFansMsgCount != null && category != null) {
                    if (category.getCount() == 0) {
                        tvFansMsgCount.setVisibility(View.GONE);
                    } else {
                        tvFansMsgCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(category.getCount());
                        tvFansMsgCount.setText(countStr);
                    }
                }

                MessageOverview.MessageCategory creatorCommentCategory = data.getComment();
                if ((mTvCreatorCommentCount != null) && (creatorCommentCategory != null)) {
                    if (creatorCommentCategory.getCount() == 0) {
                        mTvCreatorCommentCount.setVisibility(View.GONE);
                    } else {
                        mTvCreatorCommentCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(creatorCommentCategory.getCount());
                        mTvCreatorCommentCount.setText(countStr);
                    }
                }
            } else {
                MessageOverview.MessageCategory category1 = data.getCollect();
                if (mTvCommonLikedCount != null && category1 != null) {
                    if (category1.getCount() == 0) {
                        mTvCommonLikedCount.setVisibility(View.GONE);
                    } else {
                        mTvCommonLikedCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(category1.getCount());
                        mTvCommonLikedCount.setText(countStr);
                    }
                }

                MessageOverview.MessageCategory commonCommentCategory = data.getComment();
                if (mTvCommonCommentCount != null && commonCommentCategory != null) {
                    if (commonCommentCategory.getCount() == 0) {
                        mTvCommonCommentCount.setVisibility(View.GONE);
                    } else {
                        mTvCommonCommentCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(commonCommentCategory.getCount());
                        mTvCommonCommentCount.setText(countStr);
                    }
                }

                MessageOverview.MessageCategory commonFollowCategory = data.getFollow();
                if (mTvCommonFansMsgCount != null && commonFollowCategory != null) {
                    if (commonFollowCategory.getCount() == 0) {
                        mTvCommonFansMsgCount.setVisibility(View.GONE);
                    } else {
                        mTvCommonFansMsgCount.setVisibility(View.VISIBLE);
                        String countStr = CountFormatter.format(commonFollowCategory.getCount());
                        mTvCommonFansMsgCount.setText(countStr);
                    }
                }
            }
        }

        if (data == null) {
            return;
        }
        // The system and transaction rows are updated for both user types.
        if (data.getSystem().getCount() == 0) {
            systemMsgRightIcon.setBackgroundResource(2131231513);
        } else {
            // A non-zero count switches the icon background and shows the formatted count on it.
            systemMsgRightIcon.setBackgroundResource(2131231188);
            systemMsgRightIcon.setText(CountFormatter.format(data.getSystem().getCount()));
        }
        systemMsg.setVisibility(View.VISIBLE);
        if (data.getSystem().getLastNotice() != null) {
            systemMsg.setText(data.getSystem().getLastNotice().getMsg());
        }
        if (data.getTransaction() == null || data.getTransaction().getCount() == 0) {
            transactionRightIcon.setBackgroundResource(2131231513);
        } else {
            transactionRightIcon.setBackgroundResource(2131231188);
            transactionRightIcon.setText(CountFormatter.format(data.getTransaction().getCount()));
        }
        // The row is made visible before the last-notice checks. Without a last notice, it keeps
        // its previous text.
        transactionMsg.setVisibility(View.VISIBLE);
        if (data.getTransaction() == null) {
            return;
        }
        final MessageBean bean = data.getTransaction().getLastNotice();
        if (bean == null) {
            return;
        }
        // For "profit_reward" the amount from ext is shown. The text stays unchanged if ext is not
        // an ExtObject or the amount is empty.
        if (TextUtils.equals("profit_reward", bean.getMsgType())) {
            MessageBean.SystemMessage rewardBean = new MessageBean.SystemMessage();
            Object obj = bean.getExt();
            if (obj instanceof LinkedTreeMap) {
                rewardBean.create((LinkedTreeMap) obj);
                String amount = rewardBean.getAmount();
                if (!TextUtils.isEmpty(amount)) {
                    // The amount is passed as the format argument of the string resource.
                    String reward = activity.getString(2131886707, amount);
                    transactionMsg.setText(reward);
                }
            }
        } else {
            transactionMsg.setText(bean.getMsg());
        }
    }

}
