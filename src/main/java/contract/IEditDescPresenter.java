package contract;

/** What the introduction editor asks of its presenter. */
public interface IEditDescPresenter {

    /** Sends the new introduction to the server; the answer goes to {@link INickNameView#onUserStateResult}. */
    void updateDesc(String desc);
}
