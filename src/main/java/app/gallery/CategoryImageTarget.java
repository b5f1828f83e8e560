package app.gallery;

import android.graphics.drawable.Drawable;

/**
 * Sets the loaded drawable as the category title's background. The placeholder callback does
 * nothing.
 */
public final class CategoryImageTarget extends s6.c_2 {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryImageTarget(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void d(Drawable placeholder) {

    }

    @Override
    public final void h(Object resource, t6.d_2 transition) {
        // The request in CategoryAdapter loads Drawables, so the cast holds.
        Drawable drawable = (Drawable) resource;
        this.holder.title.setBackground(drawable);
    }
}
