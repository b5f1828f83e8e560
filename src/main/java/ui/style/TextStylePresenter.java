/*
 * Serves one style page: it holds the Category restored from the page's arguments and builds the
 * item lists the page offers. Each builder clears and refills its own field list and returns that
 * same instance, so a repeated call rebuilds rather than appends, and earlier holders of the list
 * see the new contents. getCategories yields the three alignment items, getCategoryList the color
 * items, and getDefaultCategories the three style items.
 */
package ui.style;

import ui.PresenterView;
import android.os.Bundle;

import app.ui.mvp.AbstractMvpView;

import com.belbera.customizechanger.bean.Category;

import style.StyleItem;

import picker.contract.CategoryPickerView;

import java.util.ArrayList;

public final class TextStylePresenter extends AbstractMvpView<PresenterView>
        implements CategoryPickerView {
    public Category category;
    public ArrayList<StyleItem> colorItems = new ArrayList<>();
    public ArrayList<StyleItem> alignItems = new ArrayList<>();
    public ArrayList<StyleItem> styleItems = new ArrayList<>();

    @Override
    public ArrayList<StyleItem> getCategories() {
        alignItems.clear();
        StyleItem alignLeft = new StyleItem();
        alignLeft.type = 2;
        // The normal and selected icons are the same, and these icon values are the ones
        // StyleChildCallback maps to alignments.
        alignLeft.iconRes = 2131230878;
        alignLeft.selectedIconRes = 2131230878;
        alignItems.add(alignLeft);
        StyleItem alignCenter = new StyleItem();
        alignCenter.type = 2;
        alignCenter.iconRes = 2131230877;
        alignCenter.selectedIconRes = 2131230877;
        alignItems.add(alignCenter);
        StyleItem alignRight = new StyleItem();
        alignRight.type = 2;
        alignRight.iconRes = 2131230879;
        alignRight.selectedIconRes = 2131230879;
        alignItems.add(alignRight);

        return alignItems;
    }

    @Override
    public ArrayList<StyleItem> getCategoryList(Boolean hasDefault) {
        colorItems.clear();
        // hasDefault is unboxed, so it must not be null. With true the list holds 11 items
        // (default, picker and nine colors); with false it holds 10.
        if (hasDefault) {
            StyleItem defaultItem = new StyleItem();
            defaultItem.type = 5;
            defaultItem.iconRes = 2131231359;
            colorItems.add(defaultItem);
        }
        StyleItem pickerItem = new StyleItem();
        pickerItem.type = 4;
        colorItems.add(pickerItem);
        colorItems.add(StyleItem.Companion.create(2131100149));
        colorItems.add(StyleItem.Companion.create(2131099716));
        colorItems.add(StyleItem.Companion.create(2131099748));
        colorItems.add(StyleItem.Companion.create(2131099751));
        colorItems.add(StyleItem.Companion.create(2131099753));
        colorItems.add(StyleItem.Companion.create(2131099756));
        colorItems.add(StyleItem.Companion.create(2131099758));
        colorItems.add(StyleItem.Companion.create(2131099762));
        colorItems.add(StyleItem.Companion.create(2131099741));

        return colorItems;
    }

    @Override
    public ArrayList<StyleItem> getDefaultCategories() {
        styleItems.clear();
        StyleItem firstStyle = new StyleItem();
        firstStyle.type = 2;
        // These icon values are the ones StyleChildCallback switches on to choose the text style.
        firstStyle.iconRes = 2131231049;
        firstStyle.selectedIconRes = 2131231049;
        styleItems.add(firstStyle);
        StyleItem secondStyle = new StyleItem();
        secondStyle.type = 2;
        secondStyle.iconRes = 2131231048;
        secondStyle.selectedIconRes = 2131231048;
        styleItems.add(secondStyle);
        StyleItem thirdStyle = new StyleItem();
        thirdStyle.type = 2;
        thirdStyle.iconRes = 2131231050;
        thirdStyle.selectedIconRes = 2131231050;
        styleItems.add(thirdStyle);

        return styleItems;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Reads the Category that StylePagerAdapter stored under "category". The bundle must be
        // non-null, and this must run before any getter that reads category.
        category = bundle.getParcelable("category");
    }

    @Override
    public Category getSelectedCategory() {
        return category;
    }

    @Override
    public int getCurrentTabIndex() {
        // Example: id 2 gives 4098, while id 0 and any id outside 1 to 3 give 4096. category must
        // be restored first.
        long id = category.getId();
        int index = 4096;

        if (id != 0L) {
            if (category.getId() == 1L) {
                index = 4097;
            } else if (category.getId() == 2L) {
                index = 4098;
            } else if (category.getId() == 3L) {
                index = 4099;
            }
        }

        return index;
    }
}
