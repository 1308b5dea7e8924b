// Stand-in (stubs/) for the camera library's use-case option constants, not served under this name.
package androidx.camera.core.impl;

public final class P_2 {
    public static final c_2 u = new c_2("P_2.u");
}
