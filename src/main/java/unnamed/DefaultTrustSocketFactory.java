/*
 * Apache HttpClient socket factory that builds both layered and plain sockets from its own TLS
 * SSLContext. That context is set up with DefaultTrustManager and no key managers. The key store
 * given to the constructor only reaches the superclass.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class DefaultTrustSocketFactory extends SSLSocketFactory
{
    SSLContext sslContext;
    
    public DefaultTrustSocketFactory(final KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        super(keyStore);
        this.sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and null randomness lets the
        // context use its default source.
        this.sslContext.init(null, new TrustManager[] { new DefaultTrustManager(this) }, null);
    }
    
    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
    
    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }
}
