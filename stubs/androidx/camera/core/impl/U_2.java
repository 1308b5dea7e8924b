// Stand-in (stubs/) for the camera library's mutable config marker, not served under this name.
package androidx.camera.core.impl;

public interface U_2 {
}
