package tagging;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

/** The upload tag page's typing: the count of typed characters against the limit shows while there are any. */
public final class TagTextWatcher implements TextWatcher {
    private final UploadTagActivityView view;

    public TagTextWatcher(UploadTagActivityView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.tagNum.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        view.tagNum.setText(s.length() + "/" + TagInputFilter.MAX_LENGTH);
    }
}
