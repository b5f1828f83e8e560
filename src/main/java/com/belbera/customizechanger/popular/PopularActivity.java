/*
 * Opens a category listing. initData reads the category code and name from the launching intent,
 * puts them on the view and its toolbar, and adds a CategoryFragment into widget_frame. The
 * fragment receives a Category with id -1 and the "category_page" pager tag in its arguments. The
 * presenter is a single CategoryPresenter, built the first time it is requested.
 */
package com.belbera.customizechanger.popular;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import core.app.common.base.BaseActivity;
import core.app.common.category.CategoryFragment;
import core.app.common.popular.presenter.CategoryPresenter;
import core.mvp.framework.base.presenter.ActivityPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.popular.impl.PopularActivityView;

import e.l.a.g0;

public class PopularActivity extends BaseActivity<PopularActivityView> {
  public ActivityPresenter presenter = null;

  @Override public ActivityPresenter createPresenter() {
    if (presenter == null) {
      presenter = new CategoryPresenter();
    }
    return presenter;
  }

  /**
   * view must already hold its bound toolbar when this runs. A missing extra comes back as null
   * and passes unchanged into the title and the Category.
   */
  @Override public void initData(Bundle savedInstanceState) {
    if (getIntent() != null) {
      String code = getIntent().getStringExtra("category_code");
      String destString = getIntent().getStringExtra("category_name");
      PopularActivityView activityView = this.view;
      activityView.mToolbar.setTitle(destString);
      activityView.categoryCode = code;
      activityView.categoryName = destString;
      Bundle args = new Bundle();
      args.putParcelable("category", new Category(-1L, activityView.categoryCode, activityView.categoryName));
      args.putString("pager", "category_page");
      activityView.categoryFragment = CategoryFragment.newInstance(args);
      FragmentManager manager = activityView.getActivity().getSupportFragmentManager();
      // The transaction is built on the activity's support fragment manager and receives the
      // fragment with widget_frame as its container.
      g0 transaction = new e.l.a.a(manager);
      transaction.f(R.id.widget_frame, activityView.categoryFragment);
      transaction.c();
    }
  }
}
