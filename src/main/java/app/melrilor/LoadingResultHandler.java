/*
 * Reacts to a Boolean, either as a Kotlin function or as a LiveData observer, by dismissing the
 * MakePhotoView's loading dialog and passing the value on to showNetError.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.melrilor.MakePhotoView;

import app.facedialog.LoadingDialog;

/**
 * 关闭加载框，并按结果显示错误状态。
 * (Boolean) -> Unit
 */
public final class LoadingResultHandler extends Lambda implements Function1, androidx.lifecycle.Observer {
    public final MakePhotoView view;

    public LoadingResultHandler(MakePhotoView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        Boolean visible = (Boolean) p1;

        view.getLoadingDialog().dismiss();
        view.showNetError(visible);
        return Unit.INSTANCE;
    }

  @Override
  public void onChanged(Object value) {
    // onChanged forwards to invoke so both entry points share one path.
    invoke(value);
  }
}
