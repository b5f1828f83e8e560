package contract;

/** What the nickname editor asks of its presenter. */
public interface INickNamePresenter {

    /** Sends the new nickname to the server; the answer goes to {@link INickNameView#onUserStateResult}. */
    void updateNickName(String nickName);
}
