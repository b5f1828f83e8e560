package app.baby.prediction;

import app.dialog.PicChannelDialog;

import app.network.ApiServiceProvider;

import app.permission.PermissionDeniedCallback;
import app.permission.scope.PermissionScope;

import app.queue.ActionQueue;

import app.rx.ResponseFlatMap;

import app.ui.ScreenTarget;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import java.util.ArrayList;
import java.util.Map;

import rx.functions.Func1;

// One class serving several callback roles; "kind" selects the queue action.
public final class CompositeCallback implements PermissionDeniedCallback, ActionQueue.Callback2, Func1 {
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

  @Override // rx.functions.Func1
  public final Object call(Object obj) {
    // argument must be a Map; the incoming value is ignored.
    Map map = (Map) this.argument;
    return ApiServiceProvider.getApiService().submitForm(map).flatMap(new ResponseFlatMap());
  }

  @Override // app.permission.PermissionDeniedCallback
  public final void onPermissionDenied(PermissionScope scope, ArrayList list) {
    // target must be a BabyPredictionView and argument a PicChannelDialog, or the casts throw.
    BabyPredictionView babyPredictionView = (BabyPredictionView) this.target;
    PicChannelDialog picChannelDialog = (PicChannelDialog) this.argument;

    String string = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission_title);
    String string2 = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission);
    babyPredictionView.showSettingDialog(string, string2);
  }

  @Override // app.queue.ActionQueue.Callback2
  public final void invoke(Object obj) {
    // 1 means shown, 2 means hidden, and any other kind prepares and then refreshes.
    switch (kind) {
      case 1:
        ((ScreenTarget) obj).onShown();
        break;
      case 2:
        ((ScreenTarget) obj).onHidden();
        break;
      default:
        ScreenTarget screenTarget = (ScreenTarget) obj;
        screenTarget.onPrepare();
        screenTarget.onRefresh();
        break;
    }
  }
}
