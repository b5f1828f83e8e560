package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.EditDescView;

/** Keeps the introduction's count ("10/52") and its save button in step with what is typed. */
public final class DescTextWatcher implements TextWatcher {

    private final EditDescView view;

    public DescTextWatcher(EditDescView view) {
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
        if (view.mNickNameCount != null) {
            view.mNickNameCount.setText(s.length() + "/" + 52);
        }
        // As the editor opens (EditDescView.initViews): saving needs 2 characters or more.
        if (view.mTitleState != null && com.belbera.customizechanger.ui.activity.userinfoedit.UserInfoEditActivity.descEditable) {
            view.mTitleState.setEnabled(s.length() >= 2);
        }
    }
}
