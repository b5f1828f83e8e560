package app.baby.prediction;

import app.dialog.PicChannelDialog;

import com.google.android.exoplayer2.util.ListenerSet;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import app.ui.ScreenTarget;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import java.util.List;

// One class serving several callback roles; "kind" selects the queue action.
public final class CompositeCallback implements ExplainReasonCallback, ListenerSet.Event {
  /**
   * kind is read only by invoke. call and onPermissionDenied ignore it and cast argument
   * themselves, so argument must match the role this instance serves.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public CompositeCallback(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  // The merged rx role (a form submitted through an endpoint the API does not have) is not built:
  // nothing in the tree creates this class for it.

  @Override // PermissionX: the storage permission was refused
  public final void onExplainReason(ExplainScope scope, List<String> list) {
    // target must be a BabyPredictionView and argument a PicChannelDialog, or the casts throw.
    BabyPredictionView babyPredictionView = (BabyPredictionView) this.target;
    PicChannelDialog picChannelDialog = (PicChannelDialog) this.argument;

    String string = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission_title);
    String string2 = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission);
    babyPredictionView.showSettingDialog(string, string2);
  }

  @Override // ExoPlayer ListenerSet.Event
  public final void invoke(Object screen) {
    // 1 means shown, 2 means hidden, and any other kind prepares and then refreshes.
    switch (kind) {
      case 1:
        ((ScreenTarget) screen).onShown();
        break;
      case 2:
        ((ScreenTarget) screen).onHidden();
        break;
      default:
        ScreenTarget screenTarget = (ScreenTarget) screen;
        screenTarget.onPrepare();
        screenTarget.onRefresh();
        break;
    }
  }
}
