/*
 * Draws each cartoon style in the result screen's list and handles a tap on it through select. The
 * view's presenter holds which style is selected. select moves the mark, redraws the whole list,
 * and then either shows a finished cartoon or asks the presenter to make one.
 */
package cartoon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.base.aicreater.R;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.base.telrevo.bean.AiCartoonTask;
import com.bumptech.glide.Glide;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;
import binding.ItemCartoonTemplateBinding;
import contract.CartoonCreateContract;

/**
 * One cartoon style on the result screen: its cover and name, marked when selected; a tap makes
 * the cartoon in that style (or shows it again when it was made before).
 */
public final class CartoonTemplateDelegate extends ItemViewDelegate<AiCartoonTask> {
    public final CartoonCreateView view;

    public CartoonTemplateDelegate(CartoonCreateView view) {
        this.view = view;
    }

    @Override
    public final int getItemLayout() {
        return R.layout.item_cartoon_template;
    }

    @Override
    public final ItemCartoonTemplateBinding createViewHolder(ViewGroup parent) {
        // The root must be a CardView; the image and name are looked up by id and wrapped in the
        // binding that bindItem reads back.
        CardView root = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cartoon_template, parent, false);
        return new ItemCartoonTemplateBinding(root, root.findViewById(R.id.image), root.findViewById(R.id.name));
    }

    @Override
    public final void bindItem(ItemViewHolder holder, AiCartoonTask item, int position) {
        ItemCartoonTemplateBinding binding = (ItemCartoonTemplateBinding) holder.getBinding();
        binding.name.setText(item.template.getName());
        // The card and the name both take the selected state, so a selector on either can mark the
        // chosen style.
        binding.getRoot().setSelected(item.isSelected);
        binding.name.setSelected(item.isSelected);
        // The thumbnail cover shows first while the full cover loads, and both are center-cropped
        // into the same view.
        Glide.with(binding.image).load(item.template.getCoverImage()).thumbnail(Glide.with(binding.image).load(item.template.getThumbCoverImage())).centerCrop().into(binding.image);
        // The listener is set again on each bind, so a recycled row selects the item it shows now.
        binding.getRoot().setOnClickListener(v -> select(item));
    }

    /**
     * Marks item as the selected style; a style made before shows its cartoon again, any other is
     * made now.
     */
    public final void select(AiCartoonTask item) {
        CartoonCreateContract presenter = view.presenter;
        AiCartoonTask selected = presenter.getSelectedTask();
        // Tapping the style that is already selected does nothing: there is no redraw and no new
        // request.
        if (selected == item) {
            return;
        }
        if (selected != null) {
            selected.isSelected = false;
        }
        item.isSelected = true;
        presenter.setSelectedTask(item);
        // The whole list redraws because both the old row and the new row change.
        getAdapter().notifyDataSetChanged();
        // Only a successful earlier result is reused; a failed or missing one shows the loading
        // state and is requested again.
        if (item.result != null && item.result.isSuccess()) {
            view.showResult(item);
        } else {
            view.showLoading();
            presenter.submitTask(item);
        }
    }
}
