/*
 * Stores the Lottie scan composition on the owning SelectedImageAdapter once the asset load
 * delivers it. Until then, scanComposition stays null and bindItem skips the scanner setup.
 */
package app.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class ScanCompositionListener implements LottieListener<LottieComposition> {
    public final SelectedImageAdapter adapter;

    public ScanCompositionListener(SelectedImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        SelectedImageAdapter owner = this.adapter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.scanComposition = composition;
    }
}
