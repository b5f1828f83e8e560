/*
 * Outer list adapter for the mirror screen, where each entry of items is a photo-generation batch.
 * Each batch is shown as a titled row with a four-column nested grid of previews and a button that
 * opens the batch. A header layout with the user's avatar and a clickable sentence can also be
 * built and bound, but getItemViewType only yields the row type. Each bind creates a fresh
 * ImageAdapter and fresh click objects for the row, and all click paths launch screens through
 * ctx.
 */
package app.mirror;

import android.text.Spanned;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.R;
import com.base.aicreater.bean.MakePhotoStateResBean;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;


import app.binding.ItemMirrorBinding;
import app.binding.ItemMirrorTopBinding;
import app.utils.ClickListeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MirrorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Loaded into the header avatar; the logout icon shows while loading and if loading fails.
     */
    public String avatarUrl;
    /**
     * Holds the Activity passed to the constructor, so the Activity checks in CreateProfileClick
     * and CreateProfileSpan pass.
     */
    public final Context ctx;
    /**
     * Four grid columns match ImageAdapter's cap of four cells, so each batch fits in a single
     * grid row.
     */
    public final int spanCount;
    /**
     * Raw list whose entries are cast to MakePhotoStateResBean on bind, so any other element type
     * fails with ClassCastException.
     */
    public final ArrayList items;

    public MirrorAdapter(Activity activity) {
        this.ctx = activity;
        this.spanCount = 4;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Counts only the items; no extra slot is reserved for a header.
        return this.items.size();
    }

    // Every row uses the item layout; view type 0 (header) is never returned.
    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            MakePhotoStateResBean makePhotoStateResBean = (MakePhotoStateResBean) this.items.get(position);
            Intrinsics.checkNotNullParameter(makePhotoStateResBean, "mirrorResultBean");
            ItemMirrorBinding binding = itemViewHolder.binding;
            // A new GridLayoutManager and ImageAdapter are set on every bind, so a recycled row
            // never shows the previous batch's grid.
            binding.itemRecyclerView.setLayoutManager(new GridLayoutManager(binding.root.getContext(), this.spanCount));
            itemViewHolder.binding.itemRecyclerView.setAdapter(new ImageAdapter(this.ctx, makePhotoStateResBean));
            itemViewHolder.binding.tvItemTitle.setText(makePhotoStateResBean.getBatchName());
            AppCompatTextView appCompatTextView = itemViewHolder.binding.tvItemLook;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvItemLook");
            // The throttled listener gets a MakePhotoClick bound to this row's batch, replacing
            // any earlier one on the recycled view.
            ClickListeners.setThrottledClickListener(appCompatTextView, new MakePhotoClick(this, makePhotoStateResBean));
        } else if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            Glide.with(this.ctx).load(this.avatarUrl).placeholder(R.drawable.mw_icon_logout).error(R.drawable.mw_icon_logout).into(headerViewHolder.binding.ivPersonIcon);
            String string = this.ctx.getString(R.string.ai_str_me_mirror_info_insert);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…tr_me_mirror_info_insert)");
            String string2 = this.ctx.getString(R.string.ai_str_me_mirror_info, string);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…str_me_mirror_info, info)");
            // The inserted phrase is found by a case-sensitive search from the start of the
            // formatted sentence. If the phrase sits at index 4 and is 6 characters long, the span
            // covers 4 to 10. If the phrase is absent, indexOf returns -1 and setSpan throws.
            int indexOf = StringsKt.indexOf(string2, string, 0, false);
            SpannableString spannableString = new SpannableString(string2);
            spannableString.setSpan(new CreateProfileSpan(this), indexOf, string.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerViewHolder.binding.tvPersonBody.setText(spannableString);
            // Without LinkMovementMethod the text view would not deliver taps to the
            // CreateProfileSpan.
            headerViewHolder.binding.tvPersonBody.setMovementMethod(LinkMovementMethod.getInstance());
            ShapeableImageView shapeableImageView = headerViewHolder.binding.ivPersonIcon;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivPersonIcon");
            // The avatar image itself also opens the create-profile screen.
            ClickListeners.setThrottledClickListener(shapeableImageView, new CreateProfileClick(this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 builds the header; any other value builds a batch row.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_me_mirror_top_layout, viewGroup, false);
            int id = R.id.ivPersonIcon;
            ShapeableImageView ivPersonIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivPersonIcon != null) {
                id = R.id.tvPersonBody;
                AppCompatTextView tvPersonBody = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvPersonBody != null) {
                    id = R.id.tvPersonInfo;
                    // tvPersonInfo must exist but is not kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        ItemMirrorTopBinding binding = new ItemMirrorTopBinding((ConstraintLayout) view, ivPersonIcon, tvPersonBody);
                        return new HeaderViewHolder(binding);
                    }
                }
            }
            // id holds the last child checked, so the message names the first missing view by its
            // resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_me_mirror_layout, viewGroup, false);
        int id = R.id.barrier;
        // The barrier only has to be present. As in the header, the first missing child ends at
        // the throw below.
        if ((Barrier) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.itemRecyclerView;
            RecyclerView itemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (itemRecyclerView != null) {
                id = R.id.tvItemLook;
                AppCompatTextView tvItemLook = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvItemLook != null) {
                    id = R.id.tvItemTitle;
                    AppCompatTextView tvItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvItemTitle != null) {
                        ItemMirrorBinding binding = new ItemMirrorBinding((ConstraintLayout) view, itemRecyclerView, tvItemLook, tvItemTitle);
                        return new ItemViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the header binding: root, avatar image and body text.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemMirrorTopBinding binding;

        public HeaderViewHolder(ItemMirrorTopBinding itemMirrorTopBinding) {
            super(itemMirrorTopBinding.root);
            this.binding = itemMirrorTopBinding;
        }
    }

    /**
     * Holds a row binding with the nested grid, view button and title.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMirrorBinding binding;

        public ItemViewHolder(ItemMirrorBinding itemMirrorBinding) {
            super(itemMirrorBinding.root);
            this.binding = itemMirrorBinding;
        }
    }
}
