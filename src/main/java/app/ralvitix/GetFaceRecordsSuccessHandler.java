/*
 * Success callback for loading the face records. On ret 200 it publishes the returned list on the
 * presenter's faceRecordsData. Another ret sets errorData and logs the code. A null response logs
 * "res = null" and sets errorData. Errors from the call itself go to GetFaceRecordsErrorHandler
 * instead.
 */
package app.ralvitix;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.ApiResData;

import app.utils.LogUtil;
import java.util.List;

public final class GetFaceRecordsSuccessHandler extends Lambda implements Function1 {
   public GetFaceRecordsSuccessHandler(SingleFacePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResData response = (ApiResData) value;
      Unit handled;
      if (response != null) {
         SingleFacePresenter owner = this.presenter;
         // A non-null response whose ret is not 200, for example 401, still counts as an error and
         // publishes no list.
         if (response.ret == 200) {
            MutableLiveData recordsData = owner.faceRecordsData;
            Object result = response.result;
            Object records = result;
            // Without a result the list falls back to the presenter's own records.
            if (result == null) {
               records = owner.faceRecords;
            }
            // The result is cast to List without a check, so a result of another type throws
            // ClassCastException here.
            recordsData.setValue((List) records);
         } else {
            owner.errorData.setValue(Boolean.valueOf(true));
            String tag = owner.tag;
            StringBuilder message = new StringBuilder();
            LogUtil.logInfo(tag, message.append("getSingleFaceRecords res.ret = ").append(response.ret).toString());
         }

         handled = Unit.INSTANCE;
      } else {
         handled = null;
      }

      // Reached only for a null response, because every non-null response sets handled to Unit.
      if (handled == null) {
         SingleFacePresenter owner = this.presenter;
         LogUtil.logInfo(owner.tag, "getSingleFaceRecords res = null");
         owner.errorData.setValue(Boolean.valueOf(true));
      }

      return Unit.INSTANCE;
   }

   public final SingleFacePresenter presenter;
}
