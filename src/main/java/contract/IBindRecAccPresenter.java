package contract;

/** What the receiving account form asks of its presenter. */
public interface IBindRecAccPresenter {

    /** The bound account again from the server. */
    void loadAccount();

    String getSavedName();

    String getSavedPhone();

    /** Whether the typed name or phone differs from the bound account. */
    boolean hasChanges(String name, String phone);

    void bindAccount(String name, String phone);
}
