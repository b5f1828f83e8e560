/*
 * Handles a newly delivered face record list by switching the multi-face screen between its empty
 * and populated states. An empty list shows the empty-data layout, hides three other views, gives
 * the adapter a new empty list and clears faceList. A non-empty list hides the empty layout, gives
 * the adapter its own copy and refills faceList from the same records. Both paths end by
 * dismissing the loading dialog.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import ai.multitype.MultiTypeAdapter;

import app.binding.ImageSpaceBinding;

import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import app.facedialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public final class FaceListUpdateHandler extends Lambda implements Function1 {
    public final MultiFaceManageView view;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The list must not be null, because size() is called on it directly.
        if (list.size() == 0) {
            View view = ((ImageSpaceBinding) this.view.getBinding().layout).rootView;
            Intrinsics.checkExpressionValueIsNotNull(view, "mBinding.layoutEmptyData.includeEmpty");
            view.setVisibility(View.VISIBLE);
            MultiFaceManageView multiManager = this.view;
            View view2 = multiManager.getBinding().footerText;
            Intrinsics.checkExpressionValueIsNotNull(view2, "mBinding.tvManageTelbeLio");
            view2.setVisibility(View.GONE);
            View view3 = multiManager.getBinding().titleText;
            Intrinsics.checkExpressionValueIsNotNull(view3, "mBinding.tvCancel");
            view3.setVisibility(View.GONE);
            View view4 = multiManager.getBinding().subtitleText;
            Intrinsics.checkExpressionValueIsNotNull(view4, "mBinding.tvConfirm");
            view4.setVisibility(View.GONE);
            MultiTypeAdapter multiAdapter = this.view.faceAdapter;
            if (multiAdapter != null) {
                // A new list is assigned rather than the old one being cleared, so a list that the
                // adapter held before is left as it was.
                multiAdapter.items = new ArrayList();
                multiAdapter.notifyDataSetChanged();
            }
            multiManager.faceList.clear();
        } else {
            View view5 = ((ImageSpaceBinding) this.view.getBinding().layout).rootView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "mBinding.layoutEmptyData.includeEmpty");
            view5.setVisibility(View.GONE);
            // The adapter gets a separate copy, so TelbeLioRemoveHandler's removals from the
            // adapter's items leave faceList whole, and ConfirmAndDismissAction rebuilds from
            // faceList.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(list);
            MultiTypeAdapter multiAdapter = this.view.faceAdapter;
            if (multiAdapter != null) {
                multiAdapter.items = arrayList;
            }
            MultiTypeAdapter multiAdapter2 = this.view.faceAdapter;
            if (multiAdapter2 != null) {
                multiAdapter2.notifyDataSetChanged();
            }
            MultiFaceManageView multiFaceManageView = this.view;
            // faceList is cleared and then filled, so it ends with exactly the received records,
            // in the same order.
            multiFaceManageView.faceList.clear();
            multiFaceManageView.faceList.addAll(list);
        }
        ((LoadingDialog) this.view.getLoadingDialog()).dismiss();
        return Unit.INSTANCE;
    }

    public FaceListUpdateHandler(MultiFaceManageView view) {
        super(1);
        this.view = view;
    }
}
