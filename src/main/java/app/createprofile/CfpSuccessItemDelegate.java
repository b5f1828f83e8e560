/*
 * Binds the success-photos section row by building a nested list inside it and storing that list's
 * adapter on the shared CreateProfileView.
 */
package app.createprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.CfpListSuccess;
import com.base.aicreater.module.createprofile.CreateProfileView;

import app.binding.DualListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.widget.CfpSelectedAdapterBase;

public final class CfpSuccessItemDelegate extends CfpSelectedAdapterBase {
    public final CreateProfileView view;

    public CfpSuccessItemDelegate(CreateProfileView createProfileView) {
        super();
        this.view = createProfileView;
    }

    /**
     * Each bind calls setup again on the row's rvLeft and replaces photoAdapter, so only the
     * latest bind's adapter is kept. The pictures come from the presenter through
     * SuccessSectionInitializer, not from the bound item.
     */
    @Override
    public final void bindItem(ai.multitype.ItemViewHolder holder, CfpListSuccess obj, int position) {
        CfpListSuccess success = obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DualListBinding binding = (DualListBinding) holder.getBinding();
        CreateProfileView createProfileView = this.view;
        RecyclerView recyclerView = binding.rvLeft;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recyclerViewSuccess");
        createProfileView.photoAdapter = ai.multitype.MultiTypeAdapterKt.setup(recyclerView, new SuccessSectionInitializer(this.view));
    }
}
