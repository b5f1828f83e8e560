/*
 * Routes the three buttons of the result screen's bottom bar to the view's presenter. Left calls
 * hideLoading and center calls showLoading. Right runs a permission check with request code 4096
 * and then shows the setting dialog.
 */
package app.ui.result2;

import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.customize.result.impl.ResultActivityView;
import com.belbera.customizechanger.widget.MWCusBottomView;

public final class BottomViewListener implements MWCusBottomView.OnBottomClickListener {
  public final ResultActivityView view;

  public BottomViewListener(ResultActivityView resultActivityView) {
    this.view = resultActivityView;
  }

  @Override
  public final void onLeftClick() {
    view.presenter.hideLoading();
  }

  @Override
  public final void onCenterClick() {
    view.presenter.showLoading();
  }

  @Override
  public final void onRightClick() {

    ResultActivityView resultView = view;
    resultView.presenter.checkPermission(resultView.activity.getString(2131886586), 4096,
        WallpaperPaths.WALLPAPER_PERMISSIONS);
    view.showSettingDialog();
  }
}
