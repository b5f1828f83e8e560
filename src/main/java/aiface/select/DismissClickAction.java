/*
 * Click handler, run as a Kotlin Function1 over the clicked View, that closes the owning
 * FaceSelectDialogFragment and returns Unit.
 */
package aiface.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class DismissClickAction extends Lambda implements Function1 {

    public final FaceSelectDialogFragment fragment;

    public DismissClickAction(FaceSelectDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The view is only checked here; the fragment is then dismissed.
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Dismissing through the DialogFragment removes the fragment and its dialog together.
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
