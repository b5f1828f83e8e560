/*
 * Runs, as a coroutine body, the upload step that follows a successful photo capture: it turns the
 * view's photoPicker entry into a MediaInfo, shows a waiting dialog and asks the presenter to
 * upload it. IxdeNexPageFragment.onActivityResult launches it on the activity's lifecycle scope.
 * invoke goes through create, so every run works on a fresh instance bound to the same view.
 */
package app.ixdenex;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.media.picker.bean.MediaInfo;

import app.dialog.UploadWaitingDialog;
import app.media.store.MediaBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.base.telrevo.module.ixdenex.IxdeNexFragmentView$onActivityResult$1", f = "IxdeNexFragmentView.kt", l = {}, m = "invokeSuspend")
public final class ActivityResultCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IxdeNexFragmentView view;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in by the coroutine machinery is rethrown here, before any view
        // state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        IxdeNexFragmentView fragmentView = view;
        MediaBean media = fragmentView.photoPicker;
        if (media != null) {
            MediaInfo info = new MediaInfo();
            // The captured image serves as its own thumbnail, so both URIs get the same value.
            info.thumbnailUri = info.uri = media.uri;
            info.path = media.path;
            // The dialog is built once and kept on the view. If the activity is gone it stays
            // null, and the upload below still runs without a dialog.
            if (fragmentView.loadingDialog == null) {
                FragmentActivity activity = fragmentView.getActivityOrNull();
                if (activity != null) {
                    fragmentView.loadingDialog = new UploadWaitingDialog(activity);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
            Dialog dialog = fragmentView.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
            fragmentView.presenter.uploadCartoonImage(info);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActivityResultCoroutine(IxdeNexFragmentView view, Continuation<? super ActivityResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.view = view;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new ActivityResultCoroutine(view, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityResultCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
