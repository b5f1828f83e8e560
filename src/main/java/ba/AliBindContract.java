package ba;

/** The receiving-account binding screen, as its presenter and listeners call it. */
public interface AliBindContract {
    /** Reports a failed bind or unbind. */
    void trackBindFailure();

    /** The bind button: unbinds the account shown, or binds the one typed. */
    void onBindButtonClick();
}
