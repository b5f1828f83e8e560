/*
 * After every edit of the folder title, writes its length against the 20-character cap into the
 * counter and has the view recompute whether submit is enabled.
 */
package favoriteslisteners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

/** Keeps the folder title's counter ("n/20") current and the submit button's state. */
public final class TitleTextWatcher implements TextWatcher {
    public final CreateFavoritesActivityView view;

    public TitleTextWatcher(CreateFavoritesActivityView view) {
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
        // The counter view may be null; the submit state is still refreshed.
        if (view.mTvTitleNum != null) {
            // e.g. 7 characters shows "7/20"; TitleInputFilter keeps the count at 20 or below.
            view.mTvTitleNum.setText(s.length() + "/20");
        }
        view.refreshSubmitState();
    }
}
