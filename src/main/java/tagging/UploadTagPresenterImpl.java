package tagging;

import android.content.Intent;

import java.util.ArrayList;

import contract.UploadTagPresenter;

/** Holds the upload tag page's chosen tags, starting with the ones the caller passed under "sub_tags". */
public final class UploadTagPresenterImpl extends UploadTagPresenter {
    private final ArrayList<String> tags = new ArrayList<>();

    @Override
    public void handleIntent(Intent intent) {
        ArrayList<String> given = intent == null ? null : intent.getStringArrayListExtra("sub_tags");
        tags.clear();
        if (given != null) {
            tags.addAll(given);
        }
    }

    @Override
    public ArrayList<String> getTagOptions() {
        return tags;
    }
}
