package authcontract;

/** The real-name form's presenter as its view and listener call it. */
public interface RealNameAuthPresenter {
    boolean hasCameraPermission();

    void requestCameraPermission();

    void openCamera();

    /** Sends the form: the two uploaded card pictures, the real name, the ID number and the phone number. */
    void verify(String frontUrl, String reverseUrl, String realName, String certNo, String mobile);
}
