/*
 * Shows the popular category screen. setUpViews sets up the toolbar, places the content frame
 * under the state layout, and picks the starting state from the network status. A
 * PopularEventListener is registered on the shared EventBus under key 4097, and onDestroy removes
 * it with the same key. Tapping the no-network or empty state calls retry, which refreshes the
 * category fragment's pages only when the device is online.
 */
package com.belbera.customizechanger.popular.impl;

import android.widget.FrameLayout;

import butterknife.BindView;

import core.app.common.util.NetworkUtils;
import core.app.common.category.CategoryFragment;
import core.app.common.category.paging.PageHelper;
import core.app.common.event.EventBus;
import core.app.common.event.PageListener;
import core.app.common.popular.presenter.PopularEventListener;
import core.mvp.framework.base.view.BaseMvpView;
import core.mvp.framework.base.view.MvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.StateLayout;

import e.u.t;

public class PopularActivityView extends BaseMvpView<Object> implements MvpView {

  @BindView(R.id.toolbar) public MWToolbar mToolbar;
  @BindView(R.id.state_layout) public StateLayout mStateLayout;
  @BindView(R.id.widget_frame) public FrameLayout mContent;

  /**
   * Set by PopularActivity.initData together with the code and name below. retry dereferences it,
   * so it must be set before either retry listener can fire.
   */
  public CategoryFragment categoryFragment;
  public PageListener pageListener;
  public String categoryCode;
  public String categoryName;

  @Override public int getLayoutId() {
    return R.layout.activity_popular;
  }

  @Override public void setUpViews() {
    mToolbar.setBackButtonVisible(true);
    mToolbar.setTitle(R.string.category_popular);
    mStateLayout.targetView = mContent;
    mStateLayout.setNoNetworkClickListener(view -> PopularActivityView.this.retry());
    mStateLayout.setEmptyClickListener(view -> PopularActivityView.this.retry());
    // State 3 is set first and replaced by state 2 when the device is offline, the same pairing
    // retry uses.
    mStateLayout.setState(3);
    if (!NetworkUtils.getInstance().isNetworkConnected(activity)) {
      t.g1(R.string.txt_check_network);
      mStateLayout.setState(2);
    }
    pageListener = new PopularEventListener(this);
    EventBus eventBus = EventBus.getInstance();
    eventBus.registry.register(4097L, pageListener);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getInstance().unregister(4097L, pageListener);
  }

  public final void retry() {
    if (NetworkUtils.getInstance().isNetworkConnected(activity)) {
      mStateLayout.setState(3);
      PageHelper pageHelper = categoryFragment.pageHelper;
      // refresh runs only when the page helper already has a callback; otherwise retry changes
      // only the state.
      if (pageHelper.callback != null) {
        pageHelper.refresh();
      }
    } else {
      mStateLayout.setState(2);
    }
  }
}
