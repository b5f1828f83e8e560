package app.ralvitix;

import app.utils.ResultHolder;

/**
 * Fills the launch holder for one set-default call on faceId, with handlers reporting to the given
 * presenter.
 */
public final class SetDefaultFaceRequestConfig extends so.k_2 implements ro.l_2 {
   public SetDefaultFaceRequestConfig(long faceId, SingleFacePresenter presenter) {
      super(1);
      this.faceId = faceId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      ResultHolder holder = (ResultHolder) value;
      so.j_2.f(holder, "$this$rxLaunch");
      holder.block = new SetDefaultTelbeLioCoroutine(this.faceId, null);
      holder.onSuccess = new SetDefaultTelbeLioSuccessHandler(this.presenter);
      holder.onFailure = new SetDefaultTelbeLioErrorHandler(this.presenter);
      return go.n_2.a;
   }

   public final long faceId;
   public final SingleFacePresenter presenter;
}
