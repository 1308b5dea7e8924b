// Stand-in (stubs/) for the sign-in service's entry point: it only holds the app's settings.
package com.google.firebase.auth;

public class FirebaseAuth {
    /** The emulator host and port the app is pointed at, or null for the live service. */
    public final String a;

    public FirebaseAuth(String a) {
        this.a = a;
    }
}
