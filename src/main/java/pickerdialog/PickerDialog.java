package pickerdialog;

import pickerview.PickerController;

/**
 * A dialog that hosts a wheel picker: the picker binds itself to it, and it shows the picker's
 * wheels with a confirm button that submits the picker.
 */
public interface PickerDialog {
    void bindPicker(PickerController picker);

    void showPicker();

    void show();
}
