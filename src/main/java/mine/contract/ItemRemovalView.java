/*
 * View contract for an activity list that can drop the entry at a position or empty itself.
 */
package mine.contract;

import ui.PresenterView;

public interface ItemRemovalView extends PresenterView.ActivityView {

    void removeItem(int position);

    void clearItems();

}
