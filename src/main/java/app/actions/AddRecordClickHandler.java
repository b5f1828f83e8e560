/*
 * Click handler that opens the main screen through the shared launcher stored in AiPhotoHolder,
 * using the record view's activity.
 */
package app.actions;

import android.view.View;

import app.misc.AiPhotoHolder;
import app.nav.AppRouter;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddRecordClickHandler extends Lambda implements Function1 {
    public final IxdeNexRecordFragmentView view;

    public AddRecordClickHandler(IxdeNexRecordFragmentView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The launcher is read when the click happens, not at construction. If it has not been
        // set, the click does nothing and Unit is still returned.
        AppRouter aiPhotoLauncher = (AppRouter) AiPhotoHolder.launcher;
        if (aiPhotoLauncher != null) {
            aiPhotoLauncher.openMain(this.view.requireActivity(), 1);
        }
        return Unit.INSTANCE;
    }
}
