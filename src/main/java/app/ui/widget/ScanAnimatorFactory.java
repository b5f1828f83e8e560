/*
 * Creates the repeating 0-to-1 float animator that SelectedImageAdapter shares across its cells.
 * The single INSTANCE is the factory for that adapter's lazy scanAnimator.
 */
package app.ui.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.animation.ValueAnimator;

public final class ScanAnimatorFactory extends Lambda implements Function0 {
    public static final ScanAnimatorFactory INSTANCE = new ScanAnimatorFactory();

    public ScanAnimatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ValueAnimator animatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        animatorOfFloat.setDuration(2000L);
        animatorOfFloat.setRepeatMode(ValueAnimator.RESTART);
        // Each 2000 ms pass restarts from 0.
        animatorOfFloat.setRepeatCount(100000);
        return animatorOfFloat;
    }
}
