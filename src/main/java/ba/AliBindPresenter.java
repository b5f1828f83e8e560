package ba;

/** The receiving-account binding screen's presenter, as its view calls it. */
public interface AliBindPresenter {
    /** Reads the account the screen was opened with. */
    void loadAccount();

    /** The bound account; "" when none is bound. */
    String getBindAccount();

    /** Forgets the bound account. */
    void clearBindAccount();
}
