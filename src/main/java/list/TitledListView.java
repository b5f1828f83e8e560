/*
 * MVP view contract supplying a title and two lists of style items.
 */
package list;

import java.util.List;

import app.ui.mvp.MvpView;

import style.StyleItem;

public interface TitledListView extends MvpView {
    List<StyleItem> getItems();

    List<StyleItem> getSecondaryItems();

    String getTitle();
}
