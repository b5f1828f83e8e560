/*
 * Receives the Boolean outcome of a delete and, when it is true, resets the multi-face view and
 * reloads its records. It drops the queued ids and turns edit mode off, then starts a fetch in the
 * activity's lifecycle scope through GetSingleFaceLaunchBlock. A false outcome leaves the view and
 * its queue untouched.
 */
package app.telbelio.coroutine;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.utils.CoroutineLauncher;

public final class DeleteConfirmHandler extends Lambda implements Function1 {
    public final MultiFaceManageView view;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here rather than being treated as false.
        Intrinsics.checkExpressionValueIsNotNull(bool, "success");
        if (bool.booleanValue()) {
            this.view.selectedFaces.clear();
            MultiFaceManageView multiManager = this.view;
            multiManager.setEditMode(false);
            SingleFaceManagePresenter mPresenter = this.view.presenter;
            FragmentActivity activity = mPresenter.getFragmentActivity();
            // With no activity there is no lifecycle scope, so the reload is skipped while the
            // view is still reset.
            if (activity != null) {
                // Reload the records after a successful delete
                CoroutineLauncher.launchScoped(LifecycleOwnerKt.getLifecycleScope(activity), new GetSingleFaceLaunchBlock(mPresenter));
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteConfirmHandler(MultiFaceManageView view) {
        super(1);
        this.view = view;
    }
}
