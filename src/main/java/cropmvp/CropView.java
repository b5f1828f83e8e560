package cropmvp;

/** What the circle crop screen's presenter tells its view. */
public interface CropView {
    void hideWaitDialog();

    /** 200 with the saved file's path, or a failure code. */
    void onCropResult(int result, String path);
}
