/*
 * Binds the failed-photos section row by building a nested list inside it and storing that list's
 * adapter on the shared CreateProfileView.
 */
package app.createprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.CfpListFailed;
import com.base.aicreater.module.createprofile.CreateProfileView;

import app.binding.CfpSelectedFailedBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.widget.FailedCfpAdapter;

public final class CfpFailedItemDelegate extends FailedCfpAdapter {
    public final CreateProfileView view;

    public CfpFailedItemDelegate(CreateProfileView createProfileView) {
        super();
        this.view = createProfileView;
    }

    /**
     * Each bind calls setup again on the row's recyclerViewFailed and replaces secondaryAdapter,
     * so the view keeps only the adapter from the latest bind. The content comes from the
     * presenter through FailedSectionInitializer, not from the bound item.
     */
    @Override
    public final void bindItem(ai.multitype.ItemViewHolder holder, CfpListFailed obj, int position) {
        CfpListFailed failed = obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CfpSelectedFailedBinding binding = (CfpSelectedFailedBinding) holder.getBinding();
        CreateProfileView createProfileView = this.view;
        RecyclerView recyclerView = binding.recyclerViewFailed;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recyclerViewFailed");
        createProfileView.secondaryAdapter = ai.multitype.MultiTypeAdapterKt.setup(recyclerView, new FailedSectionInitializer(this.view));
    }
}
