package app.imageload;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Set on the shared image client so hostname checks follow the platform default verifier.
 */
public final class SystemHostnameVerifier implements javax.net.ssl.HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Check the certificate against the host with the platform verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
