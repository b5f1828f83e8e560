package realnamecontract;

/** The contract signing page, as its presenter drives it. */
public interface RealNameSignViewContract {
    void showLoading();

    void hideLoading();

    /** The contract is signed: on to the receiving account. */
    void onContractSuccess();
}
