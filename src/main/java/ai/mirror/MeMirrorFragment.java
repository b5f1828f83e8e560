/*
 * Hosts the mirror page view and supplies its presenter, a MirrorViewModel built lazily on the
 * first getPresenter call and reused on later calls.
 */
package ai.mirror;

import com.base.aicreater.module.airecord.ai.MeMirrorFragmentView;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.ui.mvp.MvpView;

import app.base.page.BasePageFragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class MeMirrorFragment extends BasePageFragment<MeMirrorFragmentView> {
    /**
     * NONE mode skips synchronization, so the first read must come from one thread; two concurrent
     * first reads could each build an instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, Initializer.INSTANCE);

    @Override
    public final MvpView getPresenter() {
        return (MirrorViewModel) this.presenterLazy.getValue();
    }

    /**
     * Stateless factory shared as a singleton. Each invoke builds a new MirrorViewModel, but the
     * lazy calls it only once.
     */
    public static final class Initializer extends Lambda implements Function0 {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new MirrorViewModel();
        }
    }
}
