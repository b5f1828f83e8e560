/*
 * Success callback for the set-default request, which sorts the response into three outcomes on
 * the presenter. A ret of 200 sets setDefaultSuccessData to true. Another ret sets errorData and
 * logs the code. A null response logs "res = null" and sets errorData.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.ApiResData;

import app.utils.LogUtil;

public final class SetDefaultTelbeLioSuccessHandler extends Lambda implements Function1 {
   public SetDefaultTelbeLioSuccessHandler(SingleFacePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResData response = (ApiResData) value;
      // handled stays null only when there is no response, which triggers the fallback block
      // below.
      Unit handled;
      if (response != null) {
         SingleFacePresenter owner = this.presenter;
         // Any ret other than 200, such as 403 carried inside the body, goes to errorData rather
         // than forbiddenData.
         if (response.ret == 200) {
            owner.setDefaultSuccessData.setValue(Boolean.valueOf(true));
         } else {
            owner.errorData.setValue(Boolean.valueOf(true));
            String tag = owner.tag;
            StringBuilder message = new StringBuilder();
            LogUtil.logInfo(tag, message.append("setDefaultTelbeLio res.ret = ").append(response.ret).toString());
         }

         handled = Unit.INSTANCE;
      } else {
         handled = null;
      }

      if (handled == null) {
         SingleFacePresenter owner = this.presenter;
         LogUtil.logInfo(owner.tag, "setDefaultTelbeLio res = null");
         owner.errorData.setValue(Boolean.valueOf(true));
      }

      return Unit.INSTANCE;
   }

   public final SingleFacePresenter presenter;
}
