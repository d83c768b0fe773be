package work.config;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Takes a certificate chain and cleans it.
 */
public abstract class CertificateCleaner {

    /**
     * Subclasses supply cleanCertificateChain, which may throw SSLPeerUnverifiedException for the
     * given chain and hostname.
     */
    public CertificateCleaner(int i) {}

    /**
     * Returns the cleaned list of certificates.
     */
    public abstract List<Certificate> cleanCertificateChain(
            List<Certificate> fanChain, String hostname) throws SSLPeerUnverifiedException;

}
