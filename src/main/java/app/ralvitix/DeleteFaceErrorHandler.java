package app.ralvitix;

import app.utils.LogUtil;

public final class DeleteFaceErrorHandler extends so.k_2 implements ro.l_2 {
   public DeleteFaceErrorHandler(SingleFacePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      so.j_2.f(error, "it");
      // A 403 goes to forbiddenData instead of errorData, so observers can treat it apart from
      // other failures.
      if (error instanceof bs.m_2 && ((bs.m_2) error).a == 403) {
         this.presenter.forbiddenData.j(Boolean.valueOf(true));
      } else {
         this.presenter.errorData.j(Boolean.valueOf(true));
      }

      // Logged in both cases, with the throwable's message.
      String tag = this.presenter.tag;
      StringBuilder message = new StringBuilder();
      LogUtil.logInfo(tag, message.append("deleteTelbeLio ").append(error.getMessage()).toString());
      return go.n_2.a;
   }

   public final SingleFacePresenter presenter;
}
