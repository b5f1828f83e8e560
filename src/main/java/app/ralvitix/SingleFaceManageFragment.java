/*
 * Fragment hosting the single face manage view. It creates its SingleFacePresenter lazily on the
 * first getPresenter call through the shared PresenterFactory. On destroy it unregisters the
 * fragment's view from the default EventBus.
 */
package app.ralvitix;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.base.page.BasePageFragment;
import app.ui.mvp.MvpView;

public final class SingleFaceManageFragment extends BasePageFragment<SingleFaceManageView> {
   /**
    * Kotlin's lazy is synchronized by default and builds at most one presenter per fragment
    * instance.
    */
   public final Lazy presenterLazy = kotlin.LazyKt.lazy(PresenterFactory.INSTANCE);

   @Override
   public final MvpView getPresenter() {
      return (SingleFacePresenter) this.presenterLazy.getValue();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SingleFaceManageView view = this.fragmentView;
      // The view is unregistered after super.onDestroy has run.
      EventBus.getDefault().unregister(view);
   }

   public static final class PresenterFactory extends Lambda implements Function0 {
      /**
       * One shared factory is enough, because each invoke builds a new presenter.
       */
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
