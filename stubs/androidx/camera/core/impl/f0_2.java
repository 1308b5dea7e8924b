// Stand-in (stubs/) for the camera library's session error listener, not served under this name.
package androidx.camera.core.impl;

public interface f0_2 {
    void a(i0_2 config);
}
