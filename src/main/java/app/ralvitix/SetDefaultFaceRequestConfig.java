/*
 * Fills a ResultHolder for one set-default call. It supplies the coroutine block that sends the
 * face id, and the success and failure handlers that report the outcome on the presenter.
 * ConfirmSetDefaultAction launches it through CoroutineLauncher.launchScoped.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.utils.ResultHolder;

public final class SetDefaultFaceRequestConfig extends Lambda implements Function1 {
   public SetDefaultFaceRequestConfig(long faceId, SingleFacePresenter presenter) {
      super(1);
      this.faceId = faceId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ResultHolder holder = (ResultHolder) value;
      Intrinsics.checkNotNullParameter(holder, "$this$rxLaunch");
      // Only the record id is sent, not the whole record.
      holder.block = new SetDefaultTelbeLioCoroutine(this.faceId, null);
      holder.onSuccess = new SetDefaultTelbeLioSuccessHandler(this.presenter);
      holder.onFailure = new SetDefaultTelbeLioErrorHandler(this.presenter);
      return Unit.INSTANCE;
   }

   public final long faceId;
   public final SingleFacePresenter presenter;
}
