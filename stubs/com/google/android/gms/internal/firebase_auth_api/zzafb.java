// Stand-in (stubs/) for the sign-in service's settings check, not served under this name.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafb {
    /** Whether the settings point at an emulator on this machine or on the host of a device emulator. */
    public static boolean zza(String a) {
        if (a == null) {
            return false;
        }
        final int port = a.lastIndexOf(':');
        final String host = port < 0 ? a : a.substring(0, port);
        return host.equals("localhost") || host.equals("127.0.0.1") || host.equals("10.0.2.2");
    }
}
