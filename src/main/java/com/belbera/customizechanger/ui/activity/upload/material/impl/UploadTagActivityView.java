/*
 * Runs the upload-tag input screen. initViews sets up an EditText with a tag input filter and
 * listeners, shows the presenter's tag options in a cloud, and loads a comma-joined history string
 * from preferences into a second cloud. updateCompleteState marks the complete button active only
 * while at least one tag is selected. When it is active, complete saves a history of at most five
 * tags and returns the selected tags as the sub_tags result.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anet.channel.PreferenceWriter;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import adapter.SelectedTagAdapter;
import adapter.TagHistoryAdapter;

import creator.CreatorPageListener;
import tagging.EditorActionListener;
import tagging.ShowKeyboardRunnable;
import tagging.TagHistoryClickListener;
import tagging.TagInputFilter;
import tagging.TagTextWatcher;

import contract.UploadTagPresenter;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import state.VideoGuideState;

import mvp.BaseMvpView;

public class UploadTagActivityView extends BaseMvpView<UploadTagPresenter> {

  @BindView(2131363593)
  public ConstraintLayout mRoot;
  @BindView(R.id.edit_text)
  public EditText editText;
  @BindView(R.id.tag_layout)
  public TagCloudLayout tagLayout;
  @BindView(2131363596)
  public TextView completeTextView;
  @BindView(2131363598)
  public TextView tagNum;
  @BindView(2131363590)
  public ConstraintLayout mTagHis;
  @BindView(2131363583)
  public TagCloudLayout tagHisLayout;

  public SelectedTagAdapter tagAdapter;
  public TagHistoryAdapter tagHisAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_upload_tag;
  }

  @Override
  public void initViews() {
    //处理传入参数
    presenter.handleIntent(activity.getIntent());

    tagNum.setVisibility(View.GONE);
    // Top padding equal to the status bar height keeps the content below the status bar.
    mRoot.setPadding(0, DisplayUtils.getStatusBarHeight(activity), 0, 0);
    editText.setFilters(new InputFilter[]{TagInputFilter.DEFAULT});

    // The adapter and its listener are created only once; tagLayout is pointed at it on every
    // initViews.
    if (tagAdapter == null) {
      tagAdapter = new SelectedTagAdapter(activity, presenter.getTagOptions());
      tagAdapter.listener = new CreatorPageListener(this);
    }
    tagLayout.setAdapter(tagAdapter);

    // 更新完成按钮状态
    updateCompleteState();
    //软件盘回车按钮点击时间
    editText.setOnEditorActionListener(new EditorActionListener(this));
    //输入变化监听
    editText.addTextChangedListener(new TagTextWatcher(this));
    // Posted on the edit text, this shows the keyboard after a 600 ms delay.
    editText.postDelayed(new ShowKeyboardRunnable(this), 600);

    // 历史标签
    String tempString = VideoGuideState.contextHolder.preferences.getString("key_upload_tag_his", "");
    ArrayList<String> historyTags = new ArrayList<>();
    // An empty or missing history hides the history row; otherwise each comma-separated entry
    // becomes one tag, e.g. "a,b" gives [a, b].
    if (TextUtils.isEmpty(tempString)) {
      mTagHis.setVisibility(View.GONE);
    } else {
      mTagHis.setVisibility(View.VISIBLE);
      String[] tempArray = tempString.split(",");
      for (String temp : tempArray) {
        historyTags.add(temp);
      }
    }
    // The history adapter is rebuilt on every initViews, unlike the selected-tag adapter.
    tagHisAdapter = new TagHistoryAdapter(activity, historyTags);
    tagHisLayout.setAdapter(tagHisAdapter);
    tagHisAdapter.listener = new TagHistoryClickListener(this);
  }

  /**
   * 控制按钮可点击状态
   */
  public final void updateCompleteState() {
    // The selected state doubles as the enabled flag that complete() checks, and the text colour
    // follows it.
    if (tagAdapter != null && tagAdapter.getCount() > 0) {
      completeTextView.setSelected(true);
      completeTextView.setTextColor(activity.getColor(R.color.blue_button));
    } else {
      completeTextView.setSelected(false);
      completeTextView.setTextColor(activity.getColor(R.color.gray_font));
    }
  }

  @OnClick(2131363592)
  public void back() {
    activity.finish();
  }

  /**
   * 保存内容，返回到发布窗口
   */
  @OnClick(2131363596)
  public void complete() {
    // Does nothing unless updateCompleteState has marked the button selected.
    if (completeTextView.isSelected()) {
      //add selected tag
      ArrayList<String> selectedTags = tagAdapter.tags;
      List<String> historyTags = tagHisAdapter.tags;
      // historyTags is the adapter's own list when present, so the removals below change it in
      // place.
      if (historyTags == null) historyTags = new ArrayList<>();

      // 更新历史标签缓存
      StringBuffer buffer = new StringBuffer();
      if (selectedTags != null && selectedTags.size() > 0) {
        // With five or more selected tags, the history becomes just the first five of them, joined
        // with no trailing comma.
        if (selectedTags.size() >= 5) {
          for (int j = 0; j < 5; j++) {
            if (j == 4) {
              buffer.append(selectedTags.get(j));
            } else {
              buffer.append(selectedTags.get(j)).append(",");
            }
          }
        } else {
          // With fewer than five, the selected tags come first and are removed from the history
          // list to avoid duplicates, then older history fills the slots up to five. For example,
          // selected [a, b] and history [b, c, d, e, f] give "a,b,c,d,e".
          int i = selectedTags.size();
          for (int j = 0; j < i; j++) {
            buffer.append(selectedTags.get(j)).append(",");
            historyTags.remove(selectedTags.get(j));
          }
          int t = historyTags.size();
          for (int j = 0; j < 5 - i && j < t; j++) {
            buffer.append(historyTags.get(j)).append(",");
          }
        }
        String his = buffer.toString();
        // Only the fewer-than-five branch leaves a trailing comma, which is cut here.
        if (his.endsWith(",")) {
          his = his.substring(0, his.length() - 1);
        }
        // Stored under the key that initViews reads, so the next opening shows this list.
        PreferenceWriter.putString(VideoGuideState.contextHolder.preferences, "key_upload_tag_his", his);
      }

      Intent intent = new Intent();
      // The caller receives the selected tags under sub_tags, and the screen then closes.
      intent.putStringArrayListExtra("sub_tags", tagAdapter.tags);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }
}
