package favoriteslisteners;

import android.view.View;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

/** The folder form's taps: kind 0 the back arrow (as the back key), kind 1 the submit (when the texts changed). */
public final class CreateFavoritesClickListener implements View.OnClickListener {
    public final CreateFavoritesActivityView view;
    public final int kind;

    public CreateFavoritesClickListener(CreateFavoritesActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            view.activity.onBackPressed();
        } else if (view.presenter.isSubmitEnabled()) {
            view.presenter.submit(String.valueOf(view.mEdTitle.getText()).trim(),
                    String.valueOf(view.mEdIntroduction.getText()).trim());
        }
    }
}
