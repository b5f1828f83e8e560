/*
 * Turns the user's choice in PicChannelDialog into a runtime permission request that depends on
 * the device's Android version. Ordinal 0 asks for camera access, ordinal 1 for image or storage
 * read access, and any other ordinal does nothing. Each branch installs a rationale callback built
 * from the view and the dialog before calling request, then passes a result callback bound to the
 * view.
 */
package app.ixdenex;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;

import app.dialog.PicChannelDialog;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PermissionResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final IxdeNexFragmentView view;
    /**
     * Holds the PicChannelDialog that both rationale callbacks receive along with the view.
     */
    public final PicChannelDialog presenter;

    @Override
    public final Object invoke(Object obj) {
        PicChannelDialog.PicChannel channel = (PicChannelDialog.PicChannel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "it");
        int ordinal = channel.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // From Android 13 (TIRAMISU) READ_MEDIA_IMAGES alone is requested; older versions
                // ask for both external storage permissions.
                ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.READ_MEDIA_IMAGES"}) : kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                Fragment fragment = view.fragment;
                PermissionBuilder request = new PermissionMediator(fragment).permissions(list);
                IxdeNexFragmentView fragmentView = view;
                PicChannelDialog picker = presenter;
                // explainReasonCallback is assigned before request, since request starts the flow
                // that may call it.
                request.explainReasonCallback = new CallbackAdapter(fragmentView, 0, picker);
                request.request(new LoadMoreAndSelectionCallback(fragmentView, 2));
            }
        } else {
            // From Android 10 (Q) only the camera permission is requested; before that, storage
            // write and read are added to the same request.
            ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"}) : kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
            Fragment fragment = view.fragment;
            PermissionBuilder request = new PermissionMediator(fragment).permissions(list);
            IxdeNexFragmentView fragmentView = view;
            PicChannelDialog picker = presenter;
            request.explainReasonCallback = new com.applovin.exoplayer2.a.RationaleAndSeriesImageCallback(fragmentView, 3, picker);
            request.request(new PermissionAndPagingCallback(fragmentView, 1));
        }
        return kotlin.Unit.INSTANCE;
    }

    public PermissionResultHandler(IxdeNexFragmentView view, PicChannelDialog presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }
}
