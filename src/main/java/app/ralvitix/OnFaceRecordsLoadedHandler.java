/*
 * Shows a newly loaded list of face records. It toggles the empty-data placeholder, copies the
 * records into a fresh list for the recycler adapter, redraws the whole adapter and closes the
 * loading dialog. The view's binding must already be set; otherwise an uninitialised-property
 * exception naming mBinding is thrown.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import java.util.ArrayList;
import java.util.List;

import binding.SingleFaceManageBinding;
import ai.multitype.MultiTypeAdapter;

public final class OnFaceRecordsLoadedHandler extends Lambda implements Function1 {
   public OnFaceRecordsLoadedHandler(SingleFaceManageView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      List records = (List) value;
      // For example, a size of 0 makes isEmpty true, and a single record makes it false.
      boolean isEmpty = records.size() <= 0;
      SingleFaceManageView manageView = this.view;
      SingleFaceManageBinding binding = manageView.binding;
      View emptyView;
      if (binding != null) {
         emptyView = binding.layoutEmptyData.rootView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         emptyView = null;
      }

      // The empty placeholder shows only when there are no records.
      emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

      // The adapter gets its own ArrayList, so later adds or removals on the incoming list do not
      // change the adapter's items.
      ArrayList items = new ArrayList();
      items.addAll(records);
      MultiTypeAdapter adapter = this.view.recyclerAdapter;
      if (adapter != null) {
         adapter.items = items;
      }

      if (adapter != null) {
         // notifyDataSetChanged rebinds every visible item; there is no per-item diff.
         adapter.notifyDataSetChanged();
      }

      this.view.getLazyDialog().dismiss();
      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
