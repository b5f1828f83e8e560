package tagging;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

/** The keyboard's enter on the upload tag page: the typed tag joins the chosen tags and the field clears. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final UploadTagActivityView view;

    public EditorActionListener(UploadTagActivityView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String tag = v.getText().toString().trim();
        if (!tag.isEmpty()) {
            view.tagAdapter.add(tag);
            v.setText("");
            view.updateCompleteState();
        }
        return true;
    }
}
