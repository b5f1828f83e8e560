package app.template.ui;

import android.view.View;

import com.youth.banner.adapter.BannerAdapter;

/*
 * The banner library's item click that R8 merged into ItemClickListener (its non-zero kind), kept
 * apart from the app's kind: no app code creates it, and the library runs its own.
 */
final class ItemClickListenerLibrary implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;

    ItemClickListenerLibrary(int position, Object target, Object item) {
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero kind counts as a banner click, so target must be a BannerAdapter or
        // the cast fails.
        BannerAdapter.b((BannerAdapter) this.target, this.item, this.position, view);
    }
}
