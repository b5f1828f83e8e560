package notifycontract;

/** The notification hub's presenter as its view calls it. */
public interface NotifyHubPresenterContract {
    /** Does what the hub was opened for. */
    void start();
}
