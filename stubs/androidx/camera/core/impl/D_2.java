// Stand-in (stubs/) for the camera library's option priorities, not served under this name.
package androidx.camera.core.impl;

/** Option priorities, highest first; b is the default. */
public enum D_2 {
    /**
     * Only two levels here, where CameraX's option priorities have more than two.
     */
    a, b
}
