// Stand-in (stubs/) for the camera library's deferred surface, not served under this name.
package androidx.camera.core.impl;

public class H_2 {
}
