/*
 * After every edit of the folder introduction, writes its length against the 60-character cap into
 * the counter and has the view recompute whether submit is enabled.
 */
package favoriteslisteners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

/** Keeps the folder introduction's counter ("n/60") current and the submit button's state. */
public final class IntroductionTextWatcher implements TextWatcher {
    public final CreateFavoritesActivityView view;

    public IntroductionTextWatcher(CreateFavoritesActivityView view) {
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
        if (view.mTvIntroductionNum != null) {
            // e.g. 12 characters shows "12/60"; IntroductionInputFilter keeps the count at 60 or
            // below.
            view.mTvIntroductionNum.setText(s.length() + "/60");
        }
        view.refreshSubmitState();
    }
}
