/*
 * Supplies the menu data: a title and two fixed lists of StyleItem. The primary list has eight
 * items, each built from a pair of integer constants. The secondary list has ten items, and its
 * first slot holds a bare item of type 4.
 */
package app.menu.model;

import app.misc.AiPhotoHolder;
import style.StyleItem;
import app.ui.mvp.AbstractMvpView;

import list.TitledListView;

import java.util.List;

/**
 * @Description  Main Menu Data
 */
public final class MenuItemsModel extends AbstractMvpView<Object> implements TitledListView {

    /**
     * Starts empty and is returned unchanged by getTitle; nothing here assigns it.
     */
    public String title = "";

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public List<StyleItem> getItems() {
        // Each call builds a fresh array, so every caller gets a new list of eight items.
        return kotlin.collections.ArraysKt.asList(new StyleItem[]{
                StyleItem.Companion.create(2131230999, 2131230991),
                StyleItem.Companion.create(2131231000, 2131230992),
                StyleItem.Companion.create(2131231001, 2131230993),
                StyleItem.Companion.create(2131231002, 2131230994),
                StyleItem.Companion.create(2131231003, 2131230995),
                StyleItem.Companion.create(2131231004, 2131230996),
                StyleItem.Companion.create(2131231005, 2131230997),
                StyleItem.Companion.create(2131231006, 2131230998)
        });
    }

    @Override
    public List<StyleItem> getSecondaryItems() {
        StyleItem[] items = new StyleItem[10];
        // The first entry is created directly rather than through create, with only its type set
        // to 4; the other nine each take one integer constant.
        StyleItem first = new StyleItem();
        first.type = 4;
        items[0] = first;
        items[1] = StyleItem.Companion.create(2131100149);
        items[2] = StyleItem.Companion.create(2131099716);
        items[3] = StyleItem.Companion.create(2131099748);
        items[4] = StyleItem.Companion.create(2131099751);
        items[5] = StyleItem.Companion.create(2131099753);
        items[6] = StyleItem.Companion.create(2131099756);
        items[7] = StyleItem.Companion.create(2131099758);
        items[8] = StyleItem.Companion.create(2131099762);
        items[9] = StyleItem.Companion.create(2131099741);
        // asList wraps the array, so the returned list has a fixed size of ten.
        return kotlin.collections.ArraysKt.asList(items);
    }
}
