// Stand-in (stubs/) for the sign-in service's TOTP enrollment response, not served under this name.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahn implements zzahh {
    private final String key;
    private final String algorithm;
    private final int digits;
    private final int period;
    private final long deadline;
    private final String session;

    public zzahn(String key, String algorithm, int digits, int period, long deadline, String session) {
        this.key = key;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
        this.deadline = deadline;
        this.session = session;
    }

    public String zzf() {
        return key;
    }

    public String zze() {
        return algorithm;
    }

    public int zzc() {
        return digits;
    }

    public int zzb() {
        return period;
    }

    public long zzd() {
        return deadline;
    }

    public String zza() {
        return session;
    }
}
