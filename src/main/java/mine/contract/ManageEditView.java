/*
 * View contract for switching an activity's edit mode and its select-all state.
 */
package mine.contract;

import ui.PresenterView;

public interface ManageEditView extends PresenterView.ActivityView {

    void setEditMode(boolean isEditing);

    void setSelectAll(boolean isSelectedAll);

}
