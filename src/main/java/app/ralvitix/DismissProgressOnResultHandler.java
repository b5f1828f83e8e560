/*
 * Observer for a Boolean error flag. When the flag is true it shows the network-error toast. In
 * either case it closes the view's loading dialog, so that dialog goes away whether or not an
 * error was reported.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.R;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.common.ToastUtil;

public final class DismissProgressOnResultHandler extends Lambda implements Function1 {
   public DismissProgressOnResultHandler(SingleFaceManageView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean err = (Boolean) value;
      // A null flag fails this check instead of being treated as false.
      Intrinsics.checkNotNullExpressionValue(err, "err");
      if (err.booleanValue()) {
         ToastUtil.show(R.string.string_network_error);
      }

      this.view.getLazyDialog().dismiss();
      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
