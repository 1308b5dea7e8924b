/*
 * Loads the trusted certificate list once, when the class initialises. It reads
 * known_certificates.txt, found beside this class, as ASCII; skips blank lines; Base64-decodes
 * each trimmed line; and wraps the bytes as ByteCertData. The array keeps the file's line order,
 * and the tests index into it on that basis.
 */
package app.bridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The trusted certificates, one Base64 DER certificate a line in known_certificates.txt. */
public final class KnownCertificates {
    /**
     * Built during static initialisation, so any failure in load surfaces as an
     * ExceptionInInitializerError the first time the class is used.
     */
    public static final CertData[] ALL = load();

    private static CertData[] load() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                KnownCertificates.class.getResourceAsStream("known_certificates.txt"), StandardCharsets.US_ASCII))) {
            // A line that is not valid Base64 makes the decoder throw IllegalArgumentException, so
            // loading fails rather than skipping that line.
            return in.lines().filter(l -> !l.isBlank())
                    .map(l -> new ByteCertData(Base64.getDecoder().decode(l.trim()))).toArray(CertData[]::new);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
