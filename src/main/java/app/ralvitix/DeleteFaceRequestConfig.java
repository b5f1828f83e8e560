/*
 * Fills a ResultHolder for one delete call. It supplies the coroutine block that sends the id
 * list, and the success and failure handlers that publish the outcome on the presenter's LiveData.
 * ConfirmDeleteAction passes an instance to CoroutineLauncher.launchScoped.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.PostIdArrayBean;

import app.utils.ResultHolder;

public final class DeleteFaceRequestConfig extends Lambda implements Function1 {
   public DeleteFaceRequestConfig(PostIdArrayBean bean, SingleFacePresenter presenter) {
      super(1);
      this.bean = bean;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ResultHolder holder = (ResultHolder) value;
      Intrinsics.checkNotNullParameter(holder, "$this$rxLaunch");
      // The coroutine receives the id list that ConfirmDeleteAction built from the selected
      // record.
      holder.block = new DeleteTelbeLioCoroutine(bean, null);
      holder.onSuccess = new DeleteFaceSuccessHandler(this.presenter);
      holder.onFailure = new DeleteFaceErrorHandler(this.presenter);
      return Unit.INSTANCE;
   }

   public final PostIdArrayBean bean;
   public final SingleFacePresenter presenter;
}
