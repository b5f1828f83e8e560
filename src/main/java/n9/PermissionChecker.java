package n9;

/** Whether the camera may be used, and asking for it (the answer comes to the host's onPermissionGranted). */
public interface PermissionChecker {
    boolean hasCameraPermission();

    void requestCameraPermission(int requestCode);
}
