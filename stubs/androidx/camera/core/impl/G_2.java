// Stand-in (stubs/) for the camera library's surface-closed exception, not served under this name.
package androidx.camera.core.impl;

public final class G_2 extends Exception {
    public final H_2 a;

    public G_2(H_2 a) {
        super("Surface closed");
        this.a = a;
    }
}
