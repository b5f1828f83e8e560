package picker;

import pickerview.PickerController;

/**
 * The dialog a picker shows in: it takes the picker's content view and calls submit on confirm.
 */
public interface PickerHost {
    void showPicker();

    void bindPicker(PickerController picker);
}
