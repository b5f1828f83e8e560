package picker.contract;

import app.ui.mvp.MvpView;

import java.util.ArrayList;

/**
 *   <interface extends="MvpView">
 *     <method name="getCategoryItems" return="ArrayList" />
 *   </interface>
 */
public interface CategoryListView extends MvpView {
    /**
     * Returns the category items this view currently holds.
     */
    ArrayList getCategoryItems();
}
