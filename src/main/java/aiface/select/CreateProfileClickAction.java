/*
 * Handles a click on the face-select dialog's create-profile control; it runs as a Kotlin
 * Function1 that receives the clicked View. It first asks NetworkMonitor whether there is a
 * connection and shows a toast if there is none. It then refuses with a second toast once the
 * fragment's faceAdapter already holds 20 or more items. Otherwise it packs the fragment's
 * selectedCategory and selectedTemplate into a Bundle and passes it to
 * CreateProfileActivity.Launcher.start. Unit is returned in every branch.
 */
package aiface.select;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ai.multitype.MultiTypeAdapter;

import app.common.ToastUtil;
import app.utils.NetworkMonitor;

import com.base.aicreater.R;
import com.base.aicreater.module.createprofile.CreateProfileActivity;

import java.util.List;

public final class CreateProfileClickAction extends Lambda implements Function1 {
    public final FaceSelectDialogFragment fragment;

    public CreateProfileClickAction(FaceSelectDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");

        Lazy<NetworkMonitor> networkMonitor = NetworkMonitor.instance;
        boolean hasConnection = NetworkMonitor.Companion.getInstance().hasConnection();
        if (!hasConnection) {
            int stringResId = R.string.string_net_quest_error;
            ToastUtil.show(stringResId);
        } else {
            MultiTypeAdapter adapter = fragment.faceAdapter;
            List dataList;
            // A null adapter or a null items list counts as under the limit, so the launch goes
            // ahead. With exactly 20 items the limit toast is shown, because 20 >= 20.
            if (adapter != null && (dataList = adapter.items) != null && dataList.size() >= 20) {
                int limitMsgId = R.string.str_single_face_profile_limit;
                ToastUtil.show(limitMsgId);
            } else {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here instead of launching.
                Context context = fragment.requireContext();
                if (context != null) {
                    int requestCode = CreateProfileActivity.DEFAULT_FLAG;

                    Bundle intentData = new Bundle();
                    intentData.putParcelable("category", fragment.selectedCategory);
                    intentData.putParcelable("template", fragment.selectedTemplate);
                    // isNextGoMake is fixed to false for every launch made from this dialog.
                    intentData.putBoolean("isNextGoMake", false);
                    Unit finalData = Unit.INSTANCE;

                    CreateProfileActivity.Launcher.start(context, intentData);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
