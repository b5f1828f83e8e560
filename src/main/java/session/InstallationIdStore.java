/*
 * Reads and replaces a stored installation identifier string.
 */
package session;

public interface InstallationIdStore {
    String getInstallationId();

    void setInstallationId(String installationId);
}
