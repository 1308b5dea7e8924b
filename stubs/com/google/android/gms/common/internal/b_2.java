// Stand-in (stubs/) for a services-library callback interface, not served under this name.
package com.google.android.gms.common.internal;

public interface b_2 {
}
