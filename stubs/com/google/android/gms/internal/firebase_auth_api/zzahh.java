// Stand-in (stubs/) for the sign-in service's backend response type, not served under this name.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzahh {
}
