/*
 * Presenter holding the state of the single face manage screen. Five MutableLiveData channels
 * carry the loaded record list, generic errors, 403 forbidden errors, set-default successes and
 * delete successes; the request handlers in this package write them. refreshFaceRecords starts a
 * records load in the activity's lifecycle scope. The delete and set-default actions use
 * getFragmentActivity and tag for their own requests.
 */
package app.ralvitix;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.AiCyteLin;

import java.util.ArrayList;
import java.util.List;

import app.ui.mvp.AbstractMvpView;
import app.utils.CoroutineLauncher;
import app.utils.ResultHolder;
import ui.PresenterView;

public final class SingleFacePresenter extends AbstractMvpView<PresenterView.FragmentView> {
    /**
     * GetFaceRecordsSuccessHandler publishes this list when a 200 response carries no result.
     */
    public final ArrayList<AiCyteLin> faceRecords = new ArrayList<>();
    public MutableLiveData<List<AiCyteLin>> faceRecordsData;
    /**
     * Set to true by every error handler here for non-403 failures, and by the success handlers
     * for a non-200 ret or a null response.
     */
    public MutableLiveData<Boolean> errorData;
    /**
     * Set to true only when a request fails with HTTP 403.
     */
    public MutableLiveData<Boolean> forbiddenData;
    public MutableLiveData<Boolean> setDefaultSuccessData;
    public MutableLiveData<Boolean> deleteSuccessData;

   public SingleFacePresenter() {
      this.pageType = 1;
      this.tag = "SingleFaceManagePresenter";
      // MutableLiveData.setValue must be called on the main thread, and the handlers here call
      // setValue directly.
      this.faceRecordsData = new MutableLiveData();
      this.errorData = new MutableLiveData();
      this.forbiddenData = new MutableLiveData();
      this.setDefaultSuccessData = new MutableLiveData();
      this.deleteSuccessData = new MutableLiveData();
   }

   public final void refreshFaceRecords() {
      // A detached presenter with no activity starts no request.
      FragmentActivity activity = this.getFragmentActivity();
      if (activity != null) {
         final class RefreshBlock extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
               ResultHolder holder = (ResultHolder) value;
               Intrinsics.checkNotNullParameter(holder, "$this$rxLaunch");
               // The coroutine receives the presenter itself; the success and failure handlers
               // below report back to the same presenter.
               holder.block = new GetSingleFaceRecordsCoroutine(SingleFacePresenter.this, null);
               holder.onSuccess = new GetFaceRecordsSuccessHandler(SingleFacePresenter.this);
               holder.onFailure = new GetFaceRecordsErrorHandler(SingleFacePresenter.this);
               return Unit.INSTANCE;
            }

            public RefreshBlock() {
               super(1);
            }
         }

         CoroutineLauncher.launchScoped(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), new RefreshBlock());
      }
   }

   public final int pageType;

   public final String tag;
}
