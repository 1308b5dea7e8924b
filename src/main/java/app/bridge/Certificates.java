/*
 * Holds one process-wide application context in a static field, set by the first init call; later
 * calls leave it unchanged.
 */
package app.bridge;

import android.content.Context;

/** Keeps the application context for the signature checks; only the first init counts. */
public final class Certificates {
    public static Context context;

    public static synchronized void init(Context context) {
        if (Certificates.context == null) {
            // Only the application context is stored, so the static field never refers to the
            // context passed in; init(null) while unset throws a NullPointerException.
            Certificates.context = context.getApplicationContext();
        }
    }
}
