/*
 * Hosts the baby tab as a page fragment whose view is BabyFaceFragmentView. Its presenter is a
 * BabyTelbeLioPresenter made on the first getPresenter call and reused afterwards.
 */
package babyrecord;

import app.base.page.BasePageFragment;
import app.ui.mvp.MvpView;

import com.base.aicreater.module.airecord.babyface.BabyFaceFragmentView;
import com.base.aicreater.module.airecord.babyface.BabyTelbeLioPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "baby" tab of the AI creations screen: the user's baby predictions, shown by
 * BabyFaceFragmentView.
 */
public final class PredictionFragment extends BasePageFragment<BabyFaceFragmentView> {
    /**
     * LazyKt.lazy without a mode is synchronized, so the factory runs at most once per fragment,
     * even if two threads reach getPresenter first together.
     */
    public final Lazy presenterDelegate = LazyKt.lazy(PresenterFactory.instance);

    /**
     * Shared and stateless: invoke builds a new presenter on every call, but each fragment's lazy
     * delegate calls it only once.
     */
    public static final class PresenterFactory extends Lambda implements Function0 {
        public static final PresenterFactory instance = new PresenterFactory();

        public PresenterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BabyTelbeLioPresenter();
        }
    }

    @Override
    public final MvpView getPresenter() {
        // The cast cannot fail, since the factory builds nothing else.
        return (BabyTelbeLioPresenter) presenterDelegate.getValue();
    }
}
