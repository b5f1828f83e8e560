package contract;

import android.content.Intent;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

import java.util.ArrayList;

import presenter.ActivityPresenter;

/** What the upload tag page asks of its presenter: the tags it was opened with. */
public abstract class UploadTagPresenter extends ActivityPresenter<UploadTagActivityView> {
    /** Reads the tags already chosen ("sub_tags") from the intent that opened the page. */
    public abstract void handleIntent(Intent intent);

    /** The chosen tags; the page's selected-tag list edits this list. */
    public abstract ArrayList<String> getTagOptions();
}
