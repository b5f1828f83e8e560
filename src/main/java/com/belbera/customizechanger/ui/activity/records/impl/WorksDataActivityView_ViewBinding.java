/*
 * Binds the views of a works-data screen onto fields of a WorksDataActivityView, then releases
 * them again. The constructor looks up each view by id in the given root and stores it on the
 * target. unbind later sets every one of those fields back to null. The constructor runs once
 * after the layout exists, and unbind may follow at most once, because a second unbind throws.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.MenuButton;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public final class WorksDataActivityView_ViewBinding implements Unbinder {
  public WorksDataActivityView target;

  public WorksDataActivityView_ViewBinding(WorksDataActivityView target, View source) {
    this.target = target;

    // Utils.castView casts the found view to the requested class. If the view is of another type,
    // it fails with a message naming the id and the field description passed here. So a layout
    // that uses a different widget for an id is caught when the screen binds, not later on first
    // use.
    target.mToolbar = Utils.castView(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    // Unlike the other fields, this one skips Utils.castView, so a type mismatch here carries no
    // field description.
    target.mLlContain = source.findViewById(R.id.total);
    target.mImageView = Utils.castView(source.findViewById(com.davemorrissey.labs.subscaleview.R.id.image), com.davemorrissey.labs.subscaleview.R.id.image, "field 'mImageView'", AppCompatImageView.class);
    target.mTvDescribe = Utils.castView(source.findViewById(R.id.tv_describe), R.id.tv_describe, "field 'mTvDescribe'", AppCompatTextView.class);
    target.mTvUploadTime = Utils.castView(source.findViewById(R.id.upload_time), R.id.upload_time, "field 'mTvUploadTime'", AppCompatTextView.class);
    // Each statistic comes as a pair: a total view and a matching view whose id ends in _yes. Both
    // views are bound the same way.
    target.mTvShowTotalNum = Utils.castView(source.findViewById(R.id.tv_show_total_num), R.id.tv_show_total_num, "field 'mTvShowTotalNum'", TextView.class);
    target.mTvShowTotalNumYes = Utils.castView(source.findViewById(R.id.tv_show_total_num_yes), R.id.tv_show_total_num_yes, "field 'mTvShowTotalNumYes'", TextView.class);
    target.mTvRecordsClickNum = Utils.castView(source.findViewById(R.id.tv_records_click_num), R.id.tv_records_click_num, "field 'mTvRecordsClickNum'", TextView.class);
    target.mTvRecordsClickNumYes = Utils.castView(source.findViewById(R.id.tv_records_click_num_yes), R.id.tv_records_click_num_yes, "field 'mTvRecordsClickNumYes'", TextView.class);
    target.mTvCollectNum = Utils.castView(source.findViewById(R.id.tv_collect_num), R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    target.mTvCollectNumYes = Utils.castView(source.findViewById(R.id.tv_collect_num_yes), R.id.tv_collect_num_yes, "field 'mTvCollectNumYes'", TextView.class);
    target.mTvApplaudNum = Utils.castView(source.findViewById(R.id.tv_zan_num), R.id.tv_zan_num, "field 'mTvApplaudNum'", TextView.class);
    target.mTvApplaudNumYes = Utils.castView(source.findViewById(R.id.tv_zan_num_yes), R.id.tv_zan_num_yes, "field 'mTvApplaudNumYes'", TextView.class);
    target.mTvDownloadNum = Utils.castView(source.findViewById(R.id.tv_download_num), R.id.tv_download_num, "field 'mTvDownloadNum'", TextView.class);
    target.mTvDownloadNumYes = Utils.castView(source.findViewById(R.id.tv_download_num_yes), R.id.tv_download_num_yes, "field 'mTvDownloadNumYes'", TextView.class);
    target.mLlChoiceTime = Utils.castView(source.findViewById(R.id.ll_choice_time), R.id.ll_choice_time, "field 'mLlChoiceTime'", MenuButton.class);
    target.mLineChartContain = Utils.castView(source.findViewById(R.id.line_chart), R.id.line_chart, "field 'mLineChartContain'", FrameLayout.class);
    target.mTagCloudLabel = Utils.castView(source.findViewById(R.id.tag_cloud_label), R.id.tag_cloud_label, "field 'mTagCloudLabel'", TagCloudLayout.class);
    // A ConstraintLayout Group lets all the views it references be shown or hidden together
    // through this one field.
    target.mNetErrView = Utils.castView(source.findViewById(R.id.group_net_err), R.id.group_net_err, "field 'mNetErrView'", Group.class);
    target.mTextReload = Utils.castView(source.findViewById(R.id.btn_reload), R.id.btn_reload, "field 'mTextReload'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // second call therefore sees null and throws instead of running again.
    WorksDataActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to its views, so the target no
    // longer keeps the view hierarchy reachable after unbinding.
    target.mToolbar = null;
    target.mLlContain = null;
    target.mImageView = null;
    target.mTvDescribe = null;
    target.mTvUploadTime = null;
    target.mTvShowTotalNum = null;
    target.mTvShowTotalNumYes = null;
    target.mTvRecordsClickNum = null;
    target.mTvRecordsClickNumYes = null;
    target.mTvCollectNum = null;
    target.mTvCollectNumYes = null;
    target.mTvApplaudNum = null;
    target.mTvApplaudNumYes = null;
    target.mTvDownloadNum = null;
    target.mTvDownloadNumYes = null;
    target.mLlChoiceTime = null;
    target.mLineChartContain = null;
    target.mTagCloudLabel = null;
    target.mNetErrView = null;
    target.mTextReload = null;
  }
}
