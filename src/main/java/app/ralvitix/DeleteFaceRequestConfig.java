package app.ralvitix;

import com.base.telrevo.bean.PostIdArrayBean;

import app.utils.ResultHolder;

/**
 * Fills the launch holder for one delete call: the request block, plus success and failure
 * handlers that report to the given presenter.
 */
public final class DeleteFaceRequestConfig extends so.k_2 implements ro.l_2 {
   public DeleteFaceRequestConfig(PostIdArrayBean bean, SingleFacePresenter presenter) {
      super(1);
      this.bean = bean;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ResultHolder holder = (ResultHolder) value;
      so.j_2.f(holder, "$this$rxLaunch");
      holder.block = new DeleteTelbeLioCoroutine(bean, null);
      holder.onSuccess = new DeleteFaceSuccessHandler(this.presenter);
      holder.onFailure = new DeleteFaceErrorHandler(this.presenter);
      return go.n_2.a;
   }

   public final PostIdArrayBean bean;
   public final SingleFacePresenter presenter;
}
