/*
 * Receives a category preview from Glide and draws it as the background of the row's title text
 * view rather than in an image view.
 */
package app.gallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CategoryImageTarget extends CustomTarget<Drawable> {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryImageTarget(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.holder.title.setBackground(drawable);
    }
}
