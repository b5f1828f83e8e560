/*
 * Binds one template model cell. The thumbnail loads through Glide with a placeholder color picked
 * by position. Only the cell whose position equals selectedPosition shows the frame and runs
 * bindAction. createViewHolder inflates the cell layout and checks both required child views
 * before building the binding.
 */
package template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.aicreater.R;
import com.base.telrevo.bean.TemplateModel;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import adapter.DispatchClickListener;
import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;
import binding.TemplateModelItemBinding;
import colors.PlaceholderColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One model of a template in the detail page's row of models. The selected one is framed, and
 * binding it runs bindAction (the page shows that model); a tap selects a model (see
 * DispatchClickListener kind 1).
 */
public final class TemplateItemDelegate extends ItemViewDelegate<TemplateModel> {

    /**
     * It is compared with the position only at bind time, so a change shows only when the rows are
     * bound again.
     */
    public int selectedPosition;
    public Function2 bindAction;
    public Function2<? super TemplateModel, ? super Integer, Unit> listener;

    @Override
    public final void bindItem(ItemViewHolder holder, TemplateModel item, int position) {
        TemplateModelItemBinding binding = (TemplateModelItemBinding) holder.getBinding();
        Glide.with(binding.ivModel)
                .load(item.getThumbUrl())
                .placeholder(PlaceholderColors.placeholderColorAt(position))
                .error(PlaceholderColors.placeholderColorAt(position))
                .centerCrop()
                .into(binding.ivModel);
        boolean selected = position == selectedPosition;
        // INVISIBLE, unlike GONE, keeps the frame's space in the layout, so selected and
        // unselected cells keep the same size.
        binding.selectedFrame.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // This runs on every bind of the selected cell, so rebinding that row runs bindAction
        // again. With a null bindAction, only the frame changes.
        if (selected && bindAction != null) {
            bindAction.invoke(item, position);
        }
        // The click listener is set again at each bind and carries this bind's position and item.
        binding.getRoot().setOnClickListener(new DispatchClickListener(position, this, item, 1));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_template_model_item, parent, false);
        int id = R.id.ivModel;
        ShapeableImageView ivModel = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (ivModel != null) {
            // id follows the view being checked, so the exception names the first missing view:
            // ivModel if it is absent, otherwise selectedFrame.
            id = R.id.selectedFrame;
            View selectedFrame = ViewBindings.findChildViewById(view, id);
            if (selectedFrame != null) {
                return new TemplateModelItemBinding((ConstraintLayout) view, ivModel, selectedFrame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_template_model_item;
    }
}
