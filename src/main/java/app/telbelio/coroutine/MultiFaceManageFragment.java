/*
 * Fragment for the multi-face screen that creates its presenter lazily on the first getPresenter
 * call and reuses it afterwards. The Lazy is given the shared, stateless PresenterInitializer,
 * which builds a new SingleFaceManagePresenter each time it runs.
 */
package app.telbelio.coroutine;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import app.ui.mvp.MvpView;

import app.base.page.BasePageFragment;

import app.reflect2.MiscUtils;

public final class MultiFaceManageFragment extends BasePageFragment<MultiFaceManageView> {
    public final Lazy presenterLazy = MiscUtils.createUnsafeLazy(PresenterInitializer.INSTANCE);

    @Override
    public final MvpView getPresenter() {
        // The cast holds because PresenterInitializer is the only source of the lazy value.
        return (SingleFaceManagePresenter) presenterLazy.getValue();
    }

    public static final class PresenterInitializer extends Lambda implements Function0 {
        public static final PresenterInitializer INSTANCE = new PresenterInitializer();

        public PresenterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SingleFaceManagePresenter();
        }
    }
}
