// Stand-in (stubs/) for the camera library's option key, not served under this name.
package androidx.camera.core.impl;

/** An option key, known by its id. */
public final class c_2 {
    /**
     * Keys compare by identity here, since equals is not overridden; CameraX options with equal
     * id, type and token compare equal.
     */
    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
