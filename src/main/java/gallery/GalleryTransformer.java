package gallery;

import android.view.View;

import com.belbera.customizechanger.widget.gallery.GalleryLayoutManager;

/** The follow gallery's card shape: the middle card full size, its neighbours smaller and fainter. */
public class GalleryTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1f - 0.15f * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.4f * Math.abs(fraction));
    }
}
