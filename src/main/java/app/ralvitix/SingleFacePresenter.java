package app.ralvitix;

import com.base.telrevo.bean.AiCyteLin;

import java.util.ArrayList;
import java.util.List;

import app.ui.mvp.AbstractMvpView;
import app.utils.CoroutineLauncher;
import app.utils.ResultHolder;
import ui.PresenterView;

/**
 * Publishes results for the page to observe: the record list, generic errors, 403s, and
 * set-default and delete success, each outcome as true.
 */
public final class SingleFacePresenter extends AbstractMvpView<PresenterView.FragmentView> {
    /**
     * Fallback list published when a successful fetch carries no result.
     */
    public final ArrayList<AiCyteLin> faceRecords = new ArrayList<>();
    public androidx.lifecycle.u_2<List<AiCyteLin>> faceRecordsData;
    public androidx.lifecycle.u_2<Boolean> errorData;
    public androidx.lifecycle.u_2<Boolean> forbiddenData;
    public androidx.lifecycle.u_2<Boolean> setDefaultSuccessData;
    public androidx.lifecycle.u_2<Boolean> deleteSuccessData;

   public SingleFacePresenter() {
      this.pageType = 1;
      this.tag = "SingleFaceManagePresenter";
      this.faceRecordsData = new androidx.lifecycle.u_2();
      this.errorData = new androidx.lifecycle.u_2();
      this.forbiddenData = new androidx.lifecycle.u_2();
      this.setDefaultSuccessData = new androidx.lifecycle.u_2();
      this.deleteSuccessData = new androidx.lifecycle.u_2();
   }

   public final void refreshFaceRecords() {
      androidx.fragment.app.q_2 activity = this.getFragmentActivity();
      // Without an attached activity no request is launched and none of the holders receives a
      // value.
      if (activity != null) {
         // Wires one fetch: the request block plus success and failure handlers, all reporting
         // back to this presenter.
         final class RefreshBlock extends so.k_2 implements ro.l_2 {
            @Override
            public final Object invoke(Object value) {
               ResultHolder holder = (ResultHolder) value;
               so.j_2.f(holder, "$this$rxLaunch");
               holder.block = new GetSingleFaceRecordsCoroutine(SingleFacePresenter.this, null);
               holder.onSuccess = new GetFaceRecordsSuccessHandler(SingleFacePresenter.this);
               holder.onFailure = new GetFaceRecordsErrorHandler(SingleFacePresenter.this);
               return go.n_2.a;
            }

            public RefreshBlock() {
               super(1);
            }
         }

         CoroutineLauncher.launchScoped(so.b0_2.u0(activity), new RefreshBlock());
      }
   }

   public final int pageType;

   public final String tag;
}
