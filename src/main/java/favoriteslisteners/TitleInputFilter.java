/*
 * Caps the folder title at 20 characters through Android's length filter; typed or pasted text
 * beyond the limit is cut off.
 */
package favoriteslisteners;

import android.text.InputFilter;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

/** Keeps the folder's title to at most 20 characters. */
public final class TitleInputFilter extends InputFilter.LengthFilter {
    public final CreateFavoritesActivityView view;

    public TitleInputFilter(CreateFavoritesActivityView view) {
        // Same limit as the "n/20" counter TitleTextWatcher shows.
        super(20);
        this.view = view;
    }
}
