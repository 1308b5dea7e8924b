// Stand-in (stubs/) for the camera library's built use-case config, not served under this name.
package androidx.camera.core.impl;

public final class Y_2 {
    public final X_2 a;

    public Y_2(X_2 a) {
        this.a = a;
    }
}
