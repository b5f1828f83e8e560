/*
 * Drives the create-tag screen. initViews lets the presenter read the launching Intent, then fills
 * two tag clouds: primary tags by name and sub tags from the presenter. Tapping either row opens a
 * dialog for editing that group. complete checks the choice and returns both lists to the caller
 * as result extras. Adapters and dialogs are built on first need and reused, so the sub-tag dialog
 * edits the same adapter that the on-screen cloud shows.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.LabelBean;
import com.belbera.customizechanger.ui.dialog.UploadPrimaryTagDialog;
import com.belbera.customizechanger.ui.dialog.UploadTagDialog;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import tagging.PrimaryTagConfirmHandler;
import tagging.TagChangeListener;

import contract.CreateTagPresenter;
import contract.CreateTagView;

import app.common.ToastUtil;

import java.util.ArrayList;

import mvp.BaseMvpView;

public class CreateTagActivityView extends BaseMvpView<CreateTagPresenter>
    implements CreateTagView {

  @BindView(R.id.back)
  public AppCompatImageView mBack;
  @BindView(R.id.title)
  public AppCompatTextView mTitle;
  @BindView(R.id.complete)
  public AppCompatButton mComplete;
  @BindView(R.id.primary_tag_item)
  public ConstraintLayout mPrimaryTagItem;
  @BindView(R.id.primary_tag_layout)
  public TagCloudLayout mPrimaryTagLayout;
  @BindView(R.id.sub_tag_item)
  public ConstraintLayout mSubTagItem;
  @BindView(R.id.sub_tag_layout)
  public TagCloudLayout mSubTagLayout;

  public UploadTagDialog.TagAdapter primaryTagAdapter;
  public UploadTagDialog.TagAdapter subTagAdapter;

  public UploadPrimaryTagDialog primaryTagDialog;
  public UploadTagDialog subTagDialog;

  @Override
  public int getLayoutId() {
    return R.layout.activity_create_tag;
  }

  @Override
  public void initViews() {
    presenter.handleIntent(activity.getIntent());

    //Primary and sub Tag
    ArrayList<LabelBean> primaryTags = presenter.getPrimaryTags();
    ArrayList<String> allPrimaryTags = new ArrayList<>();
    // A null primary list leaves the cloud empty instead of failing.
    if (primaryTags != null) {
      for (LabelBean labelBean : primaryTags) {
        allPrimaryTags.add(labelBean.getName());
      }
    }

    // Each adapter is built only once, so a repeated initViews keeps the existing tag lists.
    if (primaryTagAdapter == null) {
      primaryTagAdapter = new UploadTagDialog.TagAdapter(activity, allPrimaryTags, false);
    }
    mPrimaryTagLayout.setAdapter(primaryTagAdapter);

    if (subTagAdapter == null) {
      subTagAdapter = new UploadTagDialog.TagAdapter(activity, presenter.getSubTags());
    }
    mSubTagLayout.setAdapter(subTagAdapter);

    presenter.initViews();
  }

  @Override
  public void updatePrimaryTags(ArrayList<LabelBean> defaultPrimaryTags) {
    // Refreshed primary tags reach only a dialog that is open right now; otherwise they are
    // dropped, and the dialog loads tags from the presenter the next time it opens.
    if (primaryTagDialog != null && primaryTagDialog.isShowing()) {
      primaryTagDialog.updateTags(defaultPrimaryTags);
    }
  }

  @OnClick({R.id.back})
  public void back() {
    activity.finish();
  }

  @OnClick(R.id.primary_tag_item)
  public void clickPrimaryTag() {
    if (primaryTagDialog == null) {
      primaryTagDialog = new UploadPrimaryTagDialog(activity);
    }
    // The listener is replaced on every tap while the dialog object is kept, so its state survives
    // between openings.
    primaryTagDialog.confirmListener = new PrimaryTagConfirmHandler(this);
    primaryTagDialog.show();
    ArrayList<LabelBean> defaultPrimaryTagsForDialog = presenter.getPrimaryTagsForDialog();
    primaryTagDialog.updateTags(defaultPrimaryTagsForDialog);
  }

  @OnClick(R.id.sub_tag_item)
  public void clickSubTag() {
    if (subTagDialog == null) {
      subTagDialog = new UploadTagDialog(activity);
    }
    subTagDialog.tagChangeListener = new TagChangeListener(this);
    // Shares the on-screen adapter with the dialog, so edits made there show in the sub-tag cloud
    // and are what complete() reads.
    subTagDialog.tagAdapter = subTagAdapter;
    subTagDialog.show();
  }

  @OnClick(R.id.complete)
  public void complete() {
    ArrayList<LabelBean> primaryTags = new ArrayList<>();
    // With no preset primary tags, the dialog's current page tags are required, and a missing or
    // empty dialog shows a toast and aborts. With preset tags, an opened dialog's selection takes
    // precedence over them.
    if (presenter.getPrimaryTags().isEmpty()) {
      if (primaryTagDialog == null
          || primaryTagDialog.getDefaultPageTags().isEmpty()) {
        ToastUtil.showToast(2131887109);
        return;
      } else {
        primaryTags = primaryTagDialog.getDefaultPageTags();
      }
    } else {
      if (primaryTagDialog != null) {
        primaryTags = primaryTagDialog.getDefaultPageTags();
      } else {
        primaryTags = presenter.getPrimaryTags();
      }
    }
    // Falls back to the presenter's list when the dialog gave nothing; for example, preset tags
    // plus an opened dialog with an empty page yields the preset tags.
    if (primaryTags == null || primaryTags.isEmpty()) {
      primaryTags = presenter.getPrimaryTags();
    }

    ArrayList<String> subTags = ((ArrayList<String>) subTagAdapter.tags);

    // Rejects the result if any sub tag has the same name as a primary tag, e.g. primary "cat" and
    // sub "cat". Null primaries and empty sub tags are skipped in the comparison.
    for (LabelBean pri : primaryTags) {
      for (String sub : subTags) {
        if (pri != null && !TextUtils.isEmpty(sub)) {
          if (pri.getName().equals(sub)) {
            ToastUtil.showToast(2131887108);
            return;
          }
        }
      }
    }

    // Both lists go back in the result Intent under primary_tags and sub_tags, then the screen
    // closes.
    Intent intent = new Intent();
    intent.putExtra("primary_tags", primaryTags);
    intent.putExtra("sub_tags", subTags);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
