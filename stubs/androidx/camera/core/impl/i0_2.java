// Stand-in (stubs/) for the camera library's session config, not served under this name.
package androidx.camera.core.impl;

import java.util.List;

/** A session config: its surfaces and its error listeners. */
public final class i0_2 {
    private final List<H_2> a;
    public final List<f0_2> e;

    public i0_2(List<H_2> a, List<f0_2> e) {
        this.a = a;
        this.e = e;
    }

    public List<H_2> b() {
        return a;
    }
}
