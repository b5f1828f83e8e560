package he;

/** What the profile edit screen asks of its presenter. */
public interface UserInfoEditPresenterContract {

    /** The avatar was tapped: asks for the storage permission (request 16385) before the picker opens. */
    void pickAvatar();
}
