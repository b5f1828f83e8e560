/*
 * Page fragment for the IxdeNex records view that creates its presenter lazily.
 */
package app.actions;

import app.base.page.BasePageFragment;
import app.ui.mvp.MvpView;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IxdeNexRecordFragment extends BasePageFragment<IxdeNexRecordFragmentView> {
    /**
     * The factory is one shared singleton, but each fragment holds its own Lazy, so each fragment
     * instance still gets its own presenter.
     */
    public final Lazy presenterDelegate = kotlin.LazyKt.lazy(PresenterFactory.instance);

    public static final class PresenterFactory extends Lambda implements Function0 {
        public static final PresenterFactory instance = new PresenterFactory();

        public PresenterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new IxdeNexRecordPresenter();
        }
    }

    @Override
    public final MvpView getPresenter() {
        // The first call creates the presenter, and every later call returns that same instance.
        return (IxdeNexRecordPresenter) presenterDelegate.getValue();
    }
}
