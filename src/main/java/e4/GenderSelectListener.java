package e4;

/** The gender sheet's two buttons. */
public interface GenderSelectListener {
    void onConfirm();

    void onCancel();
}
