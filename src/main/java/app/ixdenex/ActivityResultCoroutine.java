package app.ixdenex;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.media.picker.bean.MediaInfo;

import app.dialog.UploadWaitingDialog;
import app.media.store.MediaBean;

import ir.a0_2;

@mo.e_2(c = "com.base.telrevo.module.ixdenex.IxdeNexFragmentView$onActivityResult$1", f = "IxdeNexFragmentView.kt", l = {}, m = "invokeSuspend")
public final class ActivityResultCoroutine extends mo.i_2 implements kotlin.jvm.functions.Function2 {
    public final IxdeNexFragmentView view;

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        IxdeNexFragmentView fragmentView = view;
        MediaBean media = fragmentView.photoPicker;
        // Nothing happens when no photo was picked.
        if (media != null) {
            MediaInfo info = new MediaInfo();
            // Both uri and thumbnailUri take the picked media's uri.
            info.thumbnailUri = info.uri = media.uri;
            info.path = media.path;
            // The dialog is created once and reused; with no activity there is no dialog, yet the
            // upload below still starts.
            if (fragmentView.loadingDialog == null) {
                FragmentActivity activity = fragmentView.activity;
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

    public ActivityResultCoroutine(IxdeNexFragmentView view, ko.d_2<? super ActivityResultCoroutine> continuation) {
        super(2, (ko.d_2) continuation);
        this.view = view;
    }

    @Override
    public final ko.d_2<kotlin.Unit> a(Object obj, ko.d_2<?> continuation) {
        return (ko.d_2<kotlin.Unit>) (ko.d_2) new ActivityResultCoroutine(view, (ko.d_2) continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ActivityResultCoroutine) (Object) a((a0_2) obj, (ko.d_2) obj2)).m(kotlin.Unit.INSTANCE);
    }
}
