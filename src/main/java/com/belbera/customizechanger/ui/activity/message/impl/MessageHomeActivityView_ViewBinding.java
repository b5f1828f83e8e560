/*
 * Connects a MessageHomeActivityView to its inflated layout. The constructor looks up each view by
 * resource id under the given root, casts it to the declared widget type and stores it on the
 * target. Many of these views also get debouncing click listeners that all call the target's
 * single clickView method. Each clickable view is also kept in a field of this object so that
 * unbind can detach its listener later. unbind must be called after the constructor and only once,
 * and it clears both the target's fields and this object's fields.
 */
package com.belbera.customizechanger.ui.activity.message.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageHomeActivityView_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs. unbind uses null here to detect a repeated call.
   */
  public MessageHomeActivityView target;

  /**
   * Each viewX field keeps a view that was given a click listener so unbind can remove that
   * listener. Views bound without a listener, such as mRefreshLayout or systemMsg, have no field
   * here.
   */
  public View viewBack;

  public View viewQuicklyRead;

  public View viewFavorite;

  public View viewFavoriteMsgCount;

  public View viewFavoriteText;

  public View viewFans;

  public View viewFansMsgCount;

  public View viewText;

  public View viewSystemArea;

  public View viewTransactionArea;

  public View viewCreatorCommentCount;

  public View viewCommonLikedCount;

  public View viewCommonCommentCount;

  public View viewCommonFansMsgCount;

  public View viewCommonLikedText;

  public View viewCommonLikedIcon;

  public View viewCommonCommentIcon;

  public View viewCommonCommentText;

  public View viewCommonFansMsgText;

  public View viewCommonFansMsgIcon;

  public View viewCreatorCommentText;

  public View viewCreatorCommentIcon;

  /**
   * source is the root searched for every id. If an id is missing, findRequiredView throws
   * IllegalStateException naming the field or method. If a view has the wrong class, castView
   * throws as well. The layout must therefore contain all these ids with compatible types. Steps
   * run top to bottom, so a failure partway leaves the earlier target fields already assigned.
   */
  public MessageHomeActivityView_ViewBinding(MessageHomeActivityView target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each view must be copied into its field and given
    // its listener before the next findRequiredView call overwrites it.
    View view;
    // The description string is used only in the exception message; for example, a missing
    // R.id.back reports both field 'mBack' and method 'clickView'.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'clickView'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", AppCompatImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores a click on any debounced view until the
    // main-thread post queued by the previous accepted click has run. A fast double tap, or two
    // nearly simultaneous taps on different views here, therefore reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same clickView, so the view passed in, and
        // its id, is the only thing that tells which view was tapped.
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quickly_read, "field 'tvQuicklyRead' and method 'clickView'");
    target.tvQuicklyRead = Utils.castView(view, R.id.tv_quickly_read, "field 'tvQuicklyRead'", AppCompatTextView.class);
    viewQuicklyRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Bound for display only, with no listener, so unbind just nulls the target field and keeps no
    // separate reference here.
    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topArea = Utils.castView(Utils.findRequiredView(source, R.id.top_area, "field 'topArea'"), R.id.top_area, "field 'topArea'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'clickView'");
    // Cast to AppCompatImageView rather than a text view, so the view at tv_favorite must be that
    // class or a subclass. The same applies to tv_fans below.
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", AppCompatImageView.class);
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite_msg_count, "field 'tvFavoriteMsgCount' and method 'clickView'");
    target.tvFavoriteMsgCount = Utils.castView(view, R.id.tv_favorite_msg_count, "field 'tvFavoriteMsgCount'", AppCompatTextView.class);
    viewFavoriteMsgCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite_text, "field 'tvFavoriteText' and method 'clickView'");
    target.tvFavoriteText = Utils.castView(view, R.id.tv_favorite_text, "field 'tvFavoriteText'", AppCompatTextView.class);
    viewFavoriteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'clickView'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", AppCompatImageView.class);
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_msg_count, "field 'tvFansMsgCount' and method 'clickView'");
    target.tvFansMsgCount = Utils.castView(view, R.id.tv_fans_msg_count, "field 'tvFansMsgCount'", AppCompatTextView.class);
    viewFansMsgCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'clickView'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", AppCompatTextView.class);
    viewText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // A ConstraintLayout that takes clicks itself. A tap inside the area that no clickable child
    // consumes reaches clickView with this area's id, while systemMsg and systemMsgRightIcon stay
    // listener-free.
    view = Utils.findRequiredView(source, R.id.system_area, "field 'systemArea' and method 'clickView'");
    target.systemArea = Utils.castView(view, R.id.system_area, "field 'systemArea'", ConstraintLayout.class);
    viewSystemArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.systemMsg = Utils.castView(Utils.findRequiredView(source, R.id.system_msg, "field 'systemMsg'"), R.id.system_msg, "field 'systemMsg'", AppCompatTextView.class);
    target.systemMsgRightIcon = Utils.castView(Utils.findRequiredView(source, R.id.systemMsgRightIcon, "field 'systemMsgRightIcon'"), R.id.systemMsgRightIcon, "field 'systemMsgRightIcon'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.transaction_area, "field 'transactionArea' and method 'clickView'");
    target.transactionArea = Utils.castView(view, R.id.transaction_area, "field 'transactionArea'", ConstraintLayout.class);
    viewTransactionArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.transactionMsg = Utils.castView(Utils.findRequiredView(source, R.id.transaction_msg, "field 'transactionMsg'"), R.id.transaction_msg, "field 'transactionMsg'", AppCompatTextView.class);
    target.transactionRightIcon = Utils.castView(Utils.findRequiredView(source, R.id.transaction_right_icon, "field 'transactionRightIcon'"), R.id.transaction_right_icon, "field 'transactionRightIcon'", AppCompatTextView.class);
    // Both the creator and the common top areas are always looked up. The layout must hold both
    // ids whatever the target later does with them, or construction throws.
    target.topAreaCreator = Utils.castView(Utils.findRequiredView(source, R.id.top_area_creator, "field 'topAreaCreator'"), R.id.top_area_creator, "field 'topAreaCreator'", ConstraintLayout.class);
    target.topAreaCommon = Utils.castView(Utils.findRequiredView(source, R.id.top_area_common, "field 'topAreaCommon'"), R.id.top_area_common, "field 'topAreaCommon'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_creator_comment_count, "field 'mTvCreatorCommentCount' and method 'clickView'");
    target.mTvCreatorCommentCount = Utils.castView(view, R.id.tv_creator_comment_count, "field 'mTvCreatorCommentCount'", AppCompatTextView.class);
    viewCreatorCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_liked_count, "field 'mTvCommonLikedCount' and method 'clickView'");
    target.mTvCommonLikedCount = Utils.castView(view, R.id.tv_common_liked_count, "field 'mTvCommonLikedCount'", AppCompatTextView.class);
    viewCommonLikedCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_comment_count, "field 'mTvCommonCommentCount' and method 'clickView'");
    target.mTvCommonCommentCount = Utils.castView(view, R.id.tv_common_comment_count, "field 'mTvCommonCommentCount'", AppCompatTextView.class);
    viewCommonCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_fans_msg_count, "field 'mTvCommonFansMsgCount' and method 'clickView'");
    target.mTvCommonFansMsgCount = Utils.castView(view, R.id.tv_common_fans_msg_count, "field 'mTvCommonFansMsgCount'", AppCompatTextView.class);
    viewCommonFansMsgCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The description names only the method because this view is not stored on the target. It
    // lives only in viewCommonLikedText so its listener can be cleared. The remaining text and
    // icon views through the end of the constructor follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_common_liked_text, "method 'clickView'");
    viewCommonLikedText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_liked_icon, "method 'clickView'");
    viewCommonLikedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_comment_icon, "method 'clickView'");
    viewCommonCommentIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_comment_text, "method 'clickView'");
    viewCommonCommentText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_fans_msg_text, "method 'clickView'");
    viewCommonFansMsgText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_fans_msg_icon, "method 'clickView'");
    viewCommonFansMsgIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creator_comment_text, "method 'clickView'");
    viewCreatorCommentText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creator_comment_icon, "method 'clickView'");
    viewCreatorCommentIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Valid once per instance. A second call finds target null and throws IllegalStateException with
   * the message below.
   */
  @Override
  public void unbind() {
    MessageHomeActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first and the local copy is used for the rest of the method, so any later
    // call fails the guard above.
    this.target = null;

    // Nulls each field the constructor assigned on the target so the activity no longer references
    // these views.
    target.mBack = null;
    target.tvQuicklyRead = null;
    target.mRefreshLayout = null;
    target.topArea = null;
    target.tvFavorite = null;
    target.tvFavoriteMsgCount = null;
    target.tvFavoriteText = null;
    target.tvFans = null;
    target.tvFansMsgCount = null;
    target.tvText = null;
    target.systemArea = null;
    target.systemMsg = null;
    target.systemMsgRightIcon = null;
    target.transactionArea = null;
    target.transactionMsg = null;
    target.transactionRightIcon = null;
    target.topAreaCreator = null;
    target.topAreaCommon = null;
    target.mTvCreatorCommentCount = null;
    target.mTvCommonLikedCount = null;
    target.mTvCommonCommentCount = null;
    target.mTvCommonFansMsgCount = null;

    // Each anonymous listener captures the target. Detaching it stops a view that outlives this
    // binding from keeping the target reachable or calling clickView after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuicklyRead.setOnClickListener(null);
    viewQuicklyRead = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewFavoriteMsgCount.setOnClickListener(null);
    viewFavoriteMsgCount = null;
    viewFavoriteText.setOnClickListener(null);
    viewFavoriteText = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewFansMsgCount.setOnClickListener(null);
    viewFansMsgCount = null;
    viewText.setOnClickListener(null);
    viewText = null;
    viewSystemArea.setOnClickListener(null);
    viewSystemArea = null;
    viewTransactionArea.setOnClickListener(null);
    viewTransactionArea = null;
    viewCreatorCommentCount.setOnClickListener(null);
    viewCreatorCommentCount = null;
    viewCommonLikedCount.setOnClickListener(null);
    viewCommonLikedCount = null;
    viewCommonCommentCount.setOnClickListener(null);
    viewCommonCommentCount = null;
    viewCommonFansMsgCount.setOnClickListener(null);
    viewCommonFansMsgCount = null;
    viewCommonLikedText.setOnClickListener(null);
    viewCommonLikedText = null;
    viewCommonLikedIcon.setOnClickListener(null);
    viewCommonLikedIcon = null;
    viewCommonCommentIcon.setOnClickListener(null);
    viewCommonCommentIcon = null;
    viewCommonCommentText.setOnClickListener(null);
    viewCommonCommentText = null;
    viewCommonFansMsgText.setOnClickListener(null);
    viewCommonFansMsgText = null;
    viewCommonFansMsgIcon.setOnClickListener(null);
    viewCommonFansMsgIcon = null;
    viewCreatorCommentText.setOnClickListener(null);
    viewCreatorCommentText = null;
    viewCreatorCommentIcon.setOnClickListener(null);
    viewCreatorCommentIcon = null;
  }
}
