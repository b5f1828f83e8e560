/*
 * Binds AI template entries to items in the "more" list layout. It inflates its own layout and
 * builds an AiMoreTemplateItemBinding. On bind it loads the thumbnail with Glide, using
 * placeholder and error colors chosen by position, and sets the name text. Clicks go through an
 * ItemClickListener of kind 0, which calls this delegate's clickListener with the entity and
 * position when that function is set.
 */
package app.template.ui;

import com.base.aicreater.R;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import binding.AiMoreTemplateItemBinding;

import colors.PlaceholderColors;

import com.base.telrevo.bean.AiTemplateEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.viewbinding.ViewBinding;

public final class AiTemplateMoreDelegate extends ItemViewDelegate {
    /**
     * Read by ItemClickListener at click time. While it is null, taps do nothing.
     */
    public Function2<? super AiTemplateEntity, ? super Integer, Unit> clickListener;

    @Override
    public final void bindItem(ItemViewHolder holder, Object item, int position) {
        // A non-AiTemplateEntity item fails here with ClassCastException.
        AiTemplateEntity data = (AiTemplateEntity) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Works only with holders created by this delegate's createViewHolder.
        AiMoreTemplateItemBinding binding = (AiMoreTemplateItemBinding) holder.getBinding();
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(data.getThumbUrl()).placeholder(PlaceholderColors.placeholderColorAt(position)))
                .error(PlaceholderColors.placeholderColorAt(position))).centerCrop()).into(binding.image);
        binding.templateName.setText(data.getName());
        // Kind 0 sends the click to the template branch of ItemClickListener, which casts the
        // target back to this class. Any other kind does nothing there.
        holder.itemView.setOnClickListener(new ItemClickListener(position, this, data, 0));
    }

    // Inflates the item layout and binds its views; fails with the name of the first missing view.
    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        // The parent supplies layout parameters only; the view is not attached here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ai_more_template_item, parent, false);
        // Each lookup updates id first, so a missing card, image or name view is reported by that
        // view's own resource name.
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.image;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.template_name;
                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (nameView != null) {
                    return new AiMoreTemplateItemBinding((ConstraintLayout) view, imageView, nameView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemLayout() {
        // Kept the same as the layout inflated in createViewHolder.
        return R.layout.layout_ai_more_template_item;
    }
}
