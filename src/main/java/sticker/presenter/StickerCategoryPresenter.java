package sticker.presenter;

import app.ui.mvp.AbstractMvpView;
import app.util.IntTriple;

import com.belbera.customizechanger.R;

import items.ItemsProvider;

import java.util.ArrayList;
import java.util.List;

import ui.PresenterView;

/**
 * One tab of the frame editor's sticker panel: the stickers of the category titled titleRes,
 * each as (category title, position, drawable resource) for the category list to show.
 */
public final class StickerCategoryPresenter extends AbstractMvpView<PresenterView> implements ItemsProvider {

    /** The category's title resource (set by StickerCategoryFragment from its arguments). */
    public int titleRes;

    @Override
    public List<IntTriple> getItems() {
        List<IntTriple> items = new ArrayList<>();
        int[] drawables = drawablesOf(titleRes);
        for (int i = 0; i < drawables.length; i++) {
            items.add(new IntTriple(titleRes, i, drawables[i]));
        }
        return items;
    }

    /** The sticker pictures of a category, by the title resources StickerPanelController lists. */
    private static int[] drawablesOf(int titleRes) {
        switch (titleRes) {
            case 2131886803:
                return new int[]{R.drawable.sticker_art_1};
            case 2131886806:
                return new int[]{R.drawable.sticker_art_2};
            case 2131886458:
                return new int[]{R.drawable.sticker_art_3};
            case 2131886809:
                return new int[]{R.drawable.sticker_art_4};
            case 2131886871:
                return new int[]{R.drawable.sticker_art_5};
            default:
                return new int[0];
        }
    }
}
