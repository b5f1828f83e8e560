/*
 * Checks a TLS server's hostname by passing the host and session to OkHttp's own verifier and
 * returning its answer unchanged.
 */
package app.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class OkHostVerifier implements HostnameVerifier {
    
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        boolean result = OkHostnameVerifier.INSTANCE.verify(hostname, session);
        return result;
    }
}
