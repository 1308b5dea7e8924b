/*
 * A concrete CertData built from raw certificate bytes; KnownCertificates makes one for each
 * decoded line of its list.
 */
package app.bridge;

public final class ByteCertData extends CertData {
    public ByteCertData(byte[] bytes) {
        super(bytes);
    }
}
