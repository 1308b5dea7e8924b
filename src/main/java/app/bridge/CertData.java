/*
 * Value type for certificate bytes. The constructor keeps a private copy, and equality and hashing
 * both run over that copy, so instances work as set or map keys.
 */
package app.bridge;

import java.util.Arrays;

/** Certificate bytes; two are equal when their bytes are equal. */
public abstract class CertData {
    private final byte[] bytes;

    protected CertData(byte[] bytes) {
        // The clone means later writes to the caller's array cannot change equality or hash; a
        // null array throws a NullPointerException here.
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CertData && Arrays.equals(bytes, ((CertData) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
