/*
 * MVP view that supplies its current items as a list of IntTriple values.
 */
package items;

import app.ui.mvp.MvpView;
import app.util.IntTriple;

import java.util.List;

public interface ItemsProvider extends MvpView {
    List<IntTriple> getItems();
}
