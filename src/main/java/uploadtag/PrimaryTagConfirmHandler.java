package uploadtag;

import com.belbera.customizechanger.ui.dialog.UploadPrimaryTagDialog;
import com.belbera.customizechanger.ui.dialog.UploadTagDialog;

/**
 * The primary tag dialog's confirm: the dialog dismisses {@code owner.primaryTagDialog} and shows the
 * chosen tags' names in {@code owner.tagAdapter}.
 */
public class PrimaryTagConfirmHandler implements UploadPrimaryTagDialog.TagConfirmListener {
    public final Owner owner;

    public PrimaryTagConfirmHandler(Owner owner) {
        this.owner = owner;
    }

    /** The screen that opened the dialog: the dialog and the list of primary tag names it shows. */
    public static class Owner {
        public UploadPrimaryTagDialog primaryTagDialog;
        public UploadTagDialog.TagAdapter tagAdapter;

        public Owner(UploadPrimaryTagDialog primaryTagDialog, UploadTagDialog.TagAdapter tagAdapter) {
            this.primaryTagDialog = primaryTagDialog;
            this.tagAdapter = tagAdapter;
        }
    }
}
