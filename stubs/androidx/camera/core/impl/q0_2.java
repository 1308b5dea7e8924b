// Stand-in (stubs/) for the camera library's config builder, not served under this name.
package androidx.camera.core.impl;

public interface q0_2 {
    /** The mutable config being built. */
    U_2 q();

    /** The built use-case config. */
    Y_2 H();
}
