// Stand-in (stubs/) for the camera library's quirk marker, not served under this name.
package androidx.camera.core.impl;

public interface Z_2 {
}
