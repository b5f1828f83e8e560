/*
 * Caps the folder introduction at 60 characters through Android's length filter; typed or pasted
 * text beyond the limit is cut off.
 */
package favoriteslisteners;

import android.text.InputFilter;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

/** Keeps the folder's introduction to at most 60 characters. */
public final class IntroductionInputFilter extends InputFilter.LengthFilter {
    public final CreateFavoritesActivityView view;

    public IntroductionInputFilter(CreateFavoritesActivityView view) {
        // Same limit as the "n/60" counter IntroductionTextWatcher shows.
        super(60);
        this.view = view;
    }
}
