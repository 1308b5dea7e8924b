// Stand-in (stubs/) for the camera library's config interface, not served under this name.
package androidx.camera.core.impl;

import cameraimpl.OptionVisitor;

import java.util.Set;

/** A set of options, each stored at one or more priorities. */
public interface E_2 {
    /** The value, or IllegalArgumentException when the option is absent. */
    Object b(c_2 option);

    Object S(c_2 option, Object dflt);

    boolean i(c_2 option);

    Set g();

    Set A(c_2 option);

    D_2 R(c_2 option);

    /** The value stored at that priority, or IllegalArgumentException. */
    Object x(c_2 option, D_2 priority);

    void o(OptionVisitor visitor);
}
