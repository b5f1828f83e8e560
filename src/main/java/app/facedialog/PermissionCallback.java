package app.facedialog;

import app.dialog.PicChannelDialog;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * The camera channel of the baby page's picture picker: when the camera (and storage) permission
 * is refused, the page asks the user to open it in the settings.
 */
public final class PermissionCallback implements ExplainReasonCallback {
  public final BabyPredictionView view;
  public final PicChannelDialog dialog;

  public PermissionCallback(BabyPredictionView view, PicChannelDialog dialog) {
    this.view = view;
    this.dialog = dialog;
  }

  @Override
  public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
    // Title and message come from the picker dialog's context, as for the storage channel.
    String title = dialog.getContext().getString(R.string.string_please_open_camera_and_storage_permission_title);
    String message = dialog.getContext().getString(R.string.string_please_open_camera_and_storage_permission);
    view.showSettingDialog(title, message);
  }
}
