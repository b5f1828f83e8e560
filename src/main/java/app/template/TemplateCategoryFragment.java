/*
 * Page fragment that creates its category presenter on the first getPresenter call and, on every
 * call, copies the "category" parcelable from the fragment arguments into it.
 */
package app.template;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;

import app.base.page.BasePageFragment;
import app.ui.mvp.MvpView;

import com.base.telrevo.bean.AiCategory;
import com.base.aicreater.module.template.TemplateCategoryView;

public final class TemplateCategoryFragment extends BasePageFragment<TemplateCategoryView> {

  public static final int DEFAULT_TAB = 0;
  public TemplateCategoryPresenter categoryPresenter;

  @Override
  public final MvpView getPresenter() {
    if (categoryPresenter == null) {
      categoryPresenter = new TemplateCategoryPresenter();
      Unit unit = Unit.INSTANCE;
    }

    TemplateCategoryPresenter presenter = categoryPresenter;
    // The category is read again on every call. It becomes null when there are no arguments or no
    // "category" entry, and the cast needs any stored value to be an AiCategory.
    if (presenter != null) {
      Bundle args = getArguments();
      Parcelable category = args != null ? args.getParcelable("category") : null;

      presenter.category = (AiCategory) category;
    }
    return categoryPresenter;
  }
}
