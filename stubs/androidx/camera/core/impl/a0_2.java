// Stand-in (stubs/) for the camera library's read-through config, not served under this name.
package androidx.camera.core.impl;

/** A config that answers from the config L() reads. */
public interface a0_2 extends E_2 {
    E_2 L();
}
