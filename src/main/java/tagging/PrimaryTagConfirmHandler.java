package tagging;

import com.belbera.customizechanger.ui.activity.upload.material.impl.CreateTagActivityView;

/** The tag screen's confirm of its primary tag dialog: the chosen names go to the screen's primary tag list. */
public final class PrimaryTagConfirmHandler extends uploadtag.PrimaryTagConfirmHandler {
    public final CreateTagActivityView view;

    public PrimaryTagConfirmHandler(CreateTagActivityView view) {
        super(new Owner(view.primaryTagDialog, view.primaryTagAdapter));
        this.view = view;
    }
}
