package tagging;

import com.belbera.customizechanger.ui.activity.upload.material.impl.CreateTagActivityView;
import com.belbera.customizechanger.ui.dialog.UploadTagDialog;

/** The tag screen's hold on its sub tag dialog; the dialog edits the screen's own sub tag list. */
public final class TagChangeListener implements UploadTagDialog.TagChangeCallback {
    public final CreateTagActivityView view;

    public TagChangeListener(CreateTagActivityView view) {
        this.view = view;
    }
}
