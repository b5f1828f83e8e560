package tagging;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

/** A recent tag tapped on the upload tag page: it joins the chosen tags. */
public final class TagHistoryClickListener {
    private final UploadTagActivityView view;

    public TagHistoryClickListener(UploadTagActivityView view) {
        this.view = view;
    }

    public void onTagClick(String tag) {
        view.tagAdapter.add(tag);
        view.updateCompleteState();
    }
}
