/*
 * Failure callback for the set-default request. An HTTP 403 sets the presenter's forbiddenData to
 * true, and any other throwable sets errorData to true. The error message is then logged under the
 * presenter's tag with a "setDefaultTelbeLio" prefix.
 */
package app.ralvitix;

import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.utils.LogUtil;

public final class SetDefaultTelbeLioErrorHandler extends Lambda implements Function1 {
   public SetDefaultTelbeLioErrorHandler(SingleFacePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(error, "it");
      // Only an HttpException with code 403 is reported as forbidden; network failures and other
      // HTTP codes go to errorData.
      if (error instanceof HttpException && ((HttpException) error).code() == 403) {
         this.presenter.forbiddenData.setValue(Boolean.valueOf(true));
      } else {
         this.presenter.errorData.setValue(Boolean.valueOf(true));
      }

      String tag = this.presenter.tag;
      StringBuilder message = new StringBuilder();
      LogUtil.logInfo(tag, message.append("setDefaultTelbeLio ").append(error.getMessage()).toString());
      return Unit.INSTANCE;
   }

   public final SingleFacePresenter presenter;
}
