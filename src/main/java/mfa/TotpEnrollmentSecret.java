package mfa;

import com.google.firebase.auth.FirebaseAuth;

/** The secret of a TOTP second factor being enrolled. */
public record TotpEnrollmentSecret(String key, String algorithm, int digits, int period, long deadline,
        String session, FirebaseAuth auth) {
}
