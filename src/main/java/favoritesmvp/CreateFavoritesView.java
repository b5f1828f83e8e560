package favoritesmvp;

/** The folder form as its presenter drives it. */
public interface CreateFavoritesView {
    void refreshSubmitState();

    void showLoading(boolean show);

    void hideSoftKeyboard();

    void onUpdateFavoritesSuccess();

    void onCreateFavoritesSuccess();
}
