package app.ralvitix;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.base.page.BasePageFragment;
import app.ui.mvp.MvpView;

public final class SingleFaceManageFragment extends BasePageFragment<SingleFaceManageView> {
   public final go.k_2 presenterLazy = so.i_2.g(PresenterFactory.INSTANCE);

   @Override
   public final MvpView getPresenter() {
      return (SingleFacePresenter) this.presenterLazy.getValue();
   }

   @Override
   public final void u3() {
      super.u3();
      SingleFaceManageView view = this.pageView;
      ur.b_2.b().l(view);
   }

   /**
    * Holds no state, so one shared INSTANCE serves everywhere; each invoke builds a fresh
    * SingleFacePresenter.
    */
   public static final class PresenterFactory extends so.k_2 implements ro.a_2 {
      public static final SingleFaceManageFragment.PresenterFactory INSTANCE = new SingleFaceManageFragment.PresenterFactory();

      public PresenterFactory() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return new SingleFacePresenter();
      }
   }
}
