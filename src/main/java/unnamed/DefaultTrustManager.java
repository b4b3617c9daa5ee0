/*
 * Wraps the platform's default X509 trust manager and forwards every client and server certificate
 * check, and the accepted-issuer list, to it unchanged. The constructor picks that manager once.
 * DefaultTrustSocketFactory installs an instance in its TLS context, so its sockets validate
 * certificates the way the platform default does.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class DefaultTrustManager implements X509TrustManager
{
    final DefaultTrustSocketFactory socketFactory;
    private final X509TrustManager systemTrustManager;
    
    DefaultTrustManager(final DefaultTrustSocketFactory socketFactory) throws NoSuchAlgorithmException, KeyStoreException {
        this.socketFactory = socketFactory;
        // Certificates are checked by the platform's default trust manager
        final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store.
        factory.init((KeyStore)null);
        X509TrustManager found = null;
        // The first X509TrustManager found is used. If the factory yields none, construction fails
        // with KeyStoreException, which the socket factory's constructor passes on.
        for (final TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager)manager;
                break;
            }
        }
        if (found == null) {
            throw new KeyStoreException("No X509TrustManager available");
        }
        this.systemTrustManager = found;
    }
    
    @Override
    public final void checkClientTrusted(final X509Certificate[] array, final String s) throws CertificateException {
        this.systemTrustManager.checkClientTrusted(array, s);
    }
    
    @Override
    public final void checkServerTrusted(final X509Certificate[] array, final String s) throws CertificateException {
        // A rejected chain surfaces as the CertificateException thrown by the delegate.
        this.systemTrustManager.checkServerTrusted(array, s);
    }
    
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.systemTrustManager.getAcceptedIssuers();
    }
}
