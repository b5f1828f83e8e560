package realnamecontract;

/** The contract signing page's presenter, as the page's submit button calls it. */
public interface RealNameSignPresenterContract {
    /** Asks the server whether the contract is signed. */
    void submit();
}
