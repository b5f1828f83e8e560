/*
 * Supplies a fixed list cell, inflated from layout_image_add_item, for AddImageBean entries in a
 * multitype list. createViewHolder wraps the root and its card view in a CardLayoutBinding, and
 * bindItem reads that binding back from the holder to put a click listener on the card.
 */
package app.ui.widget;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardLayoutBinding;

import com.base.aicreater.R;
import com.base.telrevo.bean.AddImageBean;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;


import androidx.viewbinding.ViewBinding;

public final class AddImageAdapter extends ItemViewDelegate<AddImageBean> {
    /**
     * Public callback slot that nothing in this class reads or assigns, so it stays null unless
     * set from outside.
     */
    public Function0<Unit> onAddClick;

    @Override
    public final void bindItem(ItemViewHolder holder, AddImageBean data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((CardLayoutBinding) holder.getBinding()).card.setOnClickListener(new ViewClickListener(this, 0));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the list adds the view to the parent, not the inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_add_item, parent, false);
        int id = R.id.container;
        CardView container = (CardView) ViewBindings.findChildViewById(view, id);
        // Fails as soon as the container view is absent, naming its ID in the exception.
        if (container == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardLayoutBinding((ConstraintLayout) view, container);
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_image_add_item;
    }
}
