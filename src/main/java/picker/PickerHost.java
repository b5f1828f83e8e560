package picker;

import pickerdialog.PickerDialog;

/**
 * The dialog a picker shows in: it takes the picker's content view and calls submit on confirm.
 * The same thing as pickerdialog.PickerDialog, under the name the action-sheet dialogs implement.
 */
public interface PickerHost extends PickerDialog {
}
