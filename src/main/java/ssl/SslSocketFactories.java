/*
 * Builds a TLS socket factory from a context initialised with the platform defaults, turning
 * checked failures into an unchecked exception.
 */
package ssl;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactories {

    /** A TLS socket factory with the system's trusted certificates. */
    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make the JSSE context use its
            // default ones.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Callers get an unchecked exception, so they need no try-catch.
            throw new IllegalStateException(e);
        }
    }
}
