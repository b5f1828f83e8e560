/*
 * Presenter for the help-feedback screen that owns a lazily created HelpFeedbackTask, built by a
 * shared no-argument factory the first time lazyModel is read.
 */
package ui.help.feedback;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.reflect2.MiscUtils;
import app.ui.mvp.AbstractMvpView;
import app.wallpaper.task.HelpFeedbackTask;

import com.belbera.customizechanger.ui.activity.help.impl.HelpFeedbackView;

public final class HelpFeedbackPresenter extends AbstractMvpView<HelpFeedbackView> {

    /**
     * NONE mode does no synchronization, so lazyModel must be read from one thread only, or two
     * tasks may be created.
     */
    public final Lazy lazyModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, ModelFactory.instance);

    public static final class ModelFactory
            extends Lambda
            implements Function0 {
        /**
         * A single stateless instance is reused by every presenter, but each invoke still returns
         * a new task.
         */
        public static final ModelFactory instance = new ModelFactory();

        public ModelFactory() {
            // Arity 0 matches Function0.
            super(0);
        }

        @Override
        public final Object invoke() {
            return new HelpFeedbackTask();
        }
    }

}
