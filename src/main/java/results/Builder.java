/*
 * Mutable builder with two uses, chosen by kind. The constructor that takes providerId and auth
 * fills those fields. build copies the scheduling fields flags, delta and maxAllowedDelay into an
 * immutable Config. All fields are public and are set directly before build.
 */
package results;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Set;

/**
 * Kind 0 builds a provider credential for a sign-in service; kind 16 builds the scheduling
 * config of one priority.
 */
public final class Builder {
    public record Config(Set flags, long delta, long maxAllowedDelay) {
    }

    public final int kind;
    public String providerId;
    public FirebaseAuth auth;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public Builder(String providerId, FirebaseAuth auth, int kind) {
        // Delegates first so kind is set before the provider fields are filled.
        this(kind);
        this.providerId = providerId;
        this.auth = auth;
    }

    public Builder(int kind) {
        this.kind = kind;
    }

    public Config build() {
        return new Config(flags, delta, maxAllowedDelay);
    }
}
