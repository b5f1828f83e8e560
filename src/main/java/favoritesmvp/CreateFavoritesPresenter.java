package favoritesmvp;

/** The folder form's presenter as its view calls it: the folder edited (-1: a new one), its saved texts, the submit state. */
public interface CreateFavoritesPresenter {
    long getFavoritesId();

    String getTitle();

    String getIntroduction();

    void setSubmitEnabled(boolean enabled);

    boolean isSubmitEnabled();

    /** Creates the folder, or saves the edited one, with the typed texts. */
    void submit(String title, String introduction);

    boolean hasUnsavedChanges();

    boolean isSubmitted();

    String getFromPage();

    void release();
}
