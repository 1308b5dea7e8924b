// Stand-in (stubs/) for the camera library's mutable option bundle, not served under this name.
package androidx.camera.core.impl;

public final class V_2 extends X_2 implements U_2 {
    public static V_2 q() {
        return new V_2();
    }

    /** Stores the value at the default priority, replacing one stored there. */
    public void w(c_2 option, Object value) {
        p(option, D_2.b, value);
    }
}
