/*
 * Shows a creator's account totals in a fragment whose presenter fetches the data. initViews wires
 * the reload text and starts the first load. The presenter then answers with either showOverview,
 * which fills seven total and yesterday pairs through pair, or showNetError. Both outcomes toggle
 * the same two containers, so whichever call came last decides what is visible. The presenter is
 * released when the view is destroyed.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.RecordsCenterBean;
import com.belbera.customizechanger.widget.MenuButton;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import mvp.BaseMvpFragment;

import records.AccountOverviewPresenter;

/**
 * The records centre's first page: the creator's totals (views, applause, clicks, followers, saves, downloads, profile
 * visits), each with its change since yesterday, or the network error with a reload.
 */
public class AccountOverviewView extends BaseMvpFragment<AccountOverviewPresenter> {
    public View mLlContain;
    public TextView mTvShowTotalNum, mTvShowTotalNumYes, mTvPraiseTotalNum, mTvPraiseTotalNumYes, mTvRecordsClickNum,
            mTvRecordsClickNumYes, mTvRecordsFansNum, mTvRecordsFansNumYes, mTvTotalCollectNum, mTvTotalCollectNumYes,
            mTvTotalDownloadNum, mTvTotalDownloadNumYes, mTvTotalPersonCenterNum, mTvTotalPersonCenterNumYes;
    public MenuButton mLlChoiceTime;
    public FrameLayout mLineChartContain;
    public TagCloudLayout mTagCloudLabel;
    public Group mNetErrView;
    public AppCompatTextView mTextReload;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_overview;
    }

    @Override
    public void initViews() {
        // Guarded because mTextReload may be null; a tap reruns the same load as the first one
        // below.
        if (mTextReload != null) {
            mTextReload.setOnClickListener(v -> presenter.load());
        }
        presenter.load();
    }

    /** Shows the totals and yesterday's changes. */
    public void showOverview(RecordsCenterBean bean) {
        // Both visibility calls are needed because an earlier showNetError may have hidden the
        // content and shown the error group.
        mNetErrView.setVisibility(View.GONE);
        mLlContain.setVisibility(View.VISIBLE);
        // A missing total or increase object is replaced by a new bean, so the field reads below
        // don't throw on null; pair then turns any null field into "0".
        RecordsCenterBean.RecordsCenterTotalBean t = bean.total != null ? bean.total : new RecordsCenterBean.RecordsCenterTotalBean();
        RecordsCenterBean.RecordsCenterIncreaseBean d = bean.increase != null ? bean.increase : new RecordsCenterBean.RecordsCenterIncreaseBean();
        pair(mTvShowTotalNum, mTvShowTotalNumYes, t.show, d.show);
        pair(mTvPraiseTotalNum, mTvPraiseTotalNumYes, t.favorite, d.favorite);
        pair(mTvRecordsClickNum, mTvRecordsClickNumYes, t.click, d.click);
        pair(mTvRecordsFansNum, mTvRecordsFansNumYes, t.fans, d.fans);
        pair(mTvTotalCollectNum, mTvTotalCollectNumYes, t.collect, d.collect);
        pair(mTvTotalDownloadNum, mTvTotalDownloadNumYes, t.download, d.download);
        pair(mTvTotalPersonCenterNum, mTvTotalPersonCenterNumYes, t.homepage, d.homepage);
    }

    void pair(TextView total, TextView yesterday, String value, String change) {
        total.setText(value == null ? "0" : value);
        // The change is appended to the localized yesterday label: a change of "12" shows that
        // label followed by 12, and a null change shows it followed by 0.
        yesterday.setText(getViewContext().getString(R.string.str_yesterday) + (change == null ? "0" : change));
    }

    public void showNetError() {
        mLlContain.setVisibility(View.GONE);
        mNetErrView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the load in initViews: each created view starts a load, and each destroyed
        // one releases the presenter.
        presenter.release();
    }
}
